/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.garrolin.game.view;

public final class Placeholder {
}

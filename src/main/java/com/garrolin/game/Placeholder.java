/*
 * An empty final class with no fields or methods.
 */
package com.garrolin.game;

public final class Placeholder {
}

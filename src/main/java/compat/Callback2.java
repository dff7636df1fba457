/*
 * Generic interface with no members, parameterized by R and a Throwable subtype E.
 */
package compat;

public interface Callback2<R, E extends Throwable> {
}

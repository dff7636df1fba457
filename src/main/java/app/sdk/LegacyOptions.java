/*
 * Deprecated abstract class with no members, so subclasses inherit neither state nor behavior from
 * it.
 */
package app.sdk;

@Deprecated
public abstract class LegacyOptions {}

package floattype;

/**
 * Where a float window is placed in the screen before any offset: DEFAULT uses the gravity given
 * with the offset, BOTTOM sits at the bottom, centred.
 */
public enum FloatAlignType {
    DEFAULT,
    BOTTOM
}

package floattype;

/**
 * Which screens show a float window: CURRENT_ACTIVITY keeps it inside the activity it was built
 * for.
 */
public enum FloatDisplayType {
    CURRENT_ACTIVITY
}

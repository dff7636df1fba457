package floatconfig;

/**
 * Marks a float window that may need the "display over other apps" permission
 * (floatwindow.FloatPermissionChecker). Windows shown inside their own activity need none.
 */
public class FloatPermission {
}

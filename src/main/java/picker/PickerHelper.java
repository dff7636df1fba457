package picker;

/**
 * Default handling shared by the picker callbacks.
 */
public class PickerHelper {
    /** A cancelled pick leaves everything as it was: there is nothing to undo. */
    public static void defaultOnCancelled(ImageLauncher.ImagePickerCallback callback) {
    }
}

package picker;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Opens the system photo picker for one image and reports the picked Uri, or the cancel, to the
 * callback given with the pick. Registered when the owner is built.
 */
public class ImageLauncher {
    private final ActivityResultLauncher<PickVisualMediaRequest> launcher;
    private ImagePickerCallback callback;

    public ImageLauncher(ActivityResultCaller caller) {
        launcher = caller.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            ImagePickerCallback cb = callback;
            callback = null;
            if (cb == null) {
                return;
            }
            if (uri == null) {
                cb.onCancelled();
            } else {
                cb.onUriSelected(uri);
            }
        });
    }

    public void pickImage(ImagePickerCallback callback) {
        this.callback = callback;
        launcher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    public interface ImagePickerCallback {
        void onUriSelected(Uri uri);

        default void onCancelled() {
            PickerHelper.defaultOnCancelled(this);
        }
    }
}

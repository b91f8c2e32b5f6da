// Stand-in for the photopicker library (not served by any registry): the Intent that opens the
// album picker, photopicker.PhotoPickerActivity.
package photopicker.utils;

import android.content.Context;
import android.content.Intent;

import photopicker.PhotoPickerActivity;

public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setPhotoCount(int photoCount) {
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }
}

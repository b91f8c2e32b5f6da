/*
 * Grid positions below the number of selected photos are photos, and any later position is the add
 * cell. With 2 photos, a tap on position 0 or 1 removes that photo and a tap on position 2 opens
 * the picker.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;
import android.widget.AdapterView;

//点击已选照片则移除，否则添加照片
class AddSharePhotoClickListener implements AdapterView.OnItemClickListener {

    final AddShareActivity activity;

    AddSharePhotoClickListener(AddShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position < activity.selectedPhotos.size()) {
            activity.selectedPhotos.remove(position);
            // The grid is refreshed so that later photos move down one position.
            activity.imageAdapter.notifyDataSetChanged();
        } else {
            //选照片
            activity.showPickDialog();
        }
    }
}

/*
 * Screen where the user writes a share post for an item passed in the launching intent. It first
 * shows a tips panel and then an editor with a title, text, the item's details and a grid of up to
 * ten chosen pictures. Pictures come from an album picker or the camera through
 * startActivityForResult, and onActivityResult appends their paths to selectedPhotos, which the
 * grid adapter reads directly. Submitting validates the input and, when it passes, shows a loading
 * state and starts an upload task on a new thread. initContent must bind the views before initData
 * uses them.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.share.NotShareGood;
import cn.raltalix.app.duobao.ui.widget.NoScrollGridView;
import cn.raltalix.app.duobao.util.DateUtils;
import cn.raltalix.app.duobao.util.DirUtils;
import cn.raltalix.app.duobao.util.Preferences;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import photopicker.utils.ImageCaptureManager;
import photopicker.utils.PhotoPickerIntent;

public class AddShareActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.myTitle)
    EditText myTitle;
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.picGrid)
    NoScrollGridView picGrid;
    @Bind(R.id.txtGoodName)
    TextView txtGoodName;
    @Bind(R.id.txtSpentAmount)
    TextView txtSpentAmount;
    @Bind(R.id.txtLuckyNumber)
    TextView txtLuckyNumber;
    @Bind(R.id.txtRevealTime)
    TextView txtRevealTime;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.tips)
    ScrollView tips;
    @Bind(R.id.editor)
    ScrollView editor;
    @Bind(R.id.goEditor)
    Button goEditor;

    /**
     * Read from the "item" extra; when it is null the four detail text views are left unset.
     */
    NotShareGood good;
    /**
     * Paths of the picked pictures in the order they were added; the grid shows one cell per path.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    private static final int REQUEST_CODE_SHARE = 201;
    ShareImageAdapter imageAdapter;
    UserInfo userInfo;
    /**
     * Path of AppConfig.PHOTOS_DIR; initData creates the directory if it does not exist yet.
     */
    String uploadDir;

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_addshare);
        // Binding must come after the layout is added, because it looks the views up inside that
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        setTitle(R.string.title_activity_addshare);
        updateTipsVisibility();
        goEditor.setOnClickListener(this);
        good = getIntent().getParcelableExtra("item");
        uploadDir = AppConfig.PHOTOS_DIR.toString();
        if (!DirUtils.fileExists(uploadDir)) {
            DirUtils.createDir(uploadDir);
        }
        imageAdapter = new ShareImageAdapter();
        picGrid.setAdapter(imageAdapter);
        userInfo = Preferences.loadUserInfo(this);

        picGrid.setOnItemClickListener(new AddSharePhotoClickListener(this));
        if (good != null) {
            txtGoodName.setText(good.title);
            txtSpentAmount.setText(good.q_num);
            txtRevealTime.setText(DateUtils.formatDateTimeFromSeconds(good.q_end_time));
            txtLuckyNumber.setText(good.q_user_code);
        }
        submit.setOnClickListener(this);
    }

    /**
     * A stored "isfirst" of true, as before the user first goes on from the tips, shows the tips
     * panel and hides the editor; false does the reverse. Exactly one of the two is visible.
     */
    private void updateTipsVisibility() {
        boolean visible = Preferences.getBooleanOrDefault(this, "isfirst", true);
        if (!visible) {
            tips.setVisibility(View.GONE);
            editor.setVisibility(View.VISIBLE);
        } else {
            tips.setVisibility(View.VISIBLE);
            editor.setVisibility(View.GONE);
        }
    }

    /**
     * Grid adapter backed directly by selectedPhotos. getItem and getItemId carry no data, so a
     * cell can only be identified by its position.
     */
    class ShareImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Adds a trailing add-picture cell until ten photos are chosen: 3 photos give 4 cells,
            // while 10 photos give 10 cells and no add cell.
            return selectedPhotos.size() < 10 ? selectedPhotos.size() + 1 : selectedPhotos.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Keeps the ViewHolder in the view's tag, so inflating and looking up the image view
            // happen once per cell view, not on every reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(AddShareActivity.this).inflate(R.layout.layout_add_shareitem, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Positions below the photo count show that photo, center-cropped, with the add
            // drawable as a placeholder while it loads. The one position past them is the add
            // cell.
            if (position < selectedPhotos.size()) {
                Glide.with(AddShareActivity.this).load(selectedPhotos.get(position)).centerCrop().placeholder(R.drawable.bg_add_pic).into(holder.imageView);
            } else {
                // Loading the add drawable explicitly also replaces a photo left over in a
                // recycled cell.
                Glide.with(AddShareActivity.this).load(R.drawable.bg_add_pic).into(holder.imageView);
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.imageView)
            ImageView imageView;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    private File photoFile;
    private ImageCaptureManager cameraPicker;
    /**
     * Request code for the album picker. Camera results come back under the literal code 1, and
     * onActivityResult tells the two apart by these values.
     */
    private int pickRequestCode = 200;
    private Uri photoUri;

    /**
     * The album entry is listed first, at index 0, which is the value pickPhoto treats as the
     * album.
     */
    final void showPickDialog() {
        new AlertDialog.Builder(this)
                .setTitle("选择图片")
                .setItems(new String[]{"相册", "拍照"}, new ChoiceDialogListener(this))
                .setNegativeButton("取消", null)
                .show();
    }

    // pickSource 0 opens the album, anything else the camera
    void pickPhoto(int pickSource) {
        // At ten pictures nothing is started and only a toast is shown.
        if (selectedPhotos.size() < 10) {
            if (pickSource == 0) {
                PhotoPickerIntent i = new PhotoPickerIntent(this);
                // Limits the picker to the remaining room. For example, 7 chosen pictures leave 3,
                // so the list stays within ten.
                i.setPhotoCount(10 - selectedPhotos.size());
                startActivityForResult(i, pickRequestCode);
            } else {
                // Kept in a field so that onActivityResult can read the path of the photo this
                // manager saved.
                cameraPicker = new ImageCaptureManager(this);
                try {
                    // If the photo file cannot be prepared, the IOException leads to a toast and
                    // the camera is not started.
                    startActivityForResult(cameraPicker.dispatchTakePictureIntent(), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                    showToast("无法保存照片,请检查存储空间");
                }
            }
        } else {
            showToast("最多选择10张图片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results add nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == pickRequestCode && data != null) {
                // The album picker returns the chosen paths under SELECTED_PHOTOS, and they are
                // appended after the existing ones.
                selectedPhotos.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                // The adapter reads the list directly, so the grid only redraws after this call.
                imageAdapter.notifyDataSetChanged();
            }
            // Camera results use the manager's saved path, not the intent data. The null check
            // skips a result that arrives when this instance has no manager set.
            if (requestCode == 1 && cameraPicker != null) {
                selectedPhotos.add(cameraPicker.getCurrentPhotoPath());
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == submit) {
            submitShare();
        }
        // Storing false makes later openings go straight to the editor, and updateTipsVisibility
        // switches the two panels immediately.
        if(v==goEditor){
            Preferences.setBoolean(this,"isfirst",false);
            updateTipsVisibility();
        }
    }

    private void submitShare() {
        if (validateInput()) {
            showLoading("正在上传中...");
            // The upload runs on a separate thread, so the main thread is not blocked while it
            // runs.
            new Thread(new UploadShareTask(this)).start();
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: title empty or shorter than
     * 6 characters, then content empty or shorter than 6 characters, then no pictures chosen.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(myTitle.getText().toString())) {
            showToast("请输入晒单主题");
            return false;
        }
        if (myTitle.getText().toString().length() < 6) {
            showToast("晒单主题不得少于6个字");
            return false;
        }
        if (TextUtils.isEmpty(content.getText().toString())) {
            showToast("请输入获奖感言");
            return false;
        }
        if (content.getText().toString().length() < 6) {
            showToast("获奖感言不得少于30字");
            return false;
        }
        if (selectedPhotos.size() == 0) {
            showToast("请选择至少一张图片");
            return false;
        }
        return true;
    }
}

/*
 * Profile screen: it shows the stored user info, opens screens for address, nickname and phone
 * binding, and changes the avatar. Avatar changes go dialog → gallery pick or camera capture →
 * crop → upload. Results come back through onActivityResult keyed by request code. Refreshed info
 * arrives as a UserRefrshEvent and is redisplayed.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.config.AppConfig;
import cn.raltalix.app.duobao.data.bus.UserRefrshEvent;
import cn.raltalix.app.duobao.util.BindChecker;
import cn.raltalix.app.duobao.util.DirUtils;
import cn.raltalix.app.duobao.util.ImageFileUtils;
import cn.raltalix.app.duobao.util.Preferences;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

public class UserinfoActivity extends BaseNavActivity implements View.OnClickListener {
	@Bind(R.id.iv_avatar) CircleImageView ivAvatar;
	@Bind(R.id.layout_avatar) RelativeLayout layoutAvatar;
	@Bind(R.id.tv_cid) TextView tvCid;
	@Bind(R.id.tv_uid) TextView tvUid;
	@Bind(R.id.tv_nickname) TextView tvNickname;
	@Bind(R.id.layout_nickname) RelativeLayout layoutNickname;
	@Bind(R.id.tv_mobile) TextView tvMobile;
	@Bind(R.id.layout_mobile) RelativeLayout layoutMobile;
	@Bind(R.id.layout_address) RelativeLayout layoutAddress;
	@Bind(R.id.mobile_arrow) ImageView mobileArrow;

	/**
	 * Loaded from Preferences on each refresh; its uid goes into the avatar upload.
	 */
	private UserInfo userInfo;

	private String uploadDir;

	/**
	 * Used both for the gallery pick and for the crop that follows a camera shot, so both results
	 * take the same upload path.
	 */
	private int pickRequestCode;
	/**
	 * Where the camera writes its picture; the crop step later reads from and writes back to it.
	 */
	private Uri photoUri;
	private static final int REQUEST_CAPTURE = 101;
	private File photoFile = null;
	/**
	 * Set from a picked image; once non-null, refreshUserInfo no longer loads the remote avatar
	 * over it.
	 */
	Bitmap avatarBitmap;

	// Lets the avatar dialog listener start the chosen image source.
	static void openImageSource(UserinfoActivity activity, int tag) {
		activity.startImageIntent(tag);
	}

	@Override public void initContent() {
		// The layout must be added before binding, or ButterKnife finds no views.
		addContentLayout(R.layout.activity_profile);
		ButterKnife.bind(this);
	}

	@Override protected void initData() {
		layoutAddress.setOnClickListener(this);
		setTitle(R.string.title_activity_profile);
		layoutAvatar.setOnClickListener(this);
		layoutNickname.setOnClickListener(this);
		layoutMobile.setOnClickListener(this);
		// Listeners are set before the first fill; the fill reads Preferences and can run again on
		// every refresh event.
		refreshUserInfo();
	}

	private void refreshUserInfo() {
		this.userInfo = Preferences.loadUserInfo(this);
		// The remote image is loaded only when a URL exists and no new bitmap was chosen locally.
		if (!TextUtils.isEmpty(this.userInfo.getImg()) && avatarBitmap == null) {
			Glide.with(this).load(this.userInfo.getImg()).into(new UserinfoAvatarTarget(this));
		}
		tvCid.setText(this.userInfo.getUid());
		tvUid.setText(this.userInfo.getUsername());
		tvNickname.setText(this.userInfo.getUsername());
		// With a phone number present it is shown and the arrow hidden; without one, the arrow
		// invites binding.
		if (!TextUtils.isEmpty(this.userInfo.getMobile())) {
			tvMobile.setText(this.userInfo.getMobile());
			mobileArrow.setVisibility(View.GONE);
		} else {
			mobileArrow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * EventBus calls this on the main thread, so views can be updated directly.
	 */
	public void onEventMainThread(UserRefrshEvent event) {
		refreshUserInfo();
	}

	/**
	 * Each branch compares the clicked view by identity; they are separate ifs, but one view can
	 * match at most one.
	 */
	@Override public void onClick(View v) {
		if (v == layoutAddress) {
			startPage(ShipAddressActivity.class);
		}
		if (v == layoutAvatar) {
			showAvatarDialog();
		}
		if (v == layoutNickname) {
			startPage(UpdateNickNameActivity.class);
		}
		if (v == layoutMobile) {
			// Tapping the phone row does nothing once the account is bound.
			if (!BindChecker.isBound(this)) {
				startPage(BindActivity.class);
			}
		}
	}

	private void showAvatarDialog() {
		// Item index 0 is the gallery and 1 the camera; the click listener passes that index on to
		// startImageIntent.
		new AlertDialog.Builder(this).setTitle("修改头像")
			.setItems(new String[] { "相册", "拍照" }, new UserinfoDialogClickListener(this))
			.setNegativeButton("取消", null)
			.show();
	}

	void startImageIntent(int tag) {
		Intent intent = new Intent();
		// Tag 0 picks from the gallery; any other value opens the camera.
		if (tag == 0) {
			intent.setAction(Intent.ACTION_PICK);
			intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");//相片类型
			// The extras ask the picker to crop to a 1:1, 160×160 JPEG and return it inline as the
			// "data" extra, which onActivityResult reads.
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 160);
			intent.putExtra("outputY", 160);
			intent.putExtra("crop", "true");
			intent.putExtra("return-data", true);
			intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
			intent.putExtra("noFaceDetection", true);
			startActivityForResult(intent, pickRequestCode);
		} else {
			// The file is named by the current time in milliseconds, so each capture gets a fresh
			// file in external storage.
			photoFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
			photoUri = Uri.fromFile(photoFile);
			intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
			startActivityForResult(intent, REQUEST_CAPTURE);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored.
		if (Activity.RESULT_OK == resultCode) {
			if (requestCode == pickRequestCode) {
				if (data != null) {
					// A result without data is skipped, so nothing is uploaded.
					avatarBitmap = data.getParcelableExtra("data");
					uploadAvatar(avatarBitmap);
				}
			} else if (requestCode == REQUEST_CAPTURE) {
				// A camera shot is not uploaded directly: it is cropped first, and the crop
				// returns under pickRequestCode, so it takes the branch above.
				cropImage(photoUri, pickRequestCode);
			}
		}
	}

	private void uploadAvatar(Bitmap bitmap) {
		showLoading("正在上传...");
		// The directory is created before writing. Every upload reuses the same temp.jpg,
		// replacing the previous image.
		uploadDir = AppConfig.PHOTOS_DIR.toString();
		DirUtils.createDir(uploadDir);
		File file = new File(uploadDir + "temp.jpg");
		ImageFileUtils.saveBitmap(bitmap, file);
		ApiHolder.getService()
			.userIconChange(new TypedString(userInfo.getUid()), new TypedFile("jpg", file),
				new UserinfoAvatarUploadCallback(this));
	}

	/**
	 * Requests a square 160×160 JPEG crop of uri, written back to the same uri and also returned
	 * inline; the result arrives with requestCode.
	 */
	private void cropImage(Uri uri, int requestCode) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 160);
		intent.putExtra("outputY", 160);
		intent.putExtra("scale", true);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		intent.putExtra("return-data", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, requestCode);
	}
}

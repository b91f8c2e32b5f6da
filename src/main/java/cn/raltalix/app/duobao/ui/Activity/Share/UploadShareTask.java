/*
 * Builds and sends the multipart share upload for AddShareActivity. The parts are a JSON data part
 * with the typed title, the content and the goods id and qishu, then the user id, the photo count,
 * and one JPEG part per selected photo. The reply goes to AddShareCallback.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.graphics.BitmapFactory;

import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.share.UploadShareItem;
import cn.raltalix.app.duobao.util.ImageFileUtils;

import com.google.gson.Gson;

import java.io.File;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedString;

class UploadShareTask implements Runnable {
    final AddShareActivity activity;

    UploadShareTask(AddShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UploadShareItem shareItem = new UploadShareItem();
        shareItem.title = activity.myTitle.getText().toString();
        shareItem.content = activity.content.getText().toString();
        shareItem.shopid = activity.good.id;
        shareItem.shopqishu = activity.good.qishu;

        String shareInfo =  new Gson().toJson(shareItem);

        MultipartTypedOutput output = new MultipartTypedOutput();
        output.addPart("data",new TypedString(shareInfo));

        output.addPart("uname",new TypedString(activity.userInfo.getUid()));
        // num comes from the same selectedPhotos list that the loop below walks, so it matches the
        // number of photolist[] parts.
        output.addPart("num", new TypedString("" + activity.selectedPhotos.size()));
        //保存图片文件，每张照片一个文件，上传时才读取

        int index = 0;
        for (String path:activity.selectedPhotos) {
            // Files are named by position, so 3 photos become temp0.jpg to temp2.jpg, and each run
            // overwrites the files of the previous run. uploadDir is joined without a separator,
            // so it must end with one.
            File file = new File(activity.uploadDir+"temp" + index++ + ".jpg");

            ImageFileUtils.saveBitmap(BitmapFactory.decodeFile(path), file);

            output.addPart("photolist[]", new TypedFile("image/jpeg", file));
        }

        ApiHolder.getService().addshare(output,new AddShareCallback(this));
    }
}

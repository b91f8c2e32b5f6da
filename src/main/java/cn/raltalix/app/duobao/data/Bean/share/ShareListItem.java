/*
 * Carries one share post as string fields plus a list of image URLs, and passes it between screens
 * as a Parcel. writeToParcel and the Parcel constructor keep the same field order and both end
 * with photolist. Any new or moved field must be changed in both places, or the reads fall out of
 * step.
 */
package cn.raltalix.app.duobao.data.Bean.share;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A winner's share. time and end_time are epoch seconds; status is 0 pending review, 1 approved,
 * anything else rejected; photolist holds image URLs.
 */
public class ShareListItem implements Parcelable {
    public String id;
    public String title;
    public String username;
    public String qishu;
    public String shopname1;
    public String content;
    public String time;
    public String end_time;
    public String gonumber;
    public String user_code;
    public String status;
    /**
     * Image URLs of the post; a null list written to the Parcel comes back as null, not as an
     * empty list.
     */
    public ArrayList<String> photolist;

    public ShareListItem() {
    }

    protected ShareListItem(Parcel in) {
        id = in.readString();
        title = in.readString();
        username = in.readString();
        qishu = in.readString();
        shopname1 = in.readString();
        content = in.readString();
        time = in.readString();
        end_time = in.readString();
        gonumber = in.readString();
        user_code = in.readString();
        status = in.readString();
        // createStringArrayList builds a new ArrayList from what writeStringList wrote, so it must
        // remain the read that pairs with the final write.
        photolist = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(username);
        dest.writeString(qishu);
        dest.writeString(shopname1);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(end_time);
        dest.writeString(gonumber);
        dest.writeString(user_code);
        dest.writeString(status);
        dest.writeStringList(photolist);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    public static final Creator<ShareListItem> CREATOR = new Creator<ShareListItem>() {
        @Override
        public ShareListItem createFromParcel(Parcel in) {
            return new ShareListItem(in);
        }

        @Override
        public ShareListItem[] newArray(int size) {
            return new ShareListItem[size];
        }
    };
}

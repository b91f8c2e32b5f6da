/*
 * Carries one period from a user's participation record as thirteen string fields and moves it
 * between screens as a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Adding, removing or reordering a field therefore
 * means changing both methods together; otherwise every later field is read into the wrong slot.
 */
package cn.raltalix.app.duobao.data.Bean.User.record;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One period a user joined. status is 0 on sale, 1 revealing, 2 revealed; endtime is epoch
 * seconds. Parcelable only: also being Serializable would make Intent.putExtra ambiguous.
 */
public class RecordItem implements Parcelable {
    public String id;
    public String qishu;
    public String title;
    public String thumb;
    public String zongrenshu;
    public String canyurenshu;
    public String status;
    public String q_num;
    public String q_uid;
    public String q_user;
    public String q_user_code;
    public String q_user_num;
    public String endtime;

    /**
     * No-arg constructor so code can build an item and then fill the public fields directly.
     */
    public RecordItem() {
    }

    /**
     * Mirrors writeToParcel field for field; a null written by writeString comes back as null from
     * readString, so missing fields survive the round trip.
     */
    protected RecordItem(Parcel in) {
        id = in.readString();
        qishu = in.readString();
        title = in.readString();
        thumb = in.readString();
        zongrenshu = in.readString();
        canyurenshu = in.readString();
        status = in.readString();
        q_num = in.readString();
        q_uid = in.readString();
        q_user = in.readString();
        q_user_code = in.readString();
        q_user_num = in.readString();
        endtime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(qishu);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(zongrenshu);
        dest.writeString(canyurenshu);
        dest.writeString(status);
        dest.writeString(q_num);
        dest.writeString(q_uid);
        dest.writeString(q_user);
        dest.writeString(q_user_code);
        dest.writeString(q_user_num);
        dest.writeString(endtime);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild single items and arrays from a
     * Parcel.
     */
    public static final Creator<RecordItem> CREATOR = new Creator<RecordItem>() {
        @Override
        public RecordItem createFromParcel(Parcel in) {
            return new RecordItem(in);
        }

        @Override
        public RecordItem[] newArray(int size) {
            return new RecordItem[size];
        }
    };
}

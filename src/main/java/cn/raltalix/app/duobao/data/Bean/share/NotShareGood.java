/*
 * Carries one won but not yet shared period as seven string fields and passes it between screens
 * as a Parcel. The Parcel constructor has to read the fields in exactly the order writeToParcel
 * writes them; changing only one side shifts every later field.
 */
package cn.raltalix.app.duobao.data.Bean.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A won period the user has not shared yet. q_end_time is epoch seconds.
 */
public class NotShareGood implements Parcelable {
    public String id;
    public String qishu;
    public String title;
    public String thumb;
    public String q_num;
    public String q_end_time;
    public String q_user_code;

    /**
     * No-arg constructor so an item can be built and filled field by field.
     */
    public NotShareGood() {
    }

    protected NotShareGood(Parcel in) {
        id = in.readString();
        qishu = in.readString();
        title = in.readString();
        thumb = in.readString();
        q_num = in.readString();
        q_end_time = in.readString();
        q_user_code = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(qishu);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(q_num);
        dest.writeString(q_end_time);
        dest.writeString(q_user_code);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding single items or arrays from a
     * Parcel.
     */
    public static final Creator<NotShareGood> CREATOR = new Creator<NotShareGood>() {
        @Override
        public NotShareGood createFromParcel(Parcel in) {
            return new NotShareGood(in);
        }

        @Override
        public NotShareGood[] newArray(int size) {
            return new NotShareGood[size];
        }
    };
}

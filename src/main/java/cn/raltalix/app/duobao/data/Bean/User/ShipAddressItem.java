/*
 * Shipping address that can pass between Android components in a Parcel. All eight strings are
 * written and read back in one fixed order.
 */
package cn.raltalix.app.duobao.data.Bean.User;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A shipping address; moren is "Y" for the default address.
 */
public class ShipAddressItem implements Parcelable {
    public String id;
    public String shouhuoren;
    public String shouji;
    public String sheng;
    public String shi;
    public String xian;
    public String jiedao;
    public String moren;

    public ShipAddressItem() {
    }

    /**
     * Reads in exactly the order that writeToParcel writes. A new field must go at the same place
     * in both, or values shift into the wrong fields.
     */
    protected ShipAddressItem(Parcel in) {
        id = in.readString();
        shouhuoren = in.readString();
        shouji = in.readString();
        sheng = in.readString();
        shi = in.readString();
        xian = in.readString();
        jiedao = in.readString();
        moren = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(shouhuoren);
        dest.writeString(shouji);
        dest.writeString(sheng);
        dest.writeString(shi);
        dest.writeString(xian);
        dest.writeString(jiedao);
        dest.writeString(moren);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild items from a Parcel.
     */
    public static final Creator<ShipAddressItem> CREATOR = new Creator<ShipAddressItem>() {
        @Override
        public ShipAddressItem createFromParcel(Parcel in) {
            return new ShipAddressItem(in);
        }

        @Override
        public ShipAddressItem[] newArray(int size) {
            return new ShipAddressItem[size];
        }
    };
}

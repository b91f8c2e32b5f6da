/*
 * Turns the cursor from an asynchronous content query into a list of name and phone pairs and
 * hands that list to a callback once the query completes. Rows are read by the column names
 * "data1" and "display_name". The handler closes the cursor itself after reading it.
 */
package cn.raltalix.app.duobao.util;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import cn.raltalix.app.duobao.data.Bean.User.ContactInfo;
import cn.raltalix.app.duobao.cart.ContactLoader;

import java.util.ArrayList;

public class ContactQueryHandler extends AsyncQueryHandler {

    /**
     * Null when built with the one-argument constructor; the rows are then read and the list is
     * dropped.
     */
    private ContactLoader.ContactCallback callback;

    public ContactQueryHandler(ContentResolver cr) {
        super(cr);
    }

    public ContactQueryHandler(ContentResolver cr, ContactLoader.ContactCallback callback) {
        super(cr);
        this.callback = callback;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        ArrayList<ContactInfo> contacts = new ArrayList<>();
        // A null cursor yields an empty list, which is still delivered to the callback.
        while (cursor != null && cursor.moveToNext()) {
            String phone = cursor.getString(cursor.getColumnIndex("data1"));
            String name = cursor.getString(cursor.getColumnIndex("display_name"));
            // keep only numbers that look like mobile numbers
            if (phone.length() >= 11 && phone.startsWith("1")) {
                contacts.add(new ContactInfo(name, phone));
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        if (callback != null) {
            callback.onContactsLoaded(contacts);
        }
    }
}

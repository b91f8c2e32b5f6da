/*
 * Starts a query over the phone-number rows of the contacts provider, asking for each number and
 * its display name with no filter and no sort order. The resolver and the caller's callback are
 * handed to a ContactQueryHandler, on which the query is then started.
 */
package cn.raltalix.app.duobao.cart;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import cn.raltalix.app.duobao.util.ContactQueryHandler;
import cn.raltalix.app.duobao.data.Bean.User.ContactInfo;

import java.util.ArrayList;

public class ContactLoader {
    public interface ContactCallback {
        public void onContactsLoaded(ArrayList<ContactInfo> contacts);
    }

    public static void loadContacts(Context activity, ContactCallback callback) {
        ContentResolver resolver = activity.getContentResolver();

        ContactQueryHandler queryHandler = new ContactQueryHandler(resolver, callback);

        Uri baseUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        String[] projection = {
                Phone.NUMBER,
                Phone.DISPLAY_NAME,
        };

        String sortOrder = null;
        String selection = null;//等同于WHERE
        String[] selectionArgs = null;//等同于WHERE中的?

        // Token 0 and a null cookie are passed, so the query carries no per-call tag.
        queryHandler.startQuery(0, null, baseUri,
                projection, selection, selectionArgs, sortOrder);
    }


}

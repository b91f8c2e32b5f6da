/*
 * Drives the address book reached from the profile on the me tab, together with the
 * AddShipAddressActivity form used to add, edit and delete addresses. Results are checked both on
 * the list and in what /api/address/list returns. listed and tapRow read only the list rows that
 * are currently laid out. The province, city and district spinners load one after another, so pick
 * waits for an entry to appear before selecting it and then allows frames for the next spinner to
 * load. The first test starts from a user with no address, and the second from the default user
 * with one stored address.
 */
package cn.raltalix.app.duobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.raltalix.app.duobao.ui.Activity.User.AddShipAddressActivity;
import cn.raltalix.app.duobao.ui.Activity.User.ShipAddressActivity;

/** The address book: the empty page, adding, making one the default and deleting. */
public class ShipAddressTest extends MeTabTest {
    /**
     * Set by openAddressBook; listed and tapRow read this activity, so it must be opened first.
     */
    ShipAddressActivity book;

    /** Opens the address book from the profile of the user logged in on the me tab. */
    void openAddressBook() {
        Activity profile = open(R.id.user_avatar);
        tap(profile.findViewById(R.id.layout_address));
        // book is the activity that the address row's tap starts.
        book = startSettled();
    }

    /** The addresses the list shows, in its order: "[默认]" marks the default. */
    String listed() {
        ListView list = (ListView) book.findViewById(R.id.list_view);
        StringBuilder out = new StringBuilder();
        // If the list is hidden, which happens on the empty page, the result is "". Each row adds
        // its name, a space, its detail and a newline.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            // The default marker is part of the detail text, for example "李四 [默认]浙江省杭州市西湖区 文三路8号".
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.ship_address_name)).getText()).append(' ')
                    .append(((TextView) list.getChildAt(i).findViewById(R.id.ship_address_detail)).getText()).append('\n');
        }
        return out.toString();
    }

    /** Taps the row of the list showing that receiver. */
    void tapRow(String name) {
        ListView list = (ListView) book.findViewById(R.id.list_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.ship_address_name)).getText().toString().equals(name)) {
                // The row is clicked with its position i and an id of 0. Only the first row with a
                // matching name is tapped.
                list.performItemClick(list.getChildAt(i), i, 0);
                return;
            }
        }
        throw new AssertionError("no row of " + name);
    }

    /** Picks the entry with that name once the spinner has it, as from its drop-down. */
    static void pick(Spinner spinner, String name) {
        // The entry is polled for because a spinner's entries load after the previous spinner's
        // choice. For example, cities appear only once a province is picked.
        waitFor(name, () -> position(spinner, name) >= 0);
        spinner.setSelection(position(spinner, name));
        // The frames let the selection's effects run, such as the next spinner loading, before
        // anything else happens.
        frames(200);
    }

    /**
     * Each item view is built and its tv_spinner_address text is compared. The method returns -1
     * when no entry shows that name.
     */
    static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View v = spinner.getAdapter().getView(i, null, spinner);
            if (((TextView) v.findViewById(R.id.tv_spinner_address)).getText().toString().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the form of a new address and saves it. */
    void add(AddShipAddressActivity form, String name, String province, String city, String district, boolean moren) {
        ((EditText) form.findViewById(R.id.ship_address_edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.ship_address_edit_mobile)).setText("13912345678");
        // The spinners are filled in order because each one's entries depend on the choice above
        // it.
        pick((Spinner) form.findViewById(R.id.ship_address_edit_aname), province);
        pick((Spinner) form.findViewById(R.id.ship_address_edit_bname), city);
        pick((Spinner) form.findViewById(R.id.ship_address_edit_cname), district);
        ((EditText) form.findViewById(R.id.ship_address_edit_detail)).setText("文三路8号");
        ((SwitchCompat) form.findViewById(R.id.switch_is_moren)).setChecked(moren);
        tap(form.editButton);
        // The form finishes only after a successful save, so the wait also confirms that the save
        // was accepted.
        waitFor("the form to close", form::isFinishing);
    }

    @Test
    public void addsTwoAddressesMakesOneTheDefaultAndDeletesTheOther() {
        loginOnMeTab("13800000002", "654321", "余额: 30 抢宝币"); // a user with no address yet
        openAddressBook();
        waitFor("the empty page", () -> shows(book, "还没有收货地址"));
        tap(book.findViewById(R.id.ship_address_blank_add));
        add(startSettled(), "李四", "浙江省", "杭州市", "西湖区", false);
        // The first address shows the default mark even though its switch was left off.
        waitFor("the first address", () -> listed().equals("李四 [默认]浙江省杭州市西湖区 文三路8号\n"));

        // Once the book holds an address, the add form is opened from the editButton instead of
        // the blank page's button.
        tap(book.editButton);
        add(startSettled(), "王五", "北京市", "北京市", "海淀区", false);
        // contains is used because this step does not pin down the order of the two rows.
        waitFor("the second address", () -> listed().contains("王五 北京市北京市海淀区 文三路8号\n"));

        tapRow("王五");
        AddShipAddressActivity edit = startSettled();
        // A selected position above 0 shows that the stored district has been loaded into the
        // spinner before anything is changed.
        waitFor("the stored district", () -> ((Spinner) edit.findViewById(R.id.ship_address_edit_cname)).getSelectedItemPosition() > 0);
        ((SwitchCompat) edit.findViewById(R.id.switch_is_moren)).setChecked(true);
        tap(edit.editButton);
        waitFor("the form to close", edit::isFinishing);
        // The new default moves to the top of the list and the mark leaves 李四.
        waitFor("the new default first", () -> listed().equals(
                "王五 [默认]北京市北京市海淀区 文三路8号\n李四 浙江省杭州市西湖区 文三路8号\n"));

        tapRow("李四");
        AddShipAddressActivity delete = startSettled();
        tap(delete.findViewById(R.id.ship_address_edit_del));
        // The confirmation dialog must be showing before it is answered.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "确定"
        waitFor("the form to close", delete::isFinishing);
        waitFor("one address left", () -> listed().equals("王五 [默认]北京市北京市海淀区 文三路8号\n"));

        // The backend must hold only 王五, with moren set to "Y".
        JsonArray held = get("/api/address/list?uid=10002").getAsJsonArray("data");
        assertEquals(1, held.size());
        assertEquals("王五", held.get(0).getAsJsonObject().get("shouhuoren").getAsString());
        assertEquals("Y", held.get(0).getAsJsonObject().get("moren").getAsString());
    }

    @Test
    public void refusesAnIncompleteFormAndAsksBeforeDiscardingOrDeleting() {
        loginOnMeTab();
        openAddressBook();
        waitFor("the stored address", () -> listed().equals("张三 [默认]广东省深圳市南山区 科技园路1号\n"));

        tap(book.editButton);
        AddShipAddressActivity form = startSettled();
        EditText name = (EditText) form.findViewById(R.id.ship_address_edit_name);
        EditText mobile = (EditText) form.findViewById(R.id.ship_address_edit_mobile);
        tap(form.editButton);
        // Saving an empty form marks the name field first.
        assertEquals("请输入收货人姓名", String.valueOf(name.getError()));
        name.setText("赵六");
        // A seven-digit mobile number is refused with a field error.
        mobile.setText("1391234");
        tap(form.editButton);
        assertEquals("请输入正确的手机号", String.valueOf(mobile.getError()));
        mobile.setText("13912345678");
        pick((Spinner) form.findViewById(R.id.ship_address_edit_aname), "浙江省");
        pick((Spinner) form.findViewById(R.id.ship_address_edit_bname), "杭州市");
        // The districts are only waited for, not picked, so the district stays unselected and the
        // save below is refused.
        waitFor("the districts", () -> position((Spinner) form.findViewById(R.id.ship_address_edit_cname), "西湖区") > 0);
        frames(200);
        ((EditText) form.findViewById(R.id.ship_address_edit_detail)).setText("文三路8号");
        tap(form.editButton); // the district still shows 请选择
        frames(300);
        assertFalse(form.isFinishing());
        form.onBackPressed(); // a new address is dropped without asking
        assertTrue(form.isFinishing());
        // The refused form has added nothing on the backend.
        assertEquals(1, get("/api/address/list?uid=10001").getAsJsonArray("data").size());

        tapRow("张三");
        AddShipAddressActivity unchanged = startSettled();
        waitFor("the stored district", () -> ((Spinner) unchanged.findViewById(R.id.ship_address_edit_cname)).getSelectedItemPosition() > 0);
        frames(200);
        unchanged.onBackPressed(); // nothing changed: it closes without asking
        assertTrue(unchanged.isFinishing());

        tapRow("张三");
        AddShipAddressActivity edit = startSettled();
        waitFor("the stored district", () -> ((Spinner) edit.findViewById(R.id.ship_address_edit_cname)).getSelectedItemPosition() > 0);
        ((EditText) edit.findViewById(R.id.ship_address_edit_name)).setText("张三丰");
        // The name now differs from the stored one, so going back asks before discarding.
        edit.onBackPressed();
        AlertDialog discard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已修改但未保存，真的要返回么？", ((TextView) discard.findViewById(android.R.id.message)).getText().toString());
        discard.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "取消": keep editing
        assertFalse(edit.isFinishing());

        tap(edit.findViewById(R.id.ship_address_edit_del));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling the deletion keeps the one stored address.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "取消"
        frames(300);
        assertEquals(1, get("/api/address/list?uid=10001").getAsJsonArray("data").size());

        tap(edit.findViewById(R.id.ship_address_edit_del));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "确定"
        waitFor("the form to close", edit::isFinishing);
        waitFor("the empty page", () -> shows(book, "还没有收货地址"));
        // Once the last address is gone, the book shows its empty page and hides the editButton.
        assertFalse(book.editButton.isShown());
        assertEquals(0, get("/api/address/list?uid=10001").getAsJsonArray("data").size());
    }
}

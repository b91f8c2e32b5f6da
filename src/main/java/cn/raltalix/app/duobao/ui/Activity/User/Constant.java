package cn.raltalix.app.duobao.ui.Activity.User;

import android.app.Activity;

/** The address screen's answer and result codes. */
class Constant {
    /** The status of a successful answer (success is status 0 throughout the API). */
    static final int STATUS_OK = 0;
    /** The result AddShipAddressActivity reports after deleting an address. */
    static final int RESULT_DELETE = Activity.RESULT_FIRST_USER + 1;
}

package cn.raltalix.app.duobao.ui.view;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * Pull-to-refresh header: the library's classic arrow-and-text header, which is a View and a
 * PtrUIHandler.
 */
public class CustomRefreshHeader extends PtrClassicDefaultHeader {

    public CustomRefreshHeader(Context context) {
        super(context);
    }
}

/*
 * Shows the activity_wish_list layout inside the base navigation screen. initData is empty, so no
 * data is loaded.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;

public class WishListActivity extends BaseNavActivity {

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_wish_list);
    }

    @Override
    protected void initData() {

    }

}

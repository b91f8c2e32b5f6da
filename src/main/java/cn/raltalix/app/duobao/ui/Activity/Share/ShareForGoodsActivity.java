/*
 * Screen with no data loading of its own; it only places the activity_share_for_goods layout into
 * the BaseNavActivity content area.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;

public class ShareForGoodsActivity extends BaseNavActivity {

    @Override
    protected void initData() {
    }

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_share_for_goods);
    }
}

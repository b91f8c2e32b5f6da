/*
 * Reacts to the two actions on a win record row. Action 0 opens GoodsDetailAcitvity with that
 * record's s_id and qishu, and any other action opens UserCenterActivity with its q_uid.
 */
package cn.raltalix.app.duobao.ui.Activity.Goods;

import cn.raltalix.app.duobao.data.Bean.detail.OtherItemRecord;
import cn.raltalix.app.duobao.ui.Activity.User.UserCenterActivity;
import cn.raltalix.app.duobao.ui.Adapter.OtherWinRecordAdapter;

import java.util.HashMap;

class OtherWinRecordItemListener implements OtherWinRecordAdapter.OnRecordActionListener {
    final OtherGoodWinRecordActivity activity;

    OtherWinRecordItemListener(OtherGoodWinRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordAction(int position, int action) {
        // position indexes records directly, so it must come from an adapter bound to that same
        // list.
        OtherItemRecord record = activity.records.get(position);
        if (action == 0) {
            //查看详情
            HashMap<String, String> items = new HashMap<>();
            items.put("id", record.s_id);
            items.put("qishu", record.qishu);
            activity.startPageWithParams(GoodsDetailAcitvity.class, items);
        } else {
            // Every non-zero action value ends up here, not only one specific code.
            HashMap<String, String> items = new HashMap<>();
            items.put("uid", record.q_uid);
            activity.startPageWithParams(UserCenterActivity.class, items);
        }
    }
}

/*
 * Placeholder page that inflates the blank_duobao_record layout without attaching it to the
 * container, and whose initViews sets nothing up.
 */
package cn.raltalix.app.duobao.ui.Fragment.duobaorecord;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;

public class RecordBlankFragment extends BaseFragment {
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.blank_duobao_record, container, false);
    }

    @Override
    public void initViews() {
    }
}

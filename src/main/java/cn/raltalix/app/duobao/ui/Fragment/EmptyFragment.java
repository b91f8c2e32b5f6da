/*
 * Placeholder fragment that supplies no view of its own, because createView returns null, and
 * whose initViews does nothing.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.raltalix.app.duobao.base.BaseFragment;

public class EmptyFragment extends BaseFragment{
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void initViews() {

    }
}

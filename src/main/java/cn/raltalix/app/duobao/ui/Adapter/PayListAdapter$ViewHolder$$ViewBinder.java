/*
 * Fills the four text fields of a PayListAdapter row holder from its inflated row and clears them
 * again; ButterKnife.bind in the holder constructor finds this class by its name and calls bind.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class PayListAdapter$ViewHolder$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Adapter.PayListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_bankName, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bankName, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.tv_overdue, "field 'tvOverdue'");
        target.tvOverdue = finder.castView(view, R.id.tv_overdue, "field 'tvOverdue'");
    }

    @Override
    public void unbind(T target) {
        target.tvBankName = null;
        target.tvTime = null;
        target.tvAmount = null;
        target.tvOverdue = null;
    }
}

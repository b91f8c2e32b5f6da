/*
 * ButterKnife view binder for ShareFragment. bind finds each of the seven @Bind views in the
 * inflated source by resource id and assigns it to the matching field, and unbind nulls those same
 * fields. ButterKnife.bind in createView reaches bind, and ButterKnife.unbind in onDestroyView
 * reaches unbind.
 */
package cn.raltalix.app.duobao.ui.Fragment;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class ShareFragment$$ViewBinder<T extends ShareFragment> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source)
    {
        // findRequiredView throws, naming the field from the description string, if the id is
        // absent from the layout; castView then casts the view to the field's declared type.
        target.topBack = finder.castView(finder.findRequiredView(
                source, R.id.top_back, "field 'topBack'"), R.id.top_back, "field 'topBack'");
        target.topTextCenter = finder.castView(finder.findRequiredView(
                source, R.id.top_text_center, "field 'topTextCenter'"), R.id.top_text_center, "field 'topTextCenter'");
        target.topCart = finder.castView(finder.findRequiredView(
                source, R.id.top_cart, "field 'topCart'"), R.id.top_cart, "field 'topCart'");
        target.actionEdit = finder.castView(finder.findRequiredView(
                source, R.id.action_edit, "field 'actionEdit'"), R.id.action_edit, "field 'actionEdit'");
        target.toolbar = finder.castView(finder.findRequiredView(
                source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.listView = finder.castView(finder.findRequiredView(
                source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        target.loadingWrapper = finder.castView(finder.findRequiredView(
                source, R.id.loading_wrapper, "field 'loadingWrapper'"), R.id.loading_wrapper, "field 'loadingWrapper'");
    }

    @Override
    public void unbind(T target)
    {
        // Nulling the fields drops the references to the destroyed view hierarchy.
        target.topBack = null;
        target.topTextCenter = null;
        target.topCart = null;
        target.actionEdit = null;
        target.toolbar = null;
        target.listView = null;
        target.loadingWrapper = null;
    }
}

/*
 * Connects the six widgets of an order code list row to a CodeListAdapter ViewHolder and releases
 * them again. bind resolves each resource id under source and fails with the quoted field name if
 * a view is missing or of the wrong type. unbind nulls the same six fields.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class CodeListAdapter$ViewHolder$$ViewBinder<T extends CodeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Field injection.
    target.txtPayTime = finder.castView(finder.findRequiredView(source, R.id.txtPayTime, "field 'txtPayTime'"), R.id.txtPayTime, "field 'txtPayTime'");
    target.labelCount = finder.castView(finder.findRequiredView(source, R.id.labelCount, "field 'labelCount'"), R.id.labelCount, "field 'labelCount'");
    target.txtPayCount = finder.castView(finder.findRequiredView(source, R.id.txtPayCount, "field 'txtPayCount'"), R.id.txtPayCount, "field 'txtPayCount'");
    target.imgMulti = finder.castView(finder.findRequiredView(source, R.id.imgMulti, "field 'imgMulti'"), R.id.imgMulti, "field 'imgMulti'");
    target.txtMultiDetail = finder.castView(finder.findRequiredView(source, R.id.txtMultiDetail, "field 'txtMultiDetail'"), R.id.txtMultiDetail, "field 'txtMultiDetail'");
    target.txtCodeDetail = finder.castView(finder.findRequiredView(source, R.id.txtCodeDetail, "field 'txtCodeDetail'"), R.id.txtCodeDetail, "field 'txtCodeDetail'");
  }

  /**
   * Keep this list in step with bind: a field that is bound there but not cleared here would keep
   * its view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.txtPayTime = null;
    target.labelCount = null;
    target.txtPayCount = null;
    target.imgMulti = null;
    target.txtMultiDetail = null;
    target.txtCodeDetail = null;
  }
}

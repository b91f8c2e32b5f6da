/*
 * Connects an AddShareActivity to the views in its layout. bind looks up each required view by
 * resource id in the given source, casts it to the field's type and stores it in the matching
 * field of the target. unbind sets the same eleven fields back to null. bind has to run before the
 * activity reads any of these fields.
 */
package cn.raltalix.app.duobao.ui.Activity.Share;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class AddShareActivity$$ViewBinder<T extends cn.raltalix.app.duobao.ui.Activity.Share.AddShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. The quoted text passed with each id names the
    // target field for the finder's error message when that view is missing or has the wrong type.
    View view;
    // findRequiredView fails instead of returning null, so a layout without goEditor stops binding
    // here, before any later field is assigned.
    view = finder.findRequiredView(source, R.id.goEditor, "field 'goEditor'");
    target.goEditor = finder.castView(view, R.id.goEditor, "field 'goEditor'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.myTitle, "field 'myTitle'");
    target.myTitle = finder.castView(view, R.id.myTitle, "field 'myTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.picGrid, "field 'picGrid'");
    target.picGrid = finder.castView(view, R.id.picGrid, "field 'picGrid'");
    view = finder.findRequiredView(source, R.id.txtGoodName, "field 'txtGoodName'");
    target.txtGoodName = finder.castView(view, R.id.txtGoodName, "field 'txtGoodName'");
    view = finder.findRequiredView(source, R.id.txtSpentAmount, "field 'txtSpentAmount'");
    target.txtSpentAmount = finder.castView(view, R.id.txtSpentAmount, "field 'txtSpentAmount'");
    view = finder.findRequiredView(source, R.id.txtLuckyNumber, "field 'txtLuckyNumber'");
    target.txtLuckyNumber = finder.castView(view, R.id.txtLuckyNumber, "field 'txtLuckyNumber'");
    view = finder.findRequiredView(source, R.id.txtRevealTime, "field 'txtRevealTime'");
    target.txtRevealTime = finder.castView(view, R.id.txtRevealTime, "field 'txtRevealTime'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.editor, "field 'editor'");
    target.editor = finder.castView(view, R.id.editor, "field 'editor'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference set in bind so the target no longer holds the views. Code that runs
    // after unbind must not use these fields.
    target.goEditor = null;
    target.tips = null;
    target.myTitle = null;
    target.content = null;
    target.picGrid = null;
    target.txtGoodName = null;
    target.txtSpentAmount = null;
    target.txtLuckyNumber = null;
    target.txtRevealTime = null;
    target.submit = null;
    target.editor = null;
  }
}

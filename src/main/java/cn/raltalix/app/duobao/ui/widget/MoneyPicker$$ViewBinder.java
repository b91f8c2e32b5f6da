/*
 * Fills MoneyPicker's five preset TextView fields and its EditText from a view tree when
 * ButterKnife.bind is called, and nulls them again on unbind.
 */
package cn.raltalix.app.duobao.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;

public class MoneyPicker$$ViewBinder<T extends MoneyPicker> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent and uses the quoted field text in its message.
    // castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.money0, "field 'money0'");
    target.money0 = finder.castView(view, R.id.money0, "field 'money0'");
    view = finder.findRequiredView(source, R.id.money1, "field 'money1'");
    target.money1 = finder.castView(view, R.id.money1, "field 'money1'");
    view = finder.findRequiredView(source, R.id.money2, "field 'money2'");
    target.money2 = finder.castView(view, R.id.money2, "field 'money2'");
    view = finder.findRequiredView(source, R.id.money3, "field 'money3'");
    target.money3 = finder.castView(view, R.id.money3, "field 'money3'");
    view = finder.findRequiredView(source, R.id.money4, "field 'money4'");
    target.money4 = finder.castView(view, R.id.money4, "field 'money4'");
    view = finder.findRequiredView(source, R.id.input, "field 'input'");
    target.input = finder.castView(view, R.id.input, "field 'input'");
  }

  @Override public void unbind(T target) {
    // Clears the references so the target no longer holds the views after unbinding.
    target.money0 = null;
    target.money1 = null;
    target.money2 = null;
    target.money3 = null;
    target.money4 = null;
    target.input = null;
  }
}

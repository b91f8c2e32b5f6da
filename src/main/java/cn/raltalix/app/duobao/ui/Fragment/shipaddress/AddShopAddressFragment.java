/*
 * Shows the blank ship-address layout, whose single button opens AddShipAddressActivity.
 * onCreateView takes its view from the base fragment and binds the annotated button into this
 * fragment. initViews and onClick both rely on that binding to reach the button, and onDestroyView
 * releases it.
 */
package cn.raltalix.app.duobao.ui.Fragment.shipaddress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseFragment;
import cn.raltalix.app.duobao.ui.Activity.User.AddShipAddressActivity;

public class AddShopAddressFragment extends BaseFragment implements View.OnClickListener {

  @Bind(R.id.ship_address_blank_add) Button shipAddressBlankAdd;

  /**
   * Inflated without attaching to container, since the caller places the returned view itself.
   */
  @Override public View createView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.blank_ship_address, container, false);
  }

  @Override public void initViews() {
    shipAddressBlankAdd.setOnClickListener(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls shipAddressBlankAdd so the fragment keeps no reference to the destroyed
    // view.
    ButterKnife.unbind(this);
  }

  @Override public void onClick(View v) {
    // The listener is compared by identity, so only clicks on this one button open the add page.
    if (v == shipAddressBlankAdd) {
      startPage(AddShipAddressActivity.class);
    }
  }
}

/*
 * Handles a province choice by storing it, clearing shipAddressEditAnameError, requesting that
 * province's cities and resetting both lower spinners to index 0.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.AdapterView;

class AddShipAddressProvinceSelectedListener implements AdapterView.OnItemSelectedListener {


    final AddShipAddressActivity activity;

    AddShipAddressProvinceSelectedListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.edited = true;

        if (position != 0) {
            activity.selectedProvince = activity.provinces.get(position);
            activity.shipAddressEditAnameError.setError(null);
            activity.loadRegions(AddShipAddressActivity.LEVEL_CITY, activity.selectedProvince.getId());
            // Both lower spinners go back to index 0, so neither keeps showing a choice from the
            // previous province.
            activity.shipAddressEditBname.setSelection(0, true);
            activity.shipAddressEditCname.setSelection(0, true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

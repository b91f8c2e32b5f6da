/*
 * Reacts to a city choice in the address form by storing the chosen city, clearing
 * shipAddressEditBnameError, loading that city's districts and resetting shipAddressEditCname to
 * its first entry.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.AdapterView;

class AddShipAddressCitySelectedListener implements AdapterView.OnItemSelectedListener {


    final AddShipAddressActivity activity;

    AddShipAddressCitySelectedListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.edited = true;
        // Index 0 is the placeholderItem that the load callbacks put at the head of the list, so
        // choosing it only marks the form as edited.
        if (position != 0) {
            activity.selectedCity = activity.cities.get(position);
            activity.shipAddressEditBnameError.setError(null);
            activity.loadRegions(AddShipAddressActivity.LEVEL_DISTRICT, activity.selectedCity.getId());
            activity.shipAddressEditCname.setSelection(0, true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

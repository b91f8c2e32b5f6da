/*
 * Records a district choice in the address form and clears shipAddressEditCnameError. As the
 * lowest level, it starts no further load.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.view.View;
import android.widget.AdapterView;

class AddShipAddressDistrictSelectedListener implements AdapterView.OnItemSelectedListener {


    final AddShipAddressActivity activity;

    AddShipAddressDistrictSelectedListener(AddShipAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        activity.edited = true;

        // Index 0 is the placeholder, so choosing it leaves selectedDistrict as it was.
        if (position != 0) {
            activity.selectedDistrict = activity.districts.get(position);
            activity.shipAddressEditCnameError.setError(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

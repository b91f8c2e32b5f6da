/*
 * Form for adding a new shipping address, or editing the one passed as the "item" extra; whether
 * that extra is present picks the mode. Province, city and district lists come from listCitys,
 * keyed by parent id with "0" as the root. Each level's list starts with a shared placeholder, and
 * choosing a real item clears the levels below and loads the next one. In edit mode the saved
 * names are looked up level by level through restoreSelection. Saving runs validateInput and then
 * addaddress with the whole form, and server answers close the screen with a result code.
 */
package cn.raltalix.app.duobao.ui.Activity.User;

import android.content.DialogInterface;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.raltalix.app.duobao.R;
import cn.raltalix.app.duobao.base.BaseNavActivity;
import cn.raltalix.app.duobao.core.ApiHolder;
import cn.raltalix.app.duobao.data.Bean.User.ShipAddressItem;
import cn.raltalix.app.duobao.data.Bean.User.UserInfo;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressItem;
import cn.raltalix.app.duobao.data.Bean.User.address.AddressResponse;
import cn.raltalix.app.duobao.data.Bean.base.BaseResponse;
import cn.raltalix.app.duobao.ui.Adapter.AddressSpinnerAdapter;
import cn.raltalix.app.duobao.ui.widget.ClearEditText;
import cn.raltalix.app.duobao.util.Preferences;
import cn.raltalix.app.duobao.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddShipAddressActivity extends BaseNavActivity implements View.OnClickListener {

    @Bind(R.id.ship_address_edit_name)
    ClearEditText shipAddressEditName;
    @Bind(R.id.ship_address_edit_mobile)
    ClearEditText shipAddressEditMobile;
    @Bind(R.id.ship_address_edit_aname)
    Spinner shipAddressEditAname;
    @Bind(R.id.ship_address_edit_aname_error)
    TextView shipAddressEditAnameError;
    @Bind(R.id.ship_address_edit_bname)
    Spinner shipAddressEditBname;
    @Bind(R.id.ship_address_edit_bname_error)
    TextView shipAddressEditBnameError;
    @Bind(R.id.ship_address_edit_cname)
    Spinner shipAddressEditCname;
    @Bind(R.id.ship_address_edit_cname_error)
    TextView shipAddressEditCnameError;
    @Bind(R.id.ship_address_edit_detail)
    ClearEditText shipAddressEditDetail;
    @Bind(R.id.ship_address_edit_del)
    RelativeLayout shipAddressEditDel;
    @Bind(R.id.switch_is_moren)
    SwitchCompat switchIsMoren;

    /**
     * Passed with each listCitys request so the answer lands in the matching list and spinner.
     */
    static final int LEVEL_PROVINCE = 0;
    static final int LEVEL_CITY = 1;
    static final int LEVEL_DISTRICT = 2;
    private UserInfo userInfo;
    /**
     * Non-null only in edit mode, from the "item" intent extra; the title, the delete row, region
     * restoring, the discard check and the id sent on save all branch on it.
     */
    private ShipAddressItem shipAddressItem;
    AddressSpinnerAdapter provinceAdapter, cityAdapter, districtAdapter;
    /**
     * Each list starts with the shared placeholderItem at index 0; a load answer replaces the list
     * object with the server's list.
     */
    ArrayList<AddressItem> provinces = new ArrayList<>();
    ArrayList<AddressItem> cities = new ArrayList<>();
    ArrayList<AddressItem> districts = new ArrayList<>();
    /** 区域信息 */
    AddressItem selectedProvince, selectedCity, selectedDistrict, placeholderItem;
    /** 是否编辑了区域 */
    boolean edited = false;
    private Handler handler = new AddShipAddressHandler(this);

    @Override
    public void initContent() {
        addContentLayout(R.layout.activity_ship_address_edit);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // userInfo supplies the uid sent with save and delete requests.
        userInfo = Preferences.loadUserInfo(this);
        // 事件
        backButton.setOnClickListener(new AddShipAddressBackClickListener(this));
        editButton.setText(R.string.save);
        editButton.setTextColor(getResources().getColor(R.color.blue));
        editButton.setOnClickListener(AddShipAddressActivity.this);
        editButton.setVisibility(View.VISIBLE);
        shipAddressItem = getIntent().getParcelableExtra("item");
        if (shipAddressItem != null) { // 修改
            this.setTitle(R.string.title_ship_address_edit);
        } else {
            this.setTitle(R.string.title_ship_address_add);
        }
        // The adapters are created after initAddressForm has queued the first province request.
        // This order works because Retrofit delivers the answer on the main thread, which happens
        // only after initData has returned.
        initAddressForm();
        // Each adapter starts on a list holding only the placeholder, so every spinner first shows
        // 请选择 at index 0.
        provinceAdapter = new AddressSpinnerAdapter(this, provinces);
        cityAdapter = new AddressSpinnerAdapter(this, cities);
        districtAdapter = new AddressSpinnerAdapter(this, districts);
        shipAddressEditAname.setAdapter(provinceAdapter);
        shipAddressEditAname.setPrompt("请选择省份");
        shipAddressEditAname.setOnItemSelectedListener(new ProvinceSelectedListener());
        shipAddressEditBname.setAdapter(cityAdapter);
        shipAddressEditBname.setPrompt("请选择城市");
        shipAddressEditBname.setOnItemSelectedListener(new CitySelectedListener());
        shipAddressEditCname.setAdapter(districtAdapter);
        shipAddressEditCname.setPrompt("请选择地区");
        shipAddressEditCname.setOnItemSelectedListener(new DistrictSelectedListener());
    }

    @Override
    public void onBackPressed() {
        // confirmDiscard returns true when it has shown a dialog; the back press is then swallowed
        // and the dialog decides.
        if (!confirmDiscard()) {
            super.onBackPressed();
        }
    }

    final boolean confirmDiscard() {
        boolean intercept = false;
        // Add mode never asks. In edit mode, text changes are found by isFormChanged and region
        // changes by the edited flag that the selection listeners set.
        if (shipAddressItem != null && (isFormChanged() || edited)) {
            intercept = true;
            // The positive button is labelled 取消 and only closes the dialog, keeping the user on
            // the form. The negative 确定 leaves through ExitDialogListener, and
            // setCancelable(false) forces one of the two.
            new AlertDialog.Builder(this).setCancelable(false)
                    .setMessage("您已修改但未保存，真的要返回么？")
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确定", new ExitDialogListener())
                    .show();
        }
        return intercept;
    }

    private boolean isFormChanged() {
        // Compares only name, mobile and street with the saved item, calling equals on the saved
        // values, so those must be non-null. No trimming is done, so a field with an extra
        // trailing space counts as changed.
        return !shipAddressItem.shouhuoren.equals(shipAddressEditName.getText().toString()) ||
                !shipAddressItem.shouji.equals(shipAddressEditMobile.getText().toString()) ||
                !shipAddressItem.jiedao.equals(shipAddressEditDetail.getText().toString());
    }

    void loadRegions(int level, String parentId) {
        // Edit-mode loader: the answer goes to AddShipAddressLoadAndRefreshCallback with the
        // level. Add mode and later user choices use loadRootRegions instead.
        ApiHolder.getService().listCitys(parentId, new AddShipAddressLoadAndRefreshCallback(this, level));
    }

    /**
     * Searches the level's list for the saved name (sheng, shi or xian) by exact string match. The
     * field is set before setSelection, so the selection listener sees the same item and returns
     * early, without setting edited or clearing lower levels. For province and city, a match
     * requests the next level, so the three levels are restored one after another. With no match
     * the chain stops there and that level stays unselected.
     */
    void restoreSelection(int level) {
        if (level == LEVEL_PROVINCE) {
            int count = provinces.size();
            AddressItem region;
            for (int i = 0; i < count; i++) {
                region = provinces.get(i);
                if (region.getName().equals(shipAddressItem.sheng)) {
                    selectedProvince = region;
                    shipAddressEditAname.setSelection(i);
                    loadRegions(LEVEL_CITY, selectedProvince.getId());
                    break;
                }
            }
        } else if (level == LEVEL_CITY) {
            int count = cities.size();
            AddressItem region;
            for (int i = 0; i < count; i++) {
                region = cities.get(i);
                if (region.getName().equals(shipAddressItem.shi)) {
                    selectedCity = region;
                    shipAddressEditBname.setSelection(i);
                    loadRegions(LEVEL_DISTRICT, selectedCity.getId());
                    break;
                }
            }
        } else {
            int count = districts.size();
            AddressItem region;
            for (int i = 0; i < count; i++) {
                region = districts.get(i);
                if (region.getName().equals(shipAddressItem.xian)) {
                    selectedDistrict = region;
                    shipAddressEditCname.setSelection(i);
                    break;
                }
            }
        }
    }

    /**
     * Same listCitys request as loadRegions, but the answer goes to AddShipAddressLoadCallback.
     */
    private void loadRootRegions(int level, String parentId) {
        ApiHolder.getService().listCitys(parentId, new AddShipAddressLoadCallback(this, level));
    }

    private void initAddressForm() {
        // One placeholder instance, named 请选择 with id -1, is shared by all three lists.
        placeholderItem = new AddressItem();
        placeholderItem.setName("请选择");
        placeholderItem.setId("-1");
        provinces.add(placeholderItem);
        cities.add(placeholderItem);
        districts.add(placeholderItem);
        // 加载地区
        if (shipAddressItem != null) {
            shipAddressEditName.setText(shipAddressItem.shouhuoren);
            shipAddressEditMobile.setText(shipAddressItem.shouji);
            shipAddressEditDetail.setText(shipAddressItem.jiedao);
            // The delete row is shown and clickable only when editing an existing address.
            shipAddressEditDel.setVisibility(View.VISIBLE);
            shipAddressEditDel.setOnClickListener(this);
            // Parent id "0" asks for the top level, the provinces.
            loadRegions(LEVEL_PROVINCE, "0");
        } else {
            shipAddressEditDel.setVisibility(View.GONE);
            loadRootRegions(LEVEL_PROVINCE, "0");
        }
    }

    @Override
    public void onClick(View v) {
        // Save runs only when validation passes; saveAddress relies on the three selected regions
        // being non-null, which validateInput guarantees.
        if (v == editButton) {
            // 保存
            if (validateInput()) {
                saveAddress();
            }
        }
        // Deletion needs confirmation: positive 取消 just closes the dialog, and negative 确定 runs
        // DeleteDialogListener.
        if (v == shipAddressEditDel) {
            // 删除
            new AlertDialog.Builder(this).setCancelable(false)
                    .setTitle("提示")
                    .setMessage("确定删除么？")
                    .setPositiveButton("取消", null)
                    .setNegativeButton("确定", new DeleteDialogListener())
                    .show();
        }
    }

    /**
     * Called from DeleteDialogListener after the user confirms. AddShipAddressDeleteCallback handles the
     * answer.
     */
    final void deleteAddress() {
        showLoading("正在删除");
        // Reachable only in edit mode, since the delete row is hidden otherwise, so
        // shipAddressItem is set here.
        ApiHolder.getService().deleteAddress(userInfo.getUid(), shipAddressItem.id, new AddShipAddressDeleteCallback(this));
    }

    private void saveAddress() {
        showLoading("正在添加");
        HashMap<String, Object> params = new HashMap<>();
        params.put("uname", userInfo.getUid());
        // A new address is sent with id "0", an edited one with its stored id.
        if (shipAddressItem != null) {
            params.put("id", shipAddressItem.id);
        } else {
            params.put("id", "0");
        }
        // Regions are sent by name, not by id, matching how restoreSelection later looks them up
        // by name.
        params.put("sheng", selectedProvince.getName());
        params.put("shi", selectedCity.getName());
        params.put("xian", selectedDistrict.getName());
        params.put("shouhuoren", shipAddressEditName.getText().toString());
        params.put("shouji", shipAddressEditMobile.getText().toString());
        params.put("jiedao", shipAddressEditDetail.getText().toString());
        // moren goes as a boolean from the switch, while the other values are strings.
        params.put("moren", switchIsMoren.isChecked());
        ApiHolder.getService().addaddress(params, new AddShipAddressSubmitCallback(this));
    }

    private boolean validateInput() {
        // Checks run in form order and stop at the first failure, so only one error shows per
        // attempt. For example, an empty name with a bad mobile marks only the name.
        boolean validate = false;
        if (TextUtils.isEmpty(shipAddressEditName.getText().toString())) {
            shipAddressEditName.setError("请输入收货人姓名");
        } else if (!StringUtils.isMobileNumber(shipAddressEditMobile.getText().toString())) {
            shipAddressEditMobile.setError("请输入正确的手机号");
        } else if (selectedProvince == null) {
            shipAddressEditAnameError.setError("");
        } else if (selectedCity == null) {
            shipAddressEditBnameError.setError("");
        } else if (selectedDistrict == null) {
            shipAddressEditCnameError.setError("");
        } else if (TextUtils.isEmpty(shipAddressEditDetail.getText().toString())) {
            shipAddressEditDetail.setError("请输入详细地址");
        } else {
            validate = true;
        }
        return validate;
    }

    void showErrorLayout() {
        // Shows the network error text as a toast; LoadCallback and LoadAndRefreshCallback both
        // call it when a request fails.
        showToast(getString(R.string.network_error));
    }

    /**
     * Add-mode answer: replaces the level's list with the server items and rebinds the spinner. A
     * non-OK state, null data or an empty list leaves the current list as it is. A network
     * failure shows the error layout.
     */
    private class LoadCallback implements retrofit.Callback<AddressResponse> {

        /**
         * The level this request was made for, fixed at construction so the answer knows which
         * list to replace.
         */
        final int level;

        public LoadCallback(int level) {
            this.level = level;
        }

        @Override
        public void success(AddressResponse result, Response response) {
            if (result.getStatus() == Constant.STATUS_OK) {
                if (result == null) return;
                ArrayList<AddressItem> items = result.data;
                if (items == null || items.isEmpty()) {
                    return;
                }
                if (level == LEVEL_PROVINCE) {
                    // The server's list replaces the field object, so the placeholder instance
                    // seeded at index 0 is no longer in this list.
                    provinces = items;
                    provinceAdapter.setData(provinces);
                    // Setting the adapter again makes the spinner rebuild its items from the new
                    // data.
                    shipAddressEditAname.setAdapter(provinceAdapter);
                } else if (level == LEVEL_CITY) {
                    cities = items;
                    cityAdapter.setData(cities);
                    shipAddressEditBname.setAdapter(cityAdapter);
                } else if (level == LEVEL_DISTRICT) {
                    districts = items;
                    districtAdapter.setData(districts);
                    shipAddressEditCname.setAdapter(districtAdapter);
                }
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            showErrorLayout();
        }
    }

    /**
     * Edit-mode variant of LoadCallback: after filling a level it calls restoreSelection for the
     * same level, which selects the saved region and requests the next level.
     */
    private class LoadAndRefreshCallback implements retrofit.Callback<AddressResponse> {

        final int level;

        public LoadAndRefreshCallback(int level) {
            this.level = level;
        }

        @Override
        public void success(AddressResponse result, Response response) {
            if (result.getStatus() == Constant.STATUS_OK) {
                if (result == null) return;
                ArrayList<AddressItem> items = result.data;
                if (items == null || items.isEmpty()) {
                    return;
                }
                if (level == LEVEL_PROVINCE) {
                    provinces = items;
                    provinceAdapter.setData(provinces);
                    shipAddressEditAname.setAdapter(provinceAdapter);
                    restoreSelection(level);
                } else if (level == LEVEL_CITY) {
                    cities = items;
                    cityAdapter.setData(cities);
                    shipAddressEditBname.setAdapter(cityAdapter);
                    restoreSelection(level);
                } else if (level == LEVEL_DISTRICT) {
                    districts = items;
                    districtAdapter.setData(districts);
                    shipAddressEditCname.setAdapter(districtAdapter);
                    restoreSelection(level);
                }
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            showErrorLayout();
        }
    }

    class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // onItemSelected在列表初始化时也会执行, and after restoreSelection has set the same item
            if (provinces.get(position) == selectedProvince) return;
            selectedProvince = provinces.get(position);
            // Reference comparison: the placeholder instance selects no province, so the initial
            // index-0 selection does not count as an edit and does not pass validateInput.
            if (selectedProvince == placeholderItem) {
                selectedProvince = null;
                return;
            }
            // A real province change marks the form edited, drops the city and district choices
            // and empties the district list, then loads the cities. The cities stay in their old
            // list until that answer replaces it.
            edited = true;
            selectedDistrict = selectedCity = null;
            districts.clear();
            districtAdapter.notifyDataSetChanged();
            loadRootRegions(LEVEL_CITY, selectedProvince.getId());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class CitySelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same pattern as the province listener one level down: a real change clears only the
            // district choice and list before loading districts.
            if (cities.get(position) == selectedCity) return;
            selectedCity = cities.get(position);
            if (selectedCity == placeholderItem) {
                selectedCity = null;
                return;
            }
            edited = true;
            selectedDistrict = null;
            districts.clear();
            districtAdapter.notifyDataSetChanged();
            loadRootRegions(LEVEL_DISTRICT, selectedCity.getId());
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class DistrictSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Lowest level: a real change only marks the form edited, with nothing below to clear.
            if (districts.get(position) == selectedDistrict) return;
            selectedDistrict = districts.get(position);
            if (selectedDistrict == placeholderItem) {
                selectedDistrict = null;
                return;
            }
            edited = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    class ExitDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Calls the base class's onBackPressed directly, skipping this class's override, so
            // confirmDiscard does not run again and the dialog does not reopen.
            AddShipAddressActivity.super.onBackPressed();
        }
    }

    class DeleteDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            deleteAddress();
        }
    }
    class SubmitCallback implements Callback<BaseResponse> {
        @Override
        public void success(BaseResponse result, Response response) {
            // The loading dialog is dismissed first, so it closes on every answer, success or
            // failure.
            cn.raltalix.app.duobao.ui.widget.LoadingDialog.getInstance(AddShipAddressActivity.this).dismiss();
            // Status OK with an empty message means saved: RESULT_OK goes back to the caller and
            // the screen closes. OK with a message shows the message and keeps the form open. Any
            // other status does nothing beyond closing the loading dialog.
            if (result.getStatus() == Constant.STATUS_OK) {
                if (TextUtils.isEmpty(result.getMsg())) {
                    setResult(RESULT_OK);
                    AddShipAddressActivity.this.finish();
                } else {
                    showToast(result.getMsg());
                }
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            // A network failure only closes the loading dialog; the form keeps its data for
            // another try.
            cn.raltalix.app.duobao.ui.widget.LoadingDialog.getInstance(AddShipAddressActivity.this).dismiss();
        }
    }

    class DeleteCallback implements Callback<BaseResponse> {
        @Override
        public void success(BaseResponse result, Response response) {
            cn.raltalix.app.duobao.ui.widget.LoadingDialog.getInstance(AddShipAddressActivity.this).dismiss();
            // On OK the caller gets Constant.RESULT_DELETE instead of RESULT_OK, so it can tell a
            // deletion from a save; other statuses leave the screen open.
            if (result.getStatus() == Constant.STATUS_OK) {
                setResult(Constant.RESULT_DELETE);
                AddShipAddressActivity.this.finish();
            }
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            cn.raltalix.app.duobao.ui.widget.LoadingDialog.getInstance(AddShipAddressActivity.this).dismiss();
        }
    }
}

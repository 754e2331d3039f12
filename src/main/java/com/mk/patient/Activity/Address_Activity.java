/*
 * Form for adding or editing one delivery address, built on AddressBase_Activity's area picker.
 * initView switches to edit mode when the intent carries an addressInfoBean, prefilling the fields
 * and showing the delete view. initData then starts loading the picker. The save menu action
 * validates the inputs in order and sends an update request with the bean's region names and ids
 * and the default flag. The delete view removes the address. Both success paths post a code 10023
 * event so the address list reloads, then close the screen.
 */
package com.mk.patient.Activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加，编辑地址页
 */
@Route("native://patient.MK.com/actAddress")
public class Address_Activity extends AddressBase_Activity {

    @BindView(R.id.edt_name)
    EditText nameTxt;

    @BindView(R.id.edt_phone)
    EditText phoneTxt;

    @BindView(R.id.tv_addressInfo)
    EditText addressTxt;

    @BindView(R.id.switch_default)
    Switch switch_default;

    @BindView(R.id.tv_del)
    TextView tv_del;

    private MenuItem menuItem;


    /**
     * 1 marks the default address and 0 any other; kept in step with switch_default and sent with
     * the save.
     */
    private Integer isDefault = 0;

    @OnClick({R.id.tv_area, R.id.tv_del})
    public void onClickView(View view) {
        //防抖
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_area:
                // Hides the keyboard so it does not cover the picker.
                KeyboardUtils.hideSoftInput(view);
                // pickerView stays null until initData has run initPickViewAndData.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
            case R.id.tv_del:
                delAddressInfo();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView() {
        // Set here because the base class's picker callback writes the chosen area into areaText.
        areaText = findViewById(R.id.tv_area);
        //addressInfoBean 不为null ，进行编辑操作
        addressInfoBean = (AddressInfo_Bean) getIntent().getExtras().getSerializable("addressInfoBean");
        // No bean means add mode; a passed bean means edit mode.
        if (ObjectUtils.isEmpty(addressInfoBean)) {
            //添加地址
            setTitle("添加收货地址");
            tv_del.setVisibility(View.GONE);
        } else {
            //编辑该收货地址
            setTitle("编辑收货地址");
            tv_del.setVisibility(View.VISIBLE);
            nameTxt.setText(addressInfoBean.getPerson());
            phoneTxt.setText(addressInfoBean.getPhone());
            areaText.setText(addressInfoBean.getProvince() + ' ' + addressInfoBean.getCity() + ' ' + addressInfoBean.getDistrict());
            addressTxt.setText(addressInfoBean.getAddress());
            // The bean's options value is the default flag, so 1 checks the switch.
            isDefault = addressInfoBean.getOptions();
            if (isDefault == 1) {
                switch_default.setChecked(true);
            } else {
                switch_default.setChecked(false);
            }
        }
        Address_Activity activity = this;
        // Registered after the prefill, so the switch updates isDefault only on later user
        // changes.
        switch_default.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                activity.isDefault = 1;
            } else {
                activity.isDefault = 0;
            }

        });
    }

    @Override
    protected void initData() {
        initPickViewAndData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // The item is passed so it can be disabled while the request runs.
            setAddressInfo(item);
        }
        return super.onOptionsItemSelected(item);
    }

    //保存收货地址
    private void setAddressInfo(MenuItem item) {
        String name = nameTxt.getText().toString();
        // Checks stop at the first failure, each with its own toast.
        if (Textutils.checkEmptyString(name)) {
            ToastUtils.showShort("收货人不可为空");
            return;
        }
        String phone = phoneTxt.getText().toString();
        if (Textutils.checkEmptyString(phone)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            showToastInfo("手机号错误");
            return;
        }
        // The area text is empty until the picker sets it or edit mode prefills it.
        if (Textutils.checkEmptyString(areaText.getText().toString())) {
            ToastUtils.showShort("地区不可为空");
            return;
        }
        String address = addressTxt.getText().toString();
        if (Textutils.checkEmptyString(address)) {
            ToastUtils.showShort("详细地址不可为空");
            return;
        }

        // In add mode the bean exists only after the picker callback has created it, so a save
        // with no bean sends nothing.
        if (addressInfoBean != null) {
            // Disabled to block a second save while this one is pending, and re-enabled when the
            // callback runs, whether or not it succeeded.
            item.setEnabled(false);
            showProgressDialog("加载中...");
            Address_Activity activity = this;
            // Region names and ids come from the bean, which the picker updates, not from the area
            // text.
            HttpRequest.getUpAddressInfo(getUserInfoBean().getUserId(), addressInfoBean.getId(),
                    name, phone, address, addressInfoBean.getDistrict(), addressInfoBean.getDistrictId(),
                    addressInfoBean.getCity(), addressInfoBean.getCityId(), addressInfoBean.getProvince(), addressInfoBean.getProvinceId(),
                    isDefault, (isSuccess, resulCodeEnum, result) -> {
                        item.setEnabled(true);
                        activity.hideProgressDialog();
                        if (isSuccess) {
                            EventBus.getDefault().post(new MessageEvent(10023));
                            ToastUtils.showShort("保存成功");
                            activity.finish();
                        }
                    });
        }

    }

    //删除地址
    private void delAddressInfo() {
        showProgressDialog("加载中...");
        Address_Activity activity = this;
        // Uses the bean's id; the delete view is visible only in edit mode, where the bean was
        // passed.
        HttpRequest.delAddress(getUserInfoBean().getUserId(), addressInfoBean.getId(), (isSuccess, resulCodeEnum, result) -> {
            activity.hideProgressDialog();
            if (isSuccess) {
                EventBus.getDefault().post(new MessageEvent(10023));
                finish();
            }
        });
    }


}

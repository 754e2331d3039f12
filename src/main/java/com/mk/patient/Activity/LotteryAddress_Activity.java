/*
 * Collects a recipient name, phone, area and detailed address for a prize and submits them to the
 * server. The ids gameUserId, gamePrizeId and prizeId come from the intent, and the area picker
 * comes from the base class through initPickViewAndData. The Save menu item validates the fields,
 * then submits. On success it posts MessageEvent 700063 and closes.
 */
package com.mk.patient.Activity;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;

/**
* 添加收货地址
*/
@Route("native://patient.MK.com/ACT_LOTTERY_ADDRESS")
public class LotteryAddress_Activity extends AddressBase_Activity {

    @BindView(R.id.tv_addressInfo)
    EditText addressTxt;
    @BindView(R.id.edt_name)
    EditText nameTxt;
    @BindView(R.id.edt_phone)
    EditText phoneTxt;

    private MenuItem menuItem;
    /**
     * Read from intent extras in initView; each is null when its extra is absent and is sent as
     * is.
     */
    private String gameUserId,gamePrizeId,prizeId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_lottery_address_edit;
    }

    @OnClick({R.id.tv_area})
    public void onClickView(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_area:
                //选择区域
                KeyboardUtils.hideSoftInput(view);
                // The picker is built in initPickViewAndData during initData, so a tap that comes
                // earlier does nothing.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
        }

    }

    @Override
    protected void initView() {
        setTitle("添加收货地址");
        // areaText is an inherited field, not bound here, so it is looked up by id.
        areaText = (TextView) findViewById(R.id.tv_area);
        gameUserId = getIntent().getStringExtra("gameUserId");
        gamePrizeId = getIntent().getStringExtra("gamePrizeId");
        prizeId = getIntent().getStringExtra("prizeId");
    }


    @Override
    protected void initData() {
        initPickViewAndData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Removing the icon makes the action show the text title "保存".
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // Validation and submission happen here; the result of super is returned either way.
            setAddressInfo(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order (name, phone, exact mobile format, area, detail), and the first failure
     * shows a toast and returns.
     */
    private void setAddressInfo(MenuItem item) {
        String nameStr = nameTxt.getText().toString();
        if (Textutils.checkEmptyString(nameStr)) {
            ToastUtils.showShort("收货人不可为空");
            return;
        }
        String phoneStr = phoneTxt.getText().toString();
        if (Textutils.checkEmptyString(phoneStr)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        }
        if (!RegexUtils.isMobileExact(phoneStr)) {
            showToastInfo("手机号错误");
            return;
        }
        String areaStr = areaText.getText().toString();
        if (Textutils.checkEmptyString(areaStr)) {
            ToastUtils.showShort("地区不可为空");
            return;
        }

        String detailAddressStr = addressTxt.getText().toString();

        if (Textutils.checkEmptyString(detailAddressStr)) {
            ToastUtils.showShort("详细地址不可为空");
            return;
        }

        // Submission happens only when the inherited addressInfoBean is non-null. Otherwise
        // nothing happens after the checks pass.
        if (addressInfoBean!=null){
            // Disabled while the request runs and re-enabled in the callback whatever the outcome.
            item.setEnabled(false);
            showProgressDialog("加载中...");

            // Area and detail are joined with no separator: area "X" and detail "Y" are sent as
            // "XY".
            HttpRequest.saveLotteryChildHeightAddress(gameUserId,gamePrizeId,prizeId,nameStr,areaStr + detailAddressStr,phoneStr, (isSuccess, code, returnObj) -> {
            item.setEnabled(true);
            hideProgressDialog();
            if (isSuccess) {
                // Event 700063 is posted before finishing so subscribers can react to the saved
                // address.
                EventBus.getDefault().post(new MessageEvent(700063));
                ToastUtils.showShort("提交成功");
                finish();
            }
        });

        }


    }

}

/*
 * Checkout screen for redeeming one goods item with points. initView fills the goods views from
 * the "goods_detail" intent extra. onResume reloads the default shipping address each time the
 * screen is shown. Pressing pay, once an address is present, creates an order from that address
 * and the goods' products. It then pays the returned order_id with type 9 and routes to the
 * success screen. The flag isPaySuccess links the payment callback to onResume, so coming back
 * from the success screen closes this activity.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.Model.CreateOrderType_Bean;
import com.mk.patient.Model.JiFenGoodsDetail_Bean;
import com.mk.patient.Model.PayOrder_Bean;
import com.mk.patient.Model.PlaceOrder_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

@Route(value = {"native://patient.MK.com/JI_FEN_PAY"})
public class JiFenPay_Activity extends BaseActivity {
    @BindView(R.id.activityPay_addAddressInfo)
    LinearLayout activityPay_addAddressInfo;
    @BindView(R.id.activityPay_addressLayout)
    RelativeLayout addressLayout;
    @BindView(R.id.activityPay_addressName)
    TextView addressNameTxt;
    @BindView(R.id.activityPay_addressPhone)
    TextView addressPhoneTxt;
    @BindView(R.id.activityPay_addressInfo)
    TextView addressInfoTxt;
    @BindView(R.id.sbtn_isDefault)
    SuperButton sbtn_isDefault;
    //商品信息
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_marketPrice)
    TextView tv_marketPrice;
    @BindView(R.id.tv_goodsPrice)
    TextView tv_goodsPrice;
    @BindView(R.id.tv_goods_score)
    TextView tv_score;
    // While true, a missing address triggers the add-address prompt dialog; onResume sets it to
    // false after starting the request.
    private Boolean isFristGetAddress = true;
    private Boolean isCanGetAddress = true;
    // Set in the payment callback; the next onResume sees it and finishes.
    private Boolean isPaySuccess = false;
    // Null until an address loads, and reset to null when the response is empty. The pay click
    // checks it, and createOrder relies on it being non-null.
    AddressInfo_Bean addressInfoBean;
    private JiFenGoodsDetail_Bean goods_detail;

    @Override
    protected void initView() {
        setTitle("积分兑换");
        // The extra must be a JiFenGoodsDetail_Bean. If it is absent, getSerializableExtra returns
        // null and the next line throws a NullPointerException.
        goods_detail = (JiFenGoodsDetail_Bean) getIntent().getSerializableExtra("goods_detail");
        GlideImageLoader.displayImage(mContext, goods_detail.getThumbnail(), iv_goodsImg);
        tv_goodsName.setText(goods_detail.getName());
        tv_marketPrice.setText("市场价 ￥" + goods_detail.getPrice());
        tv_goodsPrice.setText("积分" + goods_detail.getRedeem_score());
        tv_score.setText(goods_detail.getRedeem_score() + "积分");
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The payment callback routes to the success screen with this flag set, so returning here
        // closes checkout instead of reloading the address.
        if (isPaySuccess) {
            finish();
            return;
        }
        // Reloading on every resume shows an address added or chosen in the address list once the
        // user comes back.
        if (isCanGetAddress) {
            getAddressInfo();
            isFristGetAddress = false;
        }
    }

    //////生命周期  上面  事件监听  下面//////////
    @OnClick({R.id.activityPay_addAddressInfo, R.id.activityPay_addressLayout, R.id.activityPay_cancel, R.id.activityPay_pay, R.id.tv_customer_service})
    public void onClick(View view) {
        if (AntiShake.check(view.getId()))    //判断是否多次点击
            return;
        switch (view.getId()) {
            case R.id.activityPay_addAddressInfo:
                // Opens the same address-list route as the next case, with the isToAdd=true query
                // added.
                RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList" + "?isToAdd=true");
                break;
            case R.id.activityPay_addressLayout:
                RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList");
                break;
            case R.id.activityPay_pay:
                // Pay is refused without an address, because createOrder reads every address field
                // from addressInfoBean.
                if (addressInfoBean == null) {
                    showToastInfo("收货地址不可为空");
                } else {
                    createOrder("1");
                }
                break;
            case R.id.activityPay_cancel:

                break;
            case R.id.tv_customer_service:
                DialogUtil.callPhone(JiFenPay_Activity.this, "");
                break;
        }
    }

    // Shows a progress dialog and requests the user's default address. A non-empty successful
    // response is parsed into a bean, an empty one clears it, and the result goes to
    // setAddressView. On failure the previous address and views stay as they were.
    private void getAddressInfo() {
        showProgressDialog("加载中...");
        HttpRequest.getdefaultAddressInfo(getUserInfoBean().getUserId(), (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                if (!Textutils.checkEmptyString(response)) {
                    addressInfoBean = JSONObject.parseObject(response, AddressInfo_Bean.class);
                } else {
                    addressInfoBean = null;
                }
                setAddressView(addressInfoBean);
            }
        });
    }

    //设置收货地址界面
    private void setAddressView(AddressInfo_Bean addressInfoBean) {
        // Switches between the filled address block and the add-address prompt, so exactly one of
        // the two is visible.
        if (addressInfoBean != null) {
            addressLayout.setVisibility(View.VISIBLE);
            activityPay_addAddressInfo.setVisibility(View.GONE);
            addressNameTxt.setText(addressInfoBean.getPerson());
            addressPhoneTxt.setText(addressInfoBean.getPhone());
            // The parts are joined with no separators, province, then city, then district, then
            // street address.
            addressInfoTxt.setText(addressInfoBean.getProvince() + addressInfoBean.getCity() + addressInfoBean.getDistrict() + addressInfoBean.getAddress());
            // The default badge shows only when options is present and equals 1. A null value is
            // caught by the isEmpty check before the comparison.
            if (!ObjectUtils.isEmpty(addressInfoBean.getOptions()) && addressInfoBean.getOptions() == 1) {
                sbtn_isDefault.setVisibility(View.VISIBLE);
            } else {
                sbtn_isDefault.setVisibility(View.GONE);
            }
        } else {
            addressLayout.setVisibility(View.GONE);
            activityPay_addAddressInfo.setVisibility(View.VISIBLE);
            // The prompt appears only while isFristGetAddress is true. Its positive button opens
            // the address list in add mode.
            if (isFristGetAddress) {
                new CircleDialog.Builder()
                        .setTitle(getString(R.string.warning))
                        .setText(getString(R.string.warning_ShippingAddress))
                        .setNegative(getString(R.string.cancel), null)
                        .setPositive(getString(R.string.add), view2 -> RouterUtils.toAct(mContext, "native://patient.MK.com/actAddressList" + "?isToAdd=true"))
                        .show(getSupportFragmentManager());
            }
        }
    }

    // Builds an order-type JSON with code SCORE and the user's hospital id, and sends it with the
    // address fields and the product list. On a successful, non-empty response it reads the
    // "order" field, parses it into PayOrder_Bean, and passes its order_id to payment with type 9.
    private void createOrder(String paramString) {
        showProgressDialog("加载中...");
        CreateOrderType_Bean createOrderType_bean = new CreateOrderType_Bean();
        createOrderType_bean.setCode("SCORE");
        createOrderType_bean.setMarkethid(getUserInfoBean().getHospitalId());
        HttpRequest.createJiFenOrder(getUserInfoBean(), paramString, getPlaceOrderString(),
                addressInfoBean.getPerson(), addressInfoBean.getPhone(), addressInfoBean.getPhone(),
                addressInfoBean.getProvinceId(), addressInfoBean.getCityId(), addressInfoBean.getDistrictId(), "",
                addressInfoBean.getProvince(), addressInfoBean.getCity(), addressInfoBean.getDistrict(), "", addressInfoBean.getAddress(), JSONObject.toJSONString(createOrderType_bean), (success, resultCode, response) -> {
                    hideProgressDialog();
                    if (success) {
                        if (!Textutils.checkEmptyString(response)) {
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            String orderString = jsonObject.getString("order");
                            PayOrder_Bean orderBean = JSONArray.parseObject(orderString, PayOrder_Bean.class);
                            if (success) {
                                payment(orderBean.getOrder_id(), 9);
                            } else {
                                showToastInfo(response);
                            }
                        }
                    }
                });
    }

    private String getPlaceOrderString() {
        // Builds one entry per product, each from the product id and 1. For example, two products
        // serialize to a JSON array of two objects.
        List<PlaceOrder_Bean> list = new ArrayList<>();
        for (JiFenGoodsDetail_Bean.Products products : goods_detail.getProducts()) {
            PlaceOrder_Bean placeOrder_bean = new PlaceOrder_Bean(products.getProduct_id(), 1);
            list.add(placeOrder_bean);
        }
        return JSONArray.toJSONString(list);
    }

    /**
     * 支付
     */
    private void payment(String paramString, int typeid) {
        // Payment is reached only from createOrder's success path, after the order exists.
        showProgressDialog("生成订单中...");
        HttpRequest.payment(paramString, typeid, (success, resultCode, response) -> {
            hideProgressDialog();
            if (success) {
                // The flag is set before routing, so the onResume that follows the success screen
                // finishes this activity.
                isPaySuccess = true;
                ToastUtils.showShort("支付成功");
                Bundle bundle = new Bundle();
                // The success screen reads this "score" extra to show the amount redeemed.
                bundle.putString("score",goods_detail.getRedeem_score());
                RouterUtils.toAct(this,"native://patient.MK.com/JI_FEN_PAY_SUCCESS",bundle);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ji_fen_pay_;
    }


}

/*
 * Shows the refund detail for one ordered item, using the goods passed in the intent. The refund
 * record is fetched again every time the screen resumes, so it refreshes after returning from the
 * edit, express or logistics screens. Only a successful response reaches setInfo, which is the one
 * place that maps the loaded RefundInfo_Bean onto views, choosing steps, explanation text, return
 * address, logistics row and action buttons from the refund stage and then the return-shipping
 * stage. When the return is awaiting merchant review, setInfo also builds the logistics adapter
 * once and requests tracking entries. Click handlers copy text, open other routed screens with
 * bundles built from goods and infoBean, or cancel the refund after a confirmation dialog.
 */
package com.mk.patient.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Detail_Bean;
import com.mk.patient.Model.Logistics_Bean;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.RefundInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.DividerItemDecoration4Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Router address that other screens use to open this activity; the caller must supply a
 * serializable "goods" extra, read in initView.
 */
@Route("native://patient.MK.com/actOrderReturnInfo")
public class OrderRefundInfo_Activity extends BaseActivity {

    @BindView(R.id.rl_step)
    RelativeLayout rlStep;
    @BindView(R.id.iv_goodsImg)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_stageExplain)
    TextView tvStageExplain;
    @BindView(R.id.rl_refundAddress)
    RelativeLayout rlRefundAddress;
    @BindView(R.id.tv_refundAddress)
    TextView tvRefundAddress;
    @BindView(R.id.tv_orderSN)
    TextView tvOrderSN;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_shipStatus)
    TextView tvShipStatus;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_logistics)
    RecyclerView rvLogistics;
    @BindView(R.id.sbtn_editRefund)
    SuperButton sbtnEditRefund;
    @BindView(R.id.sbtn_cancelRefund)
    SuperButton sbtnCancelRefund;
    @BindView(R.id.sbtn_againRefund)
    SuperButton sbtnAgainRefund;
    @BindView(R.id.tv_step_complete)
    TextView tvStepComplete;
    @BindView(R.id.tv_step_handle)
    TextView tvStepHandle;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.ll_editRefund)
    LinearLayout llEditRefund;
    @BindView(R.id.ll_refundExplain)
    LinearLayout llRefundExplain;
    @BindView(R.id.ll_logistics)
    LinearLayout llLogistics;
    @BindView(R.id.iv_logisticsArrow)
    ImageView ivLogisticsArrow;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.sbtn_logisticsEdit)
    SuperButton sbtnLogisticsEdit;
    @BindView(R.id.rv_pic)
    RecyclerView rvImage;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Read once from the intent; its order id and item id drive every request, and it is forwarded
     * unchanged to the edit and logistics screens.
     */
    private OrderInfo_Bean.Goods goods;
    /**
     * Null until the first successful refund-info response, then replaced on each later successful
     * load; the click handlers and getReturnLogistics read it.
     */
    private RefundInfo_Bean infoBean;

    /**
     * Created in initImageRecyclerView before any response arrives, so setInfo can always feed it
     * the proof images.
     */
    private ReleaseImageAdapter imageAdapter;

    /**
     * The pattern keeps exactly two fraction digits and omits a zero integer part, so 12.5 becomes
     * "12.50" and 0.5 becomes ".50".
     */
    DecimalFormat df = new DecimalFormat("#.00");

    /**
     * Built lazily by initLogisticsRv the first time a return awaiting review is shown, then
     * reused on later resumes.
     */
    private BaseQuickAdapter<Logistics_Bean, BaseViewHolder> logisticsAdapter;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_refundinfo;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("退款详情");
        // The extra must be present; goods is dereferenced without a check in every request below.
        goods = (OrderInfo_Bean.Goods) getIntent().getSerializableExtra("goods");
        // Content stays hidden until setInfo runs after a successful load, so a failed first
        // request leaves only the title and the empty page.
        nestedScrollView.setVisibility(View.GONE);
        // The image grid and its adapter must exist before setInfo can run, which is why they are
        // set up here rather than after the response.
        initImageRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 请求退款详情数据
        getRefundOrderInfo();
    }

    /**
     * 请求退款详情数据
     */
    private void getRefundOrderInfo() {
        showProgressDialog("加载中...");
        // Phone, order id and item id identify the refund; the progress dialog is closed in the
        // callback whatever the outcome.
        HttpRequest.getRefundOrderInfo(getUserInfoBean().getPhone(), goods.getOrderId(), goods.getItemId(), (flag, resultCode, result) -> {
            hideProgressDialog();
            if (flag) {
                // The response wraps the record in a Detail_Bean, and only its detail part is
                // kept.
                infoBean = JSONArray.parseObject(result, Detail_Bean.class).getDetail();
                // Copies the intent's order id onto the response's goods object so both carry the
                // same id.
                infoBean.getGoods().setOrderId(goods.getOrderId());
                setInfo();
            }
        });
    }

    /**
     * 设置退款信息
     */
    private void setInfo() {
        nestedScrollView.setVisibility(View.VISIBLE);
        // Stage 1 covers an open after-sales case; the return-shipping stage then picks the
        // sub-layout, and any other stage value skips this whole block while the goods and order
        // fields below are still filled.
        if (infoBean.getStage() == 1) { // 售后中
            rlStep.setVisibility(View.VISIBLE);
            tvStepHandle.setText("商家处理");
            tvStepHandle.setTextColor(ColorUtils.getColor(R.color.color_333333));
            // Icons are cleared because stage 2 puts check-mark icons on these step views, and the
            // same views are reused when setInfo runs again on resume.
            tvStepHandle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvStepComplete.setText("退款成功");
            tvStepComplete.setTextColor(ColorUtils.getColor(R.color.color_bfbfbf));
            tvStepComplete.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            tvStage.setText(infoBean.getRefundState());
            llEditRefund.setVisibility(View.VISIBLE);
            // A missing return-ship record is shown exactly like shipStage 0, the merchant not yet
            // having acted: edit and cancel buttons, with no address or logistics.
            if (ObjectUtils.isEmpty(infoBean.getReturnship())) { // 退款申请中（商家未处理）
                tvStageExplain.setText("商家预计在3日内处理完毕");
                rlRefundAddress.setVisibility(View.GONE);
                llRefundExplain.setVisibility(View.GONE);
                llLogistics.setVisibility(View.GONE);
                sbtnEditRefund.setVisibility(View.VISIBLE);
                sbtnCancelRefund.setVisibility(View.VISIBLE);
                sbtnAgainRefund.setVisibility(View.GONE);
            } else {
                if (infoBean.getReturnship().getShipStage() == 0) {// 退款申请中（商家未处理）
                    tvStageExplain.setText("商家预计在3日内处理完毕");
                    rlRefundAddress.setVisibility(View.GONE);
                    llRefundExplain.setVisibility(View.GONE);
                    llLogistics.setVisibility(View.GONE);
                    sbtnEditRefund.setVisibility(View.VISIBLE);
                    sbtnCancelRefund.setVisibility(View.VISIBLE);
                    sbtnAgainRefund.setVisibility(View.GONE);
                } else if (infoBean.getReturnship().getShipStage() == 1) { // 寄回商品中
                    tvStepHandle.setText("寄回商品");
                    tvStageExplain.setText("请在3日内填写快递单号");
                    rlRefundAddress.setVisibility(View.VISIBLE);
                    llRefundExplain.setVisibility(View.VISIBLE);
                    // Shows phone then address on separate lines; the copy button joins the same
                    // two values with no separator.
                    tvRefundAddress.setText("退货地址：" + infoBean.getReturnship().getTel() + "\n" + infoBean.getReturnship().getAdr());
                    llLogistics.setVisibility(View.GONE);
                    sbtnEditRefund.setVisibility(View.GONE);
                    sbtnCancelRefund.setVisibility(View.VISIBLE);
                    sbtnAgainRefund.setVisibility(View.GONE);
                } else if (infoBean.getReturnship().getShipStage() == 2) { // 等待商家审核中
                    tvStageExplain.setText("商家预计将在20日内进行处理");
                    rlRefundAddress.setVisibility(View.GONE);
                    llRefundExplain.setVisibility(View.GONE);
                    llLogistics.setVisibility(View.VISIBLE);
                    // When the record has no company name, it is looked up from the company code
                    // in the bundled list and stored back on the bean, so the logistics screen
                    // later receives the filled-in name.
                    if (ObjectUtils.isEmpty(infoBean.getReturnship().getShipName())) {
                        infoBean.getReturnship().setShipName(getLogiCompanyName(infoBean.getReturnship().getShiplogi(), infoBean.getReturnship().getLogiList()));
                    }
                    tvLogistics.setText("退货物流：" + infoBean.getReturnship().getShipName() + infoBean.getReturnship().getShipno());
                    // Here the tracking list is shown inline, so the row is made non-clickable and
                    // its arrow hidden; stage 2 turns the click back on.
                    tvLogistics.setClickable(false);
                    ivLogisticsArrow.setVisibility(View.GONE);
                    sbtnLogisticsEdit.setVisibility(View.VISIBLE);
                    rvLogistics.setVisibility(View.VISIBLE);
                    if (logisticsAdapter == null) {
                        initLogisticsRv();
                    }
                    // Tracking is requested on every pass through this branch, after the adapter
                    // exists, since the callback writes into it.
                    getReturnLogistics();
                    sbtnEditRefund.setVisibility(View.GONE);
                    sbtnCancelRefund.setVisibility(View.VISIBLE);
                    sbtnAgainRefund.setVisibility(View.GONE);
                } else if (infoBean.getReturnship().getShipStage() == 3) { // 退款中
                    tvStageExplain.setText("商家预计在3日内处理完毕");
                    rlRefundAddress.setVisibility(View.GONE);
                    llRefundExplain.setVisibility(View.GONE);
                    llLogistics.setVisibility(View.GONE);
                    // Once shipStage is 3 only editing stays possible; cancel is hidden.
                    sbtnEditRefund.setVisibility(View.VISIBLE);
                    sbtnCancelRefund.setVisibility(View.GONE);
                    sbtnAgainRefund.setVisibility(View.GONE);
                }
            }
        } else if (infoBean.getStage() == 2) { // 退款成功
            rlStep.setVisibility(View.VISIBLE);
            tvStepHandle.setText("商家处理");
            tvStepHandle.setTextColor(ColorUtils.getColor(R.color.color_bfbfbf));
            // Step one gets the unselected check icon and step two the selected one, with colours
            // swapped compared to stage 1.
            tvStepHandle.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.dui_noselect), null, null, null);
            tvStepComplete.setText("退款成功");
            tvStepComplete.setTextColor(ColorUtils.getColor(R.color.color_333333));
            tvStepComplete.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.dui_select), null, null, null);

            tvStage.setText(infoBean.getRefundState());
            tvStageExplain.setText("您的退款金额会原路退回至您的支付账户");
            tvStageExplain.setTextColor(ColorUtils.getColor(R.color.color_16be00));
            rlRefundAddress.setVisibility(View.GONE);
            llRefundExplain.setVisibility(View.GONE);
            // A logistics row appears only when a return shipment with a tracking number exists;
            // tapping it opens the separate logistics screen instead of the inline list.
            if (ObjectUtils.isNotEmpty(infoBean.getReturnship()) && ObjectUtils.isNotEmpty(infoBean.getReturnship().getShipno())) {
                llLogistics.setVisibility(View.VISIBLE);
                ivLogisticsArrow.setVisibility(View.VISIBLE);
                sbtnLogisticsEdit.setVisibility(View.GONE);
                rvLogistics.setVisibility(View.GONE);
                if (ObjectUtils.isEmpty(infoBean.getReturnship().getShipName())) {
                    infoBean.getReturnship().setShipName(getLogiCompanyName(infoBean.getReturnship().getShiplogi(), infoBean.getReturnship().getLogiList()));
                }
                tvLogistics.setText("退货物流：" + infoBean.getReturnship().getShipName() + infoBean.getReturnship().getShipno());
                tvLogistics.setClickable(true);
            } else {
                llLogistics.setVisibility(View.GONE);
            }
            llEditRefund.setVisibility(View.GONE);
        } else if (infoBean.getStage() == 3) { // 退款取消
            rlStep.setVisibility(View.GONE);
            tvStage.setText(infoBean.getRefundState());
            tvStageExplain.setText("若您的问题未解决，可在有效期内再次申请退款");
            rlRefundAddress.setVisibility(View.GONE);
            llRefundExplain.setVisibility(View.GONE);
            llLogistics.setVisibility(View.GONE);
            llEditRefund.setVisibility(View.VISIBLE);
            sbtnEditRefund.setVisibility(View.GONE);
            sbtnCancelRefund.setVisibility(View.GONE);
            sbtnAgainRefund.setVisibility(View.VISIBLE);
        } else if (infoBean.getStage() == 4) { // 商家已拒绝
            rlStep.setVisibility(View.GONE);
            tvStage.setText(infoBean.getRefundState());
            // The refusal reason is wrapped in an orange font tag and followed by fixed guidance,
            // and Html.fromHtml turns the tags and line breaks into styled text.
            String refuseReason = "<font color=\"#FF8827\">" + infoBean.getRefuseReason() + "</font><br/>您可以修改申请后再次发起，商家会重新处理<br/>";
            tvStageExplain.setText(Html.fromHtml(refuseReason));
            rlRefundAddress.setVisibility(View.GONE);
            llRefundExplain.setVisibility(View.GONE);
            llLogistics.setVisibility(View.GONE);
            llEditRefund.setVisibility(View.VISIBLE);
            sbtnEditRefund.setVisibility(View.VISIBLE);
            sbtnCancelRefund.setVisibility(View.GONE);
            sbtnAgainRefund.setVisibility(View.GONE);
        }

        GlideImageLoader.displayImage(mContext, infoBean.getGoods().getThumbnail(), ivGoodsImg);
        tvGoodsTitle.setText(infoBean.getGoods().getGoodsName());
        tvGoodsPrice.setText(infoBean.getGoods().getGoodsPrice() + "");
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        // The strike-through paint flag marks this as the original price next to the current
        // price.
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsOriginalPrice.setText("￥" + infoBean.getGoods().getGoodsMktprice());
        // The visibility set a few lines earlier is decided again here: the original price is
        // hidden when the market price is empty.
        tvGoodsOriginalPrice.setVisibility(ObjectUtils.isNotEmpty(infoBean.getGoods().getGoodsMktprice()) ? View.VISIBLE : View.GONE);

        tvOrderSN.setText("订单编号：" + infoBean.getOrdersn());
        tvAmount.setText("申请金额：￥" + infoBean.getAmount());
        tvReason.setText("退款原因：" + infoBean.getReason());
        // A ship status of 1 reads as goods received; every other value, 0 included, reads as not
        // received.
        tvShipStatus.setText("收货状态：" + (infoBean.getShipStatus() == 1 ? "已收到货" : "未收到"));
        // Apply time comes in seconds and is multiplied by 1000 for the millisecond API, e.g.
        // 1500000000 becomes 1500000000000; the long literal keeps the product from overflowing
        // int.
        tvApplyTime.setText("申请时间：" + TimeUtils.millis2String(infoBean.getApplyTime() * 1000L));
        tvRemark.setText("补充描述和凭证：" + (ObjectUtils.isEmpty(infoBean.getRemark()) ? "" : infoBean.getRemark()));
        // Proof images arrive as one semicolon-separated string, e.g. "a.jpg;b.jpg" gives two grid
        // items; an empty value clears images left from an earlier load.
        if (ObjectUtils.isNotEmpty(infoBean.getBackimages())) {
            List<String> imageList = Arrays.asList(infoBean.getBackimages().split(";"));
            imageAdapter.setAllImages(imageList);
            imageAdapter.setNewData(imageList);
        } else {
            imageAdapter.setNewData(new ArrayList<>());
        }
    }


    @OnClick({R.id.sbtn_snCopy, R.id.sbtn_refundAddressCopy, R.id.ll_customerService, R.id.sbtn_logisticsEdit,
            R.id.sbtn_addExpressNumber, R.id.sbtn_editRefund, R.id.sbtn_cancelRefund, R.id.sbtn_againRefund, R.id.tv_logistics, R.id.rl_goods})
    public void onViewClicked(View view) {
        // When AntiShake.check reports true for this view id, the click is dropped before any
        // action.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.sbtn_snCopy: // 复制订单号
                ClipboardUtils.copyText(infoBean.getOrdersn());
                ToastUtils.showShort("已复制到剪切板");
                break;
            case R.id.sbtn_refundAddressCopy: // 复制退货地址
                // Reads the return-ship record, which is only shown with its address panel when
                // shipStage is 1.
                ClipboardUtils.copyText(infoBean.getReturnship().getTel() + infoBean.getReturnship().getAdr());
                ToastUtils.showShort("已复制到剪切板");
                break;
            case R.id.ll_customerService: // 联系客服
                DialogUtil.callPhone(this, "");
                break;
            // Both the modify and add buttons open the express-number screen with the whole refund
            // bean, so that screen gets the refund id and company list.
            case R.id.sbtn_logisticsEdit: // 修改物流
            case R.id.sbtn_addExpressNumber: // 添加物流
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("refundInfoBean", infoBean);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_EXPRESS_ADD", bundle1);
                break;
            // Editing and re-applying both reopen the refund form with the original goods from the
            // intent, not the reloaded copy.
            case R.id.sbtn_editRefund: // 修改申请
            case R.id.sbtn_againRefund: // 再次申请
                Bundle bundle = new Bundle();
                bundle.putSerializable("goods", goods);
                RouterUtils.toAct(this, "native://patient.MK.com/actOrderReturn", bundle);
                break;
            case R.id.sbtn_cancelRefund: // 取消退款
                // The refund is cancelled only from the dialog's confirm callback; dismissing the
                // dialog does nothing.
                DialogUtil.showCommonDialog(this, "您是否要取消当前退款申请？", null, view1 -> cancelRefund());
                break;
            case R.id.tv_logistics:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("goods", goods);
                // The order id is passed as a string here, while goods carries it in its own
                // field.
                bundle2.putString("orderId", "" + goods.getOrderId());
                bundle2.putString("refundid", infoBean.getRefundid());
                bundle2.putSerializable("returnShip", infoBean.getReturnship());
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_RETURN_LOGISTICS", bundle2);
                break;
            case R.id.rl_goods: // 跳转到商品详情
                Bundle bundle3 = new Bundle();
                // The goods id is converted to a string because the details screen reads it as a
                // string extra.
                bundle3.putString("goodid", infoBean.getGoods().getGoodsId() + "");
                RouterUtils.toAct(this, "native://patient.MK.com/actGoodsDetails", bundle3);
                break;
        }
    }

    /**
     * 通过物流公司码获取物流公司名称
     *
     * @param shipCode 物流公司码
     * @param logiList 物流公司数据
     */
    private String getLogiCompanyName(String shipCode, List<RefundInfo_Bean.LogiCompany> logiList) {
        // Returns an empty string when no entry matches; if several entries share the code, the
        // loop keeps the last match.
        String name = "";
        for (RefundInfo_Bean.LogiCompany logiCompany : logiList) {
            // Calls equals on shipCode, so the code must be non-null, and logiList must be
            // non-null for the loop.
            if (shipCode.equals(logiCompany.getCode())) {
                name = logiCompany.getName();
            }
        }
        return name;
    }

    /**
     * 初始化物流适配器
     */
    private void initLogisticsRv() {
        logisticsAdapter = new BaseQuickAdapter<Logistics_Bean, BaseViewHolder>(R.layout.item_logistics) {
            @Override
            protected void convert(BaseViewHolder helper, Logistics_Bean item) {
                helper.setText(R.id.tv_content, item.getContext());
                helper.setText(R.id.tv_time, item.getTime());
                // The first row, position 0, is the first entry of the response as returned; it
                // gets the selected icon and green text, and every other row is grey.
                if (helper.getLayoutPosition() == 0) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_logis_select);
                    helper.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_16be00));
                    helper.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.color_16be00));
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.icon_logis_noselect);
                    helper.setTextColor(R.id.tv_content, ColorUtils.getColor(R.color.color_9a9a9a));
                    helper.setTextColor(R.id.tv_time, ColorUtils.getColor(R.color.color_9a9a9a));
                }
            }
        };
        RvUtils.initRecycleViewConfig(this, rvLogistics, logisticsAdapter, 0, R.color.transparent);
    }

    /**
     * 请求退货物流
     */
    private void getReturnLogistics() {
        showProgressDialog("加载中...");
        // Needs the refund id from infoBean, so this only runs from setInfo after a successful
        // load.
        HttpRequest.getReturnLogistics(getUserInfoBean().getPhone(), goods.getOrderId(), infoBean.getRefundid(), (flag, resultCode, result) -> {
            hideProgressDialog();
            if (flag) {
                List<Logistics_Bean> list = JSONArray.parseArray(result, Logistics_Bean.class);
                // Replaces the whole list; on failure the previously shown entries stay.
                logisticsAdapter.setNewData(list);
            }
        });
    }

    /**
     * 取消申请
     */
    private void cancelRefund() {
        showProgressDialog("加载中...");
        // Uses the same phone and order id as the detail request plus the loaded refund id.
        HttpRequest.cancelRefund(getUserInfoBean().getPhone(), goods.getOrderId(), infoBean.getRefundid(), (flag, resultCode, result) -> {
            hideProgressDialog();
            if (flag) {
                // Posts event code 10000037 to EventBus subscribers before closing, so other
                // screens can react to the cancellation.
                EventBus.getDefault().post(new MessageEvent(10000037));
                finish();
            }
        });
    }

    /**
     * 显示凭证图片
     */
    protected void initImageRecyclerView() {
        // Four columns share the screen width minus 80dp, using integer division; for example a
        // 1080px-wide screen at density 3 gives (1080 - 240) / 4 = 210px per item.
        int itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80)) / 4;
        // A four-column vertical grid; the same column count is used for the width calculation
        // above.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(gridLayoutManager);
        rvImage.addItemDecoration(new DividerItemDecoration4Column(mContext, 10, 0));
        // Starts with an empty list; setInfo supplies the real images after the response.
        imageAdapter = new ReleaseImageAdapter(new ArrayList<>(), itemWidth, R.mipmap.refund_image_add);
        // Delete display is switched off on this adapter because this screen only shows the proof
        // images.
        imageAdapter.setCanShowDel(false);
        rvImage.setAdapter(imageAdapter);
    }

}

/*
 * Collects a return tracking number and a logistics company for a refund and submits them. The
 * RefundInfo_Bean arrives as the "refundInfoBean" intent extra. initView fills the goods header
 * and the company choices from it, and initData prefills any shipping data already saved. The
 * company dialog and the prefill both write companyCode. Submitting checks that both the number
 * and the code are present before posting, and the screen closes only when the request succeeds.
 */
package com.mk.patient.Activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.RefundInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;

import java.util.List;

@Route("native://patient.MK.com/ACT_EXPRESS_ADD")
public class ExpressAdd_Activity extends BaseActivity {

    @BindView(R.id.iv_goodsImg)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.iv_goodsArrow)
    ImageView ivGoodsArrow;
    @BindView(R.id.edt_expressNumber)
    EditText edtExpressNumber;
    @BindView(R.id.tv_expressCompany)
    TextView tvExpressCompany;

    /**
     * Read in initView and used without a null check, so the extra must be present when the screen
     * opens.
     */
    private RefundInfo_Bean refundInfoBean;
    /**
     * Comes from the return-ship record and is the only source of choices in the company dialog.
     */
    private List<RefundInfo_Bean.LogiCompany> companyList;
    /**
     * Set either by the prefill in initData or by a pick in the dialog; a submit with no code is
     * refused.
     */
    private String companyCode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_expressadd;
    }

    @Override
    protected void initView() {
        setTitle("填写快递单号");
        refundInfoBean = (RefundInfo_Bean) getIntent().getSerializableExtra("refundInfoBean");
        setGoodsInfo(refundInfoBean.getGoods());
        companyList = refundInfoBean.getReturnship().getLogiList();
    }

    @Override
    protected void initData() {
        // Fills in the saved number, company name and company code so a resubmission starts from
        // the existing values.
        if (ObjectUtils.isNotEmpty(refundInfoBean.getReturnship()) || ObjectUtils.isNotEmpty(refundInfoBean.getReturnship().getShipno())) {
            edtExpressNumber.setText(refundInfoBean.getReturnship().getShipno());
            tvExpressCompany.setText(refundInfoBean.getReturnship().getShipName());
            companyCode = refundInfoBean.getReturnship().getShiplogi();
        }

    }

    /**
     * Fills the non-clickable goods header: image, title, price and a struck-through market price.
     */
    private void setGoodsInfo(OrderInfo_Bean.Goods goodsBean) {
        GlideImageLoader.displayImage(mContext, goodsBean.getThumbnail(), ivGoodsImg);
        tvGoodsTitle.setText(goodsBean.getGoodsName());
        tvGoodsPrice.setText(goodsBean.getGoodsPrice() + "");
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsOriginalPrice.setText("￥" + goodsBean.getGoodsMktprice());
        // This decides the final visibility and overrides the earlier VISIBLE, hiding the struck
        // price when the market price is empty.
        tvGoodsOriginalPrice.setVisibility(ObjectUtils.isNotEmpty(goodsBean.getGoodsMktprice()) ? View.VISIBLE : View.GONE);

        ivGoodsArrow.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_expressCompany, R.id.sbtn_submit})
    public void onViewClicked(View v) {
        // When AntiShake.check returns true for this view id, the click is dropped before any
        // action runs.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_expressCompany:
                // A tap stores both the company code that is submitted and the name that is shown,
                // using the same position in companyList.
                DialogUtil.showListDialog(ExpressAdd_Activity.this, "请选择", companyList, (view, position) -> {
                    companyCode = companyList.get(position).getCode();
                    tvExpressCompany.setText(companyList.get(position).getName());
                    return true;
                }, null);
                break;
            case R.id.sbtn_submit:
                submitRefundExpress();
                break;
        }
    }

    /**
     * The checks run in order, number first and then company, and the first one that fails shows a
     * toast and stops the submit.
     */
    private void submitRefundExpress() {
        final String expressNumber = edtExpressNumber.getText().toString();
        if (ObjectUtils.isEmpty(expressNumber)) {
            ToastUtils.showShort("请输入快递单号");
            return;
        }
        if (ObjectUtils.isEmpty(companyCode)) {
            ToastUtils.showShort("请选择物流公司");
            return;
        }
        showProgressDialog("加载中...");
        final ExpressAdd_Activity activity = this;
        // Sends the user's phone, the order id, the refund id, the typed number and the chosen
        // company code.
        HttpRequest.submitRefundExpress(getUserInfoBean().getPhone(), refundInfoBean.getGoods().getOrderId(),
                refundInfoBean.getRefundid(), expressNumber, companyCode, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum result, String msg) {
                // The progress dialog closes on every outcome, but only success finishes the
                // screen, so a failure keeps what the user entered.
                hideProgressDialog();
                if (success) {
                    ToastUtils.showShort("提交成功");
                    activity.finish();
                }
            }
        });
    }
}

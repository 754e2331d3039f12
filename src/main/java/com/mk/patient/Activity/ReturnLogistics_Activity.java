/*
 * Shows the shipment tracking timeline for an order in one of two modes, chosen by whether the
 * launching intent carries a refundid extra. With a refundid, the screen shows the return
 * shipment's address and fetches return tracking. Without one, the address row and its divider are
 * hidden and plain order tracking is fetched. Both requests parse the JSON array result into
 * Logistics_Bean items and hand them to the one list adapter, which draws the first entry in green
 * with a selected icon and the rest in grey.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Logistics_Bean;
import com.mk.patient.Model.RefundInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

@Route("native://patient.MK.com/ACT_RETURN_LOGISTICS")
public class ReturnLogistics_Activity extends BaseActivity {
    @BindView(R.id.tv_logisName)
    TextView tvLogisName;
    @BindView(R.id.tv_logisNo)
    TextView tvLogisNo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.line_address)
    View lineAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Read from the "returnShip" intent extra. The carrier name and tracking number are always
     * taken from it, so the extra must be present in both modes.
     */
    private RefundInfo_Bean.ReturnShip returnShip;
    /**
     * refundid doubles as the mode switch: null means plain order tracking and any non-null value
     * means return tracking. initView and initData both branch on it, so they stay in agreement.
     */
    private String orderId, refundid;
    private BaseQuickAdapter<Logistics_Bean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_return_logistics;
    }

    @Override
    protected void initView() {
        returnShip = (RefundInfo_Bean.ReturnShip) getIntent().getSerializableExtra("returnShip");
        orderId = getIntent().getStringExtra("orderId");
        refundid = getIntent().getStringExtra("refundid");

        // The full-width colon separates the carrier name from the tracking number shown beside
        // it.
        tvLogisName.setText(returnShip.getShipName() + "：");
        tvLogisNo.setText(returnShip.getShipno());

        if (refundid != null) {
            setTitle("您的退货物流");
            tvAddress.setText(returnShip.getAdr());
        } else {
            setTitle("物流信息");
            tvAddress.setVisibility(View.GONE);
            lineAddress.setVisibility(View.GONE);
        }

        // Builds the adapter that both request callbacks write into, so it has to exist before a
        // response arrives.
        initRv();
    }

    @Override
    protected void initData() {
        if (refundid != null) {
            getReturnLogistics();
        } else {
            getLogistics();
        }

    }

    //退货物流
    private void getReturnLogistics() {
        showProgressDialog("加载中...");
        HttpRequest.getReturnLogistics(getUserInfoBean().getPhone(), orderId, refundid, (success, code, result) -> {
            hideProgressDialog();
            // On failure the dialog is still hidden, but the list is left unchanged and the user
            // gets no message.
            if (success) {
                List<Logistics_Bean> beans = JSONArray.parseArray(result, Logistics_Bean.class);
                // setNewData replaces any earlier rows rather than appending to them.
                adapter.setNewData(beans);
            }
        });
    }

    //物流
    private void getLogistics() {
        showProgressDialog("加载中...");
        HttpRequest.getLogistics(getUserInfoBean().getPhone(), orderId, (success, code, result) -> {
            hideProgressDialog();
            if (success) {
                List<Logistics_Bean> beans = JSONArray.parseArray(result, Logistics_Bean.class);
                adapter.setNewData(beans);
            }
        });
    }

    private void initRv() {
        adapter = new BaseQuickAdapter<Logistics_Bean, BaseViewHolder>(R.layout.item_logistics) {
            @Override
            protected void convert(BaseViewHolder helper, Logistics_Bean item) {
                helper.setText(R.id.tv_content, item.getContext());
                helper.setText(R.id.tv_time, item.getTime());

                // Layout position 0 is the top row, so with three entries only row 0 gets the
                // select icon and green text, while rows 1 and 2 get the grey style. Both branches
                // set the icon and both colors because a recycled row must be fully restyled for
                // its new position.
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
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 0, R.color.transparent);
    }
}

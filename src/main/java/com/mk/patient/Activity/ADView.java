/*
 * A LinearLayout that inflates its own layout, binds its list view and shows a bean's ad targets
 * in a RecyclerView, one row per target. Every constructor goes through init, which inflates and
 * binds before building the adapter, so the list exists before any data arrives. setData or
 * ReAdData then fill the list, and unRegister releases the bindings when the owner is done with
 * the view.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Model.AM_Bean;
import com.mk.patient.Model.AdTarget_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class ADView extends LinearLayout {
    private Context mContext;
    @BindView(R.id.ad_rv)
    RecyclerView adRv;
    /**
     * Handle returned by the bind in init; unRegister uses it to clear adRv.
     */
    Unbinder unbinder;

    private BaseQuickAdapter adAdapter;
    private AM_Bean infoBean;

    public ADView(Context context) {
        super(context);
        init(context);
    }

    public ADView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public ADView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflating with this as the parent attaches the layout to this view. The bind must run
        // before initAdRv because the adapter setup reads adRv.
        unbinder = ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_event_status_ad, this));
        initAdRv();
    }

    /**
     * 添加数据
     */
    public void setData(AM_Bean bean) {
        // bean must not be null, since its ad targets are read right away.
        this.infoBean = bean;
        ReAdData(infoBean.getAdTargets());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 解除视图绑定
     */
    public void unRegister() {
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * 指标列表
     */
    private void initAdRv() {

        // The adapter starts with no data. Each row shows the classification, the name, the
        // expected result and the two target values joined by a dash, so 3 and 7 give "3-7".
        adAdapter = new BaseQuickAdapter<AdTarget_Bean, BaseViewHolder>(R.layout.item_ad_target, null) {
            @Override
            protected void convert(BaseViewHolder helper, AdTarget_Bean item) {
                helper.setText(R.id.tv_type,item.getClassificationName())
                        .setText(R.id.tv_name, item.getTargetName())
                        .setText(R.id.tv_result, item.getExpectedResult())
                        .setText(R.id.tv_actValue, item.getfTargetValue() + "-" + item.getlTargetValue());
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, adRv, adAdapter, 0);
    }

    public void ReAdData(List<AdTarget_Bean> list) {
        adAdapter.setNewData(list);
    }


}

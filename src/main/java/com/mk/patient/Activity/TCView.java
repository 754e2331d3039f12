/*
 * A compound LinearLayout that shows two collapsible sections, health problems and action items.
 * Each section holds a list of parent rows, and each row has its own collapsible nested child
 * list. All constructors inflate the layout into this view, bind it with ButterKnife and then
 * create both adapters with no data. setData pushes the two lists from an AM_Bean into the
 * adapters. Every expand or collapse toggle uses the label's current text as its state. The owner
 * must call unRegister to release the bindings; onDetachedFromWindow does not do it.
 */
package com.mk.patient.Activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Adapter.TcActionChildAdapter;
import com.mk.patient.Adapter.TcHealthChildAdapter;
import com.mk.patient.Model.AM_Bean;
import com.mk.patient.Model.TCHealthProblem_Bean;
import com.mk.patient.Model.TCItemExplain_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

public class TCView extends LinearLayout {


    private BaseQuickAdapter healthAdapter;
    private Context mContext;
    Unbinder unbinder;
    private AM_Bean infoBean;

    @BindView(R.id.tc_action_rv)
    RecyclerView tcActionRv;
    @BindView(R.id.tc_action_away_tv)
    TextView tcActionAwayTv;

    @BindView(R.id.tc_health_rv)
    RecyclerView tcHealthRv;
    private BaseQuickAdapter actionAdapter;
    @BindView(R.id.tc_health_away_tv)
    TextView tcHealthAwayTv;

    public TCView(Context context) {
        super(context);
        init(context);
    }

    public TCView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The adapters are created after binding because they are attached to tcHealthRv and
     * tcActionRv, which are null until ButterKnife.bind runs.
     */
    private void init(Context context) {
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_event_status_tc, this);
        unbinder = ButterKnife.bind(this, view);

        initHealthRv();
        initActionRv();
    }

    /**
     * amBean must be non-null, since its getters are called directly; each list is handed on as it
     * is to setNewData.
     */
    public void setData(AM_Bean amBean) {
        this.infoBean = amBean;

        RefreshHealthPlan(infoBean.getHealthProblem());

        RefreshTcActionPlan(infoBean.getActionItems());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void unRegister() {
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * The label text is the state: if it reads put_away (section open), the list is hidden and the
     * label becomes expansion; any other text, including the layout's initial text, opens the
     * section.
     */
    @OnClick({R.id.tc_health_away_tv, R.id.tc_action_away_tv})
    public void onThemeViewClicked(View view) {
        Intent intent = new Intent();
        int i = view.getId();
        if (i == R.id.tc_action_away_tv) {
            if (tcActionAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                tcActionRv.setVisibility(GONE);
                tcActionAwayTv.setText(mContext.getString(R.string.expansion));
            } else {
                tcActionRv.setVisibility(VISIBLE);
                tcActionAwayTv.setText(mContext.getString(R.string.put_away));
            }
        } else if (i == R.id.tc_health_away_tv) {
            if (tcHealthAwayTv.getText().equals(mContext.getString(R.string.put_away))) {
                tcHealthRv.setVisibility(GONE);
                tcHealthAwayTv.setText(mContext.getString(R.string.expansion));
            } else {
                tcHealthRv.setVisibility(VISIBLE);
                tcHealthAwayTv.setText(mContext.getString(R.string.put_away));
            }
        }
    }

    //==================================健康问题===================================
    //健康问题列表初始化
    private void initHealthRv() {
        // The adapter starts without data; RefreshHealthPlan supplies the list later.
        healthAdapter = new BaseQuickAdapter<TCHealthProblem_Bean, BaseViewHolder>(R.layout.item_tp_plan_parent, null) {
            @Override
            protected void convert(BaseViewHolder helper, TCHealthProblem_Bean item) {
                helper.setText(R.id.item_tp_plan_parent_name_tv, item.getName());
                TextView away_tv = (TextView) helper.getView(R.id.item_tp_plan_parent_away_tv);
                RecyclerView rv = (RecyclerView) helper.getView(R.id.item_rv);
                // The toggle state lives only in the row's label and list visibility, which
                // convert does not reset, so a recycled row keeps whatever state its previous item
                // left.
                away_tv.setOnClickListener(view -> {
                    if (away_tv.getText().equals(mContext.getString(R.string.put_away))) {
                        rv.setVisibility(GONE);
                        away_tv.setText(mContext.getString(R.string.expansion));
                    } else {
                        rv.setVisibility(VISIBLE);
                        away_tv.setText(mContext.getString(R.string.put_away));
                    }
                });
                // A new child adapter is built on every bind from the item's category list.
                TcHealthChildAdapter childAdapter = new TcHealthChildAdapter(item.getCategoryList());
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rv, childAdapter, 0f);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, tcHealthRv, healthAdapter, 0f);
    }

    //健康问题计划更新
    public void RefreshHealthPlan(List<TCHealthProblem_Bean> list) {
        healthAdapter.setNewData(list);
    }

    //===================================活动方案===================================
    //活动方案列表初始化
    private void initActionRv() {
        actionAdapter = new BaseQuickAdapter<TCItemExplain_Bean, BaseViewHolder>(R.layout.item_tp_plan_parent, null) {
            @Override
            protected void convert(BaseViewHolder helper, TCItemExplain_Bean item) {
                helper.setText(R.id.item_tp_plan_parent_name_tv, item.getName());
                TextView away_tv = (TextView) helper.getView(R.id.item_tp_plan_parent_away_tv);
                RecyclerView rv = (RecyclerView) helper.getView(R.id.item_rv);
                away_tv.setOnClickListener(view -> {
                    if (away_tv.getText().equals(mContext.getString(R.string.put_away))) {
                        rv.setVisibility(GONE);
                        away_tv.setText(mContext.getString(R.string.expansion));
                    } else {
                        rv.setVisibility(VISIBLE);
                        away_tv.setText(mContext.getString(R.string.put_away));
                    }
                });
                // Same pattern as the health rows, but the children come from the item's explain
                // list.
                TcActionChildAdapter childAdapter = new TcActionChildAdapter(item.getExplainList());
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, rv, childAdapter, 0f);
            }
        };
         RvUtils.initRecycleViewConfigInNestedScrollView(mContext,tcActionRv,actionAdapter,0f);
    }

    //活动方案计划更新
    public void RefreshTcActionPlan(List<TCItemExplain_Bean> list) {
        actionAdapter.setNewData(list);
    }
}

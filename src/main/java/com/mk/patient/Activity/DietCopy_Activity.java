/*
 * Lets the user pick a past day, loads that day's meal records from the server and shows them as
 * groups: breakfast, lunch, dinner, then one group per extra meal, each with a nested list of
 * foods that can be checked. Selection lives as flags on the beans in the shared list field. Group
 * clicks, food clicks and the select-all control change those flags, re-derive the group and
 * select-all state, then redraw. Copying gathers the checked foods, stamps them with the current
 * time, serializes them to JSON and posts them; a successful non-empty reply closes the screen.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DietCopy_Bean;
import com.mk.patient.Model.FoodRecordInfo_Bean;
import com.mk.patient.Model.SameDayMeal;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//饮食清单 复制餐
@Route("native://patient.MK.com/actDietCopy")
public class DietCopy_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @BindView(R.id.iv_all)
    ImageView iv_all;

    @BindView(R.id.tv_all)
    TextView tv_all;

    /**
     * Outer adapter whose rows are the DietCopy_Bean groups; after setViewData it holds the same
     * list object as the list field, so flag changes show once notifyDataSetChanged runs.
     */
    BaseQuickAdapter mAdapter;

    /**
     * Seed values for the date picker, with month zero-based as in Calendar; the toolbar arrows
     * change time but not these, so the picker reopens on the initial or last picked day.
     */
    private int year, month, day;
    private Calendar cal;

    /**
     * Pads month and day to two digits, e.g. 3 becomes "03".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00"); // 两位数字代码格式

    /**
     * time is the day whose meals are loaded and shown in the title; nowTime is taken once at
     * start and written onto every copied food.
     */
    private String time,nowTime;

    List<DietCopy_Bean> list = new ArrayList<>();

    SameDayMeal dietAnalyzeBean;

    /**
     * Toggled only by the select-all control; checkIsSelectAll uses a local of the same name and
     * updates only the icon.
     */
    private Boolean isSelectAll = false;

    /**
     * Holds the JSON of the selected foods; empty means nothing was selected.
     */
    private String subListJsonStr = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diet_copy;
    }

    @Override
    protected void initView() {
        nowTime= TimeUtils.getDate5();
        // Must run before setTitle so the title starts as the time getDate builds, which is
        // yesterday.
        getDate();
        setTitle(time);
        showToolbarArrowIcon(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            // Left arrow: step the title one day back, copy it into time and reload. Clicks for
            // which AntiShake.check returns true are dropped.
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            time = toolbar_title.getText().toString();
            getSameDayMeal();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) {
                    return;
                }
                // Right arrow stops at today by comparing the title text with today's formatted
                // string, so both must use the same format.
                if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                    ToastUtils.showShort("不可选择今天之后的日期");
                } else {
                    toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                    time = toolbar_title.getText().toString();
                    getSameDayMeal();
                }
            }
        });
    }

    private void getDate() {
        Calendar instance = Calendar.getInstance();
        // Steps back one day; Calendar rolls month and year, so day 1 becomes the last day of the
        // previous month. With month 2 and day 5 the result ends in "-03-05".
        instance.add(Calendar.DATE, -1);
        year = instance.get(Calendar.YEAR);
        month = instance.get(Calendar.MONTH);
        day = instance.get(Calendar.DATE);
        time = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
    }

    @Override
    protected void initData() {
        // Resets the date again, then builds the adapter before loading, because setViewData needs
        // mAdapter to exist.
        getDate();
        initRecycleView();
        getSameDayMeal();
    }

    @OnClick({R.id.toolbar_title, R.id.tv_copy, R.id.iv_all, R.id.tv_all})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_title:
                // Opens the picker on the stored year, month and day; the 0 argument is the theme
                // resource.
                DatePickerDialog dialog = new DatePickerDialog(this,
                        0, listener, year,
                        month, day);
                dialog.show();
                break;
            case R.id.tv_copy:
                saveCopySameDayMeal();
                break;
            case R.id.iv_all:
            case R.id.tv_all:
                // Flips the global flag and pushes it onto every group and every food, so the
                // whole list becomes checked or unchecked before the icon is updated.
                isSelectAll = !isSelectAll;
                Stream.of(list).forEach(bean -> {
                    bean.setSelect(isSelectAll);
                    Stream.of(bean.getList()).forEach(foodRecordInfo_bean -> {
                        foodRecordInfo_bean.setSelect(isSelectAll);
                    });
                });
                mAdapter.notifyDataSetChanged();
                if (isSelectAll) {
                    iv_all.setImageResource(R.mipmap.check_selected_btn);
                } else {
                    iv_all.setImageResource(R.mipmap.check_not_selected);
                }
                break;
        }
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        // params：view：该事件关联的组件 year：当前选择的年 month：月份（比实际月份小1） day：当前选择的日
        @Override
        public void onDateSet(DatePicker view, int year, int month,
                              int day) {
            // Future days are refused with a toast; an accepted day is stored so the picker
            // reopens on it.
            if (!TimeUtils.isAfterNow(year, month, day)) {
                // 更改全局变量
                DietCopy_Activity.this.year = year;
                DietCopy_Activity.this.month = month;
                DietCopy_Activity.this.day = day;
                // The picker month is zero-based, hence month + 1 in the text.
                time = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
                toolbar_title.setText(time);
                getSameDayMeal();
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    private void initRecycleView() {
        // Starts with an empty list; rows appear only after the first successful load.
        mAdapter = new BaseQuickAdapter<DietCopy_Bean, BaseViewHolder>(R.layout.item_diet_copy_parent, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, DietCopy_Bean bean) {
                holder.setText(R.id.parent_tv_name, bean.getName());
                if (bean.getSelect()) {
                    holder.setImageResource(R.id.parent_iv_all, R.mipmap.check_selected_btn);
                } else {
                    holder.setImageResource(R.id.parent_iv_all, R.mipmap.check_not_selected);
                }
                //父项目点击
                holder.setOnClickListener(R.id.parent_rl_all, view -> {
                    // A group click flips the group and gives all its foods the same new value,
                    // finding the bean in list by the row's layout position.
                    Boolean isSelect = bean.getSelect();
                    list.get(holder.getLayoutPosition()).setSelect(!isSelect);
                    Stream.of(list.get(holder.getLayoutPosition()).getList()).forEach(foodRecordInfo_bean -> {
                        foodRecordInfo_bean.setSelect(!isSelect);
                    });
                    checkIsSelectAll();
                    mAdapter.notifyDataSetChanged();
                });
                // 子项目点击时用于定位所属的父项目
                BaseViewHolder parentHolder = holder;
                RecyclerView recyclerViewChild = holder.getView(R.id.recyclerView_child);
                // A fresh child adapter is built on every bind over the group's own food list, so
                // the child flags are the same objects held in list.
                BaseQuickAdapter mAdapterChild = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_copy_child, bean.getList()) {
                    @Override
                    protected void convert(BaseViewHolder holder, FoodRecordInfo_Bean bean) {
                        holder.setText(R.id.child_tv_name, bean.getComponentname());
                        if (bean.getSelect()) {
                            holder.setImageResource(R.id.child_iv, R.mipmap.check_selected_btn);
                        } else {
                            holder.setImageResource(R.id.child_iv, R.mipmap.check_not_selected);
                        }
                        holder.setText(R.id.child_tv_energy, bean.getEnergy() + "千卡");
                        holder.getView(R.id.child_rl).setOnClickListener(view -> {
                            // A food click flips that food, then recomputes its group's flag from
                            // all its foods, then the select-all icon. It redraws the outer
                            // adapter, which rebinds and rebuilds the child adapters.
                            list.get(parentHolder.getLayoutPosition()).getList().get(holder.getLayoutPosition()).setSelect(!bean.getSelect());
                            checkItemIsSelectAll(parentHolder.getLayoutPosition());
                            checkIsSelectAll();
                            mAdapter.notifyDataSetChanged();
                        });
                    }
                };
                recyclerViewChild.setNestedScrollingEnabled(false);
                recyclerViewChild.setHasFixedSize(true);
                recyclerViewChild.setFocusable(false);
                // The layout manager and divider are added only on the first bind of a recycled
                // row view, so dividers do not stack up on later binds.
                if (recyclerViewChild.getLayoutManager() == null) {
                    recyclerViewChild.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerViewChild.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0.5f, getResources().getColor(R.color.commonLineColor)));
                }
                recyclerViewChild.setAdapter(mAdapterChild);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getSameDayMeal() {
        showProgressDialog("加载中...");
        // On failure or an empty response the previously shown groups stay as they are.
        HttpRequest.getSameDayMealAll(getUserInfoBean().getUserId(), time, (success, rce, response) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(response)) {
                dietAnalyzeBean = JSONObject.parseObject(response, SameDayMeal.class);
                setViewData();
            }
        });
    }

    private void setViewData() {
        // Rebuilds the groups from scratch with nothing selected. The three main meals are always
        // added, and each inner list of getJia becomes its own extra-meal group, so two extra-meal
        // lists give five rows.
        list.clear();
        list.add(new DietCopy_Bean("早餐", dietAnalyzeBean.getZao(), false));
        list.add(new DietCopy_Bean("午餐", dietAnalyzeBean.getWu(), false));
        list.add(new DietCopy_Bean("晚餐", dietAnalyzeBean.getWan(), false));
        if (ObjectUtils.isNotEmpty(dietAnalyzeBean.getJia())) {
            for (List<FoodRecordInfo_Bean> beanList : dietAnalyzeBean.getJia()) {
                list.add(new DietCopy_Bean("加餐", beanList, false));
            }
        }
        mAdapter.setNewData(list);
        // A new day starts fully unchecked, so the global flag and icon are reset to match.
        isSelectAll = false;
        iv_all.setImageResource(R.mipmap.check_not_selected);
    }

    //检测是否全选
    final void checkIsSelectAll() {
        // Checked only if every group flag and every food flag is true. The inner break leaves
        // only the food loop, but the result stays false once set. An empty list counts as all
        // selected.
        boolean isSelectAll = true;
        for (DietCopy_Bean bean : list) {
            if (!bean.getSelect()) {
                isSelectAll = false;
                break;
            } else {
                for (FoodRecordInfo_Bean foodRecordInfo_bean : bean.getList()) {
                    if (!foodRecordInfo_bean.getSelect()) {
                        isSelectAll = false;
                        break;
                    }
                }
            }
        }
        if (isSelectAll) {
            iv_all.setImageResource(R.mipmap.check_selected_btn);
        } else {
            iv_all.setImageResource(R.mipmap.check_not_selected);
        }
    }

    //检测子项目是否全选
    final void checkItemIsSelectAll(int parentPosition) {
        // A group counts as selected only when all its foods are, so a group with no foods becomes
        // selected.
        boolean isSelectAll = true;
        for (FoodRecordInfo_Bean foodRecordInfo_bean : list.get(parentPosition).getList()) {
            if (!foodRecordInfo_bean.getSelect()) {
                isSelectAll = false;
                break;
            }
        }
        list.get(parentPosition).setSelect(isSelectAll);
    }

    //获取选择的数据
    private void getSelectListData() {
        // Collects checked foods across all groups. setTime changes the beans in place, so they
        // keep nowTime even if the save fails.
        List<FoodRecordInfo_Bean> foodList = new ArrayList<>();
        Stream.of(list).forEach(bean -> {
            Stream.of(bean.getList()).forEach(foodRecordInfo_bean -> {
                if (foodRecordInfo_bean.getSelect()) {
                    foodRecordInfo_bean.setTime(nowTime);//修改时间为当前时间
                    foodList.add(foodRecordInfo_bean);
                }
            });
        });
        // An empty selection yields "" so saveCopySameDayMeal can detect it and show a prompt
        // instead of posting.
        if (ObjectUtils.isEmpty(foodList)) {
            subListJsonStr = "";
        } else {
            subListJsonStr = GsonUtils.toJson(foodList);
        }
    }

    private void saveCopySameDayMeal() {
        getSelectListData();
        if (com.blankj.utilcode.util.StringUtils.isEmpty(subListJsonStr)) {
            showToastInfo("请选择");
            return;
        }
        showProgressDialog("加载中...");
        // Posts the selected foods as JSON; the screen stays open on failure or an empty reply.
        HttpRequest.saveCopyDayMeal(getUserInfoBean().getUserId(), subListJsonStr, (success, rce, response) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(response)) {
                finish();
            }
        });
    }
}

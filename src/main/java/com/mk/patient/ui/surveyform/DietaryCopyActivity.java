/*
 * Lets the user pick an earlier day that has meal records, shows that day's foods as four
 * checkable meal groups, and sends the checked foods to be copied onto the day passed in as
 * saveTime. initView reads the intent extras, builds the date popup and the parent adapter, and
 * initData requests the recent dates; the response either shows a warning dialog or loads the
 * newest date through getDayMealInfo, whose result setViewData turns into the shared list. All
 * checkbox state lives in the select flags of the beans in list and their child foods: parent,
 * child and select-all taps change those flags, recompute the group and global state, then redraw.
 * The copy button gathers the checked foods into JSON, posts them, broadcasts an event and closes
 * the screen.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DietCopy_Bean;
import com.mk.patient.Model.FoodRecordInfo_Bean;
import com.mk.patient.Model.RecentMealDate_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.surveyform.Model.DietaryIntakeQuestionnaire_Bean;
import com.mylhyl.circledialog.CircleDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for copying meal records from a chosen earlier day.
 */
public class DietaryCopyActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;  //  RecycleView
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_all)
    TextView tv_all;
    /**
     * Parent adapter; its click handlers index list by layout position, so its rows must stay in
     * the same order as list.
     */
    BaseQuickAdapter mAdapter;

    private Calendar cal;
    private int year;
    /**
     * 月
     */
    private int month;
    /**
     * 日
     */
    private int day;

    private String assessAdviceDetailId;
    private String patientId;
    private String time;
    /**
     * Target day from the intent; it is stamped onto every copied food and sent with the save
     * request.
     */
    private String saveTime;  //复制粘贴到 的时间

    private CopyDatePopupView datePopupView;
    /**
     * Stays null until the date request returns, so the title tap does nothing before then.
     */
    private List<RecentMealDate_Bean> dateList;
    DietaryIntakeQuestionnaire_Bean dietAnalyzeBean;
    /**
     * Pads to two digits, e.g. month index 2 becomes 3 and then "03", and day 7 becomes "07".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");

    /**
     * Four meal groups in a fixed order; their flags and their foods' flags hold the whole
     * selection state.
     */
    List<DietCopy_Bean> list = new ArrayList<>();
    /**
     * Toggled by the select-all controls and reset to false each time a new day is loaded.
     */
    private Boolean isSelectAll = false;
    /**
     * An empty string means that nothing was selected.
     */
    private String subListJsonStr = "";


    @Override
    protected int setLayoutId() {
        return R.layout.activity_dietary_copy;
    }

    @Override
    protected void initView() {
        // Needs the launching intent to carry extras; assessAdviceDetailId may be missing and is
        // then sent as an empty string.
        patientId = getIntent().getExtras().getString("patientId");
        saveTime = getIntent().getExtras().getString("saveTime");
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");

        // The popup is built before any dates exist; toolbar title taps hand it the current
        // dateList before each toggle.
        initPopup();
        getDate();  // 获取日期
        initRecycleView(); //初始化 RecyclerView
    }

    @Override
    protected void initData() {
        //获取最近饮食记录日期列表
        HttpRequest.getRecentMealDateList(getUserInfoBean().getUserId(),  (code, rce, result)
                -> getRecentMealDateListSucess(JSONArray.parseArray(result, RecentMealDate_Bean.class)));
    }

    /**
     * 获取前一天的日期
     */
    private void getDate() {
        //前一天日期
        Calendar calendar = Calendar.getInstance();
        // Adding -1 to DATE rolls back the month and year when needed; MONTH is zero-based, which
        // is why 1 is added before formatting.
        calendar.add(Calendar.DATE, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        time = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
    }

    @OnClick({R.id.toolbar_title, R.id.tv_all, R.id.iv_all, R.id.tv_copy})
    public void onClick(View view) {
        // Ignores repeated taps on the same view within the debounce interval.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_title:
                if (!ObjectUtils.isEmpty(dateList)) {
                    datePopupView.setContentData(dateList);
                    datePopupView.toggle();
                }
                break;
            case R.id.iv_all:
            case R.id.tv_all:
                // Forces every group and food to the new flag whatever the current mix is, e.g.
                // all foods checked but the flag false means one tap checks everything again.
                isSelectAll = !isSelectAll;
                Stream.of(list).forEach(item -> {
                    item.setSelect(isSelectAll);
                    Stream.of(item.getList()).forEach(childItem -> {
                        childItem.setSelect(isSelectAll);
                    });
                });
                mAdapter.notifyDataSetChanged();
                if (isSelectAll) {
                    iv_all.setImageResource(R.mipmap.check_selected_btn);
                } else {
                    iv_all.setImageResource(R.mipmap.check_not_selected);
                }
                break;
            case R.id.tv_copy:
                saveCopySameDayMeal();
                break;
        }
    }


    /**
     * 初始化 RecycleView
     */
    private void initRecycleView() {
        // Each bind of a parent row creates a new child adapter over that group's own food list,
        // so child taps change the same beans that list holds.
        mAdapter = new BaseQuickAdapter<DietCopy_Bean, BaseViewHolder>(R.layout.item_diet_copy_parent, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, DietCopy_Bean data) {
                holder.setText(R.id.parent_tv_name, data.getName());
                if (data.getSelect()) {
                    holder.setImageResource(R.id.parent_iv_all, R.mipmap.check_selected_btn);
                } else {
                    holder.setImageResource(R.id.parent_iv_all, R.mipmap.check_not_selected);
                }
                // The new state is the inverse of the group flag read before the tap, and it is
                // copied to every food in the group, e.g. an unflagged group with some checked
                // foods becomes fully checked.
                holder.setOnClickListener(R.id.parent_rl_all, view -> {
                    Boolean isSelect = data.getSelect();
                    list.get(holder.getLayoutPosition()).setSelect(!isSelect);
                    Stream.of(list.get(holder.getLayoutPosition()).getList()).forEach(item -> {
                        item.setSelect(!isSelect);
                    });
                    checkIsSelectAll();
                    mAdapter.notifyDataSetChanged();
                });

                RecyclerView view = holder.getView(R.id.recyclerView_child);
                BaseQuickAdapter mAdapter_child = new BaseQuickAdapter<FoodRecordInfo_Bean, BaseViewHolder>(R.layout.item_diet_copy_child, data.getList()) {
                    @Override
                    protected void convert(BaseViewHolder childHolder, FoodRecordInfo_Bean data) {
                        childHolder.setText(R.id.child_tv_name, data.getComponentname());
                        if (data.getSelect()) {
                            childHolder.setImageResource(R.id.child_iv, R.mipmap.check_selected_btn);
                        } else {
                            childHolder.setImageResource(R.id.child_iv, R.mipmap.check_not_selected);
                        }
                        childHolder.setText(R.id.child_tv_energy, data.getFoodnumber() + data.getFoodunit());
                        childHolder.getView(R.id.child_rl).setOnClickListener(view -> {
                            // Flips one food, then recomputes its group flag and only after that
                            // the global icon, because checkIsSelectAll reads the group flags.
                            list.get(holder.getLayoutPosition()).getList()
                                    .get(childHolder.getLayoutPosition()).setSelect(!data.getSelect());
                            checkItemIsSelectAll(holder.getLayoutPosition());
                            checkIsSelectAll();
                            mAdapter.notifyDataSetChanged();
                        });
                    }
                };
                // Nested scrolling is turned off so that the outer list does the scrolling.
                view.setNestedScrollingEnabled(false);
                view.setHasFixedSize(true);
                view.setFocusable(false);
                // Layout manager and divider are added only the first time a recycled child view
                // is bound, so dividers do not pile up on each rebind.
                if (view.getLayoutManager() == null) {
                    view.setLayoutManager(new LinearLayoutManager(mContext));
                    view.addItemDecoration(new DividerItemDecoration_Horizontal(mContext,
                            0.5f, getResources().getColor(R.color.commonLineColor)));
                }
                view.setAdapter(mAdapter_child);
            }
        };
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, 0));
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds the four groups from the last loaded day, each group starting unselected, and
     * resets the select-all flag and icon; food flags are kept as parsed.
     */
    private void setViewData() {
        list.clear();
        list.add(new DietCopy_Bean("早餐", dietAnalyzeBean.getZao(),false));
        list.add(new DietCopy_Bean("午餐", dietAnalyzeBean.getWu(),false));
        list.add(new DietCopy_Bean("晚餐", dietAnalyzeBean.getWan(),false));
        list.add(new DietCopy_Bean("加餐", dietAnalyzeBean.getJia(),false));
        mAdapter.setNewData(list);

        isSelectAll = false;
        iv_all.setImageResource(R.mipmap.check_not_selected);

    }

    /**
     * 判断是否是全选 状态
     */
    final void checkIsSelectAll() {
        // Stays true only if every group flag and every food flag is set; an empty list also gives
        // true. Only the icon is updated here.
        Boolean findNo = true;
        for (DietCopy_Bean item : list) {
            if (!item.getSelect()) {
                findNo = false;
                break;
            } else {
                for (FoodRecordInfo_Bean childItem : item.getList()) {
                    if (!childItem.getSelect()) {
                        findNo = false;
                        break;
                    }
                }
            }
        }
        if (findNo) {
            iv_all.setImageResource(R.mipmap.check_selected_btn);
        } else {
            iv_all.setImageResource(R.mipmap.check_not_selected);
        }
    }

    /**
     * 判断 Item 是否全选
     */
    final void checkItemIsSelectAll(int position) {
        // The group counts as selected when all of its foods are, so a group with no foods becomes
        // selected.
        Boolean isSelect = true;
        for (FoodRecordInfo_Bean item : list.get(position).getList()) {
            if (!item.getSelect()) {
                isSelect = false;
                break;
            }
        }
        list.get(position).setSelect(isSelect);
    }


    /**
     * 获取选中的 json 字符串
     */
    private void getSelectListData() {
        // Walks the groups in order and sets saveTime on each checked food in place before
        // collecting it.
        List<FoodRecordInfo_Bean> onSelectList = new ArrayList<>();
        Stream.of(list).forEach(item->{
            Stream.of(item.getList()).forEach(childItem -> {
                if(childItem.getSelect()){
                    childItem.setTime(saveTime);
                    onSelectList.add(childItem);
                }
            });
        });
        // Nothing checked gives an empty string, which saveCopySameDayMeal treats as no selection.
        if(ObjectUtils.isEmpty(onSelectList)){
            subListJsonStr ="";
        }else{
            subListJsonStr = GsonUtils.toJson(onSelectList);
        }
    }


    /****
     *获取最近饮食记录日期列表
     */
    public void getRecentMealDateListSucess( List<RecentMealDate_Bean> data) {
        dateList = data;
        if (ObjectUtils.isEmpty(dateList)) {
            // With no dates the dialog offers to close the screen; choosing cancel leaves an empty
            // list open.
            new CircleDialog.Builder()
                    .setTitle(getString(R.string.warning))
                    .setText("暂无可复制历史记录！")
                    .setTextColor(getResources().getColor(R.color.red))
                    .setNegative(getString(R.string.cancel), null)
                    .setPositive(getString(R.string.sure), view -> {
                        finish();
                    })
                    .show(getSupportFragmentManager());
        } else {
            // The first returned date is shown and loaded by default.
            toolbar_title.setText(dateList.get(0).getTime());
            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    getResources().getDrawable(R.mipmap.titlte_date_drawright), null);
            getDayMealInfo(patientId, dateList.get(0).getTime(), dateList.get(0).getAssessAdviceDetailId());
        }
    }

    /****
     * 饮食分析问卷 获取某行明细记录
     */
    public final void getDayMealInfo(String patient, String time, String assessAdviceDetailId) {
        // The parsed result replaces dietAnalyzeBean, and setViewData then drops any selections
        // made on the previous day.
        HttpRequest.getDayMealInfo(getUserInfoBean().getUserId(), time, assessAdviceDetailId, (code, rce, result) -> {
            dietAnalyzeBean = JSONArray.parseObject(result, DietaryIntakeQuestionnaire_Bean.class);
            setViewData();
        });
    }

    private void initPopup() {
        // The popup is anchored under the toolbar; its show and dismiss callbacks do nothing.
        datePopupView = (CopyDatePopupView) new XPopup.Builder(this)
                .atView(toolbar)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).asCustom(new CopyDatePopupView(this, dateList));
        // Choosing a date updates the title and reloads that day, which clears the current
        // selections.
        datePopupView.setOnSelectListener(model -> {
            toolbar_title.setText(model.getTime());
            getDayMealInfo(patientId, model.getTime(), model.getAssessAdviceDetailId());
        });
    }

    /**
     * 保存 复制当天 详情记录
     */
    private void saveCopySameDayMeal() {
        // Must run first so that subListJsonStr reflects the current selection.
        getSelectListData();
        if (StringUtils.isEmpty(subListJsonStr)) {
            ToastUtils.showShort("请选择");
            return;
        }
        saveCopyDayMeal(patientId, saveTime, subListJsonStr);
    }


    /**
     * 保存 复制当天 详情记录
     */
    public void saveCopyDayMeal(String patientId, String saveTime, String params) {
        // A missing id is sent as an empty string.
        String adviceDetailId = assessAdviceDetailId == null ? "" : assessAdviceDetailId;
        HttpRequest.saveCopySameDayMeal(patientId, saveTime, params, adviceDetailId, (code, rce, result) -> {
            // Inside the request callback, posts a MessageEvent with this code for subscribers and
            // then closes the screen.
            EventBus.getDefault().post(new MessageEvent(10000010));
            finish();
        });
    }
}

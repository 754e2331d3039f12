/*
 * Screen for recording one blood glucose reading for a chosen date and time node, together with
 * the medication, meal, exercise and weight entries tied to it. initView sets the date and time
 * defaults, builds the five lists and reads any preset node type. initData then loads that day's
 * nodes. Picking a node, either by tap or by preset type, loads its reference range, its saved
 * value and its extra info. Entries added on other screens arrive by EventBus into the four lists,
 * and the confirm item flattens them into one save request.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicExtraInfo_Bean;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.Model.GlycemicSave_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.CircleSeekBar;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/actAddGlycemic")
public class GlycemicAdd_Activity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.circle_seek_bar)
    CircleSeekBar circle_seek_bar;
    @BindView(R.id.activityAddGlycemic_imgState)
    ImageView imgState;
    @BindView(R.id.stv_value)
    SuperTextView stvValue;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    /**
     * Formats glucose and energy values to one decimal. For example, 0 becomes "0.0", which is the
     * string saveGlycemicInfo treats as no value.
     */
    DecimalFormat df = new DecimalFormat("######0.0");
    private List<GlycemicInfo_Bean> glycemicInfoBeanList;
    private BaseQuickAdapter mAdapter;
    private BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder> drugAdapter;
    private BaseQuickAdapter<GlycemicExtraInfo_Bean, BaseViewHolder> dietAdapter;
    private BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder> sportAdapter;
    private BaseQuickAdapter<GlycemicExtraInfo_Common_Bean, BaseViewHolder> weightAdapter;
    @BindView(R.id.rv_weight)
    RecyclerView rvWeight;
    @BindView(R.id.rv_sport)
    RecyclerView rvSport;
    @BindView(R.id.rv_diet)
    RecyclerView rvDiet;
    @BindView(R.id.rv_drug)
    RecyclerView rvDrug;
    @BindView(R.id.stv_time)
    SuperTextView stvTime;
    /**
     * Pads date and time parts to two digits, e.g. 7 becomes "07".
     */
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    private String dateStr;//记录当前日期，便于获取血糖分时节点
    private String timeStr;
    /**
     * Node names for the grid. Position p stands for node type p + 1, both for the preset type and
     * in the save request.
     */
    private String[] types = StringUtils.getStringArray(R.array.blood_type_names);
    /**
     * -1 means no node is selected; the confirm item and the four record buttons refuse to act
     * while it is -1.
     */
    private Integer lastSelecePosition = -1;//默认-1
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    /**
     * Reference range of the selected node. It is null until setData runs, and while it is null
     * the value is shown without a status icon or colour.
     */
    private GlycemicInfo_Bean.BloodType bloodType;
    private String currentId;//当前的id，搜索血糖对应的额外信息

    private Boolean isEdit = false;//是否为修改已有的血糖数据
    /**
     * Written by the diet adapter during binding. It holds the comma-joined food ids of the last
     * bound meal group.
     */
    String deleteIds = "";
    private int type = -1;//传入的血糖时间节点类型，-1表示未指定


    @Override
    protected void initView() {
        // The extras must be present. A non-empty "date" must hold a date and a time separated by
        // a space.
        type = getIntent().getExtras().getInt("type", -1);
        String time = getIntent().getExtras().getString("date");//获取选择的日期
        // getDate runs first to set today's date, the current time and both picker dialogs, so a
        // date passed in the intent can then override these defaults.
        getDate();
        setTitleRight();
        initRecyclerView();
        // The seek bar works in tenths: progress 65 shows as 6.5.
        circle_seek_bar.setOnProgressChangeListener(currentProgress -> {
            setValueStringColor(currentProgress * 0.1);
        });

        if (!StringUtils.isEmpty(time)) {
            String[] times = time.split(" ");
            dateStr = times[0];
            timeStr = times[1];
        }

        setTitle(dateStr);
        stvTime.setRightString(timeStr);
    }

    /**
     * 血糖等级限制
     *
     * @param value double
     */
    private void setValueStringColor(double value) {
        stvValue.setCenterString(df.format(value));
        // A value above the range end shows the high icon in red, below the start the low icon in
        // orange, and otherwise the normal icon in green. Example: with a range of 3.9 to 6.1, 7.2
        // is high and 5.0 is normal.
        if (bloodType != null) {
            if (value > bloodType.getEnd().floatValue()) {
                imgState.setImageResource(R.mipmap.icon_xuetanggao);
                stvValue.setCenterTextColor(R.color.red);
            } else if (value < bloodType.getStart().floatValue()) {
                imgState.setImageResource(R.mipmap.icon_xuetangdi);
                stvValue.setCenterTextColor(R.color.orange);
            } else {
                imgState.setImageResource(R.mipmap.icon_xuetangzhengchang);
                stvValue.setCenterTextColor(R.color.green);
            }
        }
    }

    @Override
    protected void initData() {
        getGlycemicStandard();
    }

    /**
     * 标题右侧的样式设置
     */
    private void setTitleRight() {
        Drawable rightDrawable = ContextCompat.getDrawable(this, R.mipmap.title_down);
        toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        toolbar_title.setCompoundDrawablePadding(10);
    }

    /**
     * 获取血糖分时节点
     */
    private void getGlycemicStandard() {
        // Runs again whenever the date changes. The result replaces the node list that onItemClick
        // and setData read from.
        HttpRequest.getGlycemicStandard(getUserInfoBean().getUserId(), dateStr, (isSuccess, code, data) -> {
            if (isSuccess) {
                glycemicInfoBeanList = JSONArray.parseArray(data, GlycemicInfo_Bean.class);
                // With a preset node type, the matching node is applied and the grid highlights
                // position type - 1, so type 3 selects the third button.
                if (type != -1) {//指定了时间节点类型
                    GlycemicInfo_Bean bloodSugar = null;
                    for (GlycemicInfo_Bean bean : glycemicInfoBeanList) {
                        if (bean.getType() == type) {
                            bloodSugar = bean;
                            break;
                        }
                    }
                    setData(bloodSugar);
                    lastSelecePosition = type - 1;
                    mAdapter.notifyDataSetChanged();
                } else {
                    circle_seek_bar.setCurrentProgress(0);
                    setValueStringColor(0);
                    sportAdapter.setNewData(null);
                    drugAdapter.setNewData(null);
                    weightAdapter.setNewData(null);
                    dietAdapter.setNewData(null);
                    currentId = "";
                }
            }
        });
    }

    /**
     * 获取当前选中日期的血糖,根据时间节点bloodGlucoseTimeId获取额外信息
     */
    private void getGlycemicExtraInfo(String bloodGlucoseTimeId) {
        HttpRequest.getGlycemicExtraInfo(getUserInfoBean().getUserId(), bloodGlucoseTimeId, (isSuccess, code, data) -> {
            if (isSuccess) {
                List<GlycemicExtraInfo_Bean> bloodSugarExtraInfoBeanList = JSONObject.parseArray(data, GlycemicExtraInfo_Bean.class);
                // All four lists are cleared before refilling, so a kind missing from the response
                // ends up empty. Unknown type keys are ignored.
                sportAdapter.setNewData(null);
                drugAdapter.setNewData(null);
                weightAdapter.setNewData(null);
                dietAdapter.setNewData(null);

                for (GlycemicExtraInfo_Bean infoBean : bloodSugarExtraInfoBeanList) {
                    switch (infoBean.getType()) {
                        case "medication":
                            drugAdapter.setNewData(JSONObject.parseArray(infoBean.getList(), GlycemicExtraInfo_Common_Bean.class));
                            break;
                        case "meal":
                            // Meal entries are groups whose own list field is still a JSON string
                            // of foods. The diet adapter parses it when binding, and
                            // saveGlycemicInfo parses it on save.
                            dietAdapter.setNewData(JSONArray.parseArray(infoBean.getList(), GlycemicExtraInfo_Bean.class));
                            break;
                        case "sport":
                            sportAdapter.setNewData(JSONObject.parseArray(infoBean.getList(), GlycemicExtraInfo_Common_Bean.class));
                            break;
                        case "weight":
                            weightAdapter.setNewData(JSONObject.parseArray(infoBean.getList(), GlycemicExtraInfo_Common_Bean.class));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // Nothing is sent until a node is picked.
            if (lastSelecePosition == -1) {
                ToastUtils.showShort("请选择提交的时间节点");
                return true;
            }
            // Editing an existing reading asks for confirmation first. Both paths send the
            // displayed value, the node type (position + 1) and the "date time" text as the
            // measurement time.
            if (isEdit) {
                DialogUtil.showCommonDialog(mContext, "确定要修改吗？", null, view -> saveGlycemicInfo(stvValue.getCenterString(), "" + (lastSelecePosition + 1), dateStr + " " + timeStr));
            } else {
                saveGlycemicInfo(stvValue.getCenterString(), "" + (lastSelecePosition + 1), dateStr + " " + timeStr);
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交当前信息
     *
     * @param number  血糖值
     * @param type    时间节点类型
     * @param dateStr 测量时间
     */
    private void saveGlycemicInfo(String number, String type, String dateStr) {
        // The formatted zero reading is refused before any progress dialog or request.
        if (number.equals("0.0")) {
            ToastUtils.showShort("请选择一个有效数值");
            return;
        }
        showProgressDialog("");
        // Every entry of all four kinds is flattened into one list of type, projectId and id. Meal
        // groups are unpacked into their individual foods.
        List<GlycemicSave_Bean> saveBeanList = new ArrayList<>();
        saveBeanList.clear();
        if (ObjectUtils.isNotEmpty(drugAdapter.getData())) {
            for (GlycemicExtraInfo_Common_Bean drugBean : drugAdapter.getData()) {
                GlycemicSave_Bean saveBean = new GlycemicSave_Bean();
                saveBean.setType(drugBean.getType());
                saveBean.setProjectId(drugBean.getProjectId());
                saveBean.setId(drugBean.getId());
                saveBeanList.add(saveBean);
            }
        }

        if (ObjectUtils.isNotEmpty(dietAdapter.getData())) {
            for (GlycemicExtraInfo_Bean drugBean : dietAdapter.getData()) {
                for (GlycemicExtraInfo_Common_Bean common_bean : JSONObject.parseArray(drugBean.getList(), GlycemicExtraInfo_Common_Bean.class)) {
                    GlycemicSave_Bean saveBean = new GlycemicSave_Bean();
                    saveBean.setType(common_bean.getType());
                    saveBean.setId(common_bean.getId());
                    saveBean.setProjectId(common_bean.getProjectId());
                    saveBeanList.add(saveBean);
                }
            }
        }
        if (ObjectUtils.isNotEmpty(weightAdapter.getData())) {
            for (GlycemicExtraInfo_Common_Bean drugBean : weightAdapter.getData()) {
                GlycemicSave_Bean saveBean = new GlycemicSave_Bean();
                saveBean.setType(drugBean.getType());
                saveBean.setProjectId(drugBean.getProjectId());
                saveBean.setId(drugBean.getId());
                saveBeanList.add(saveBean);
            }
        }
        if (ObjectUtils.isNotEmpty(sportAdapter.getData())) {
            for (GlycemicExtraInfo_Common_Bean drugBean : sportAdapter.getData()) {
                GlycemicSave_Bean saveBean = new GlycemicSave_Bean();
                saveBean.setType(drugBean.getType());
                saveBean.setProjectId(drugBean.getProjectId());
                saveBean.setId(drugBean.getId());
                saveBeanList.add(saveBean);
            }
        }
        // bloodType must already be set by setData, since its id is sent with the reading.
        HttpRequest.saveGlycemicExtraInfo(getUserInfoBean().getUserId(), number, type, dateStr, bloodType.getId() + "", JSONObject.toJSONString(saveBeanList), (isSuccess, code, data) -> {
            hideProgressDialog();
            ToastUtils.showShort("保存成功");
            // After the response, the latest value is cached with a time in epoch seconds, other
            // screens are notified by an event, and this screen closes.
            Glycemic_Db_Bean bean = new Glycemic_Db_Bean(Float.valueOf(number), System.currentTimeMillis() / 1000, type);
            SPUtils.put(mContext, SharedUtil_Code.KEY_USER_GLUCOMETERLASTDATA, JSONObject.toJSONString(bean));//将最新的血糖数据保存本地
            EventBus.getDefault().post(new MessageEvent(700061));//血糖数据已更新
            finish();
        });
    }

    private void initRecyclerView() {
        // Node grid: only the button at lastSelecePosition is drawn blue with white text; the rest
        // are grey with dark text.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_glycemic_type, Arrays.asList(types)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                SuperButton superTextView = helper.getView(R.id.stv);
                superTextView.setText(item);
                if (lastSelecePosition != null && lastSelecePosition == helper.getLayoutPosition()) {
                    superTextView.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_1AA1FA))
                            .setUseShape();
                    superTextView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    superTextView.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_f0f0f0))
                            .setUseShape();
                    superTextView.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                }
            }
        };
        mAdapter.setOnItemClickListener(this);
        RvUtils.initGrid4RecycleViewConfig(this, rvType, mAdapter, 15);


        // Medication reuses the weight row layout, which has the tv_name and iv_delete views that
        // both adapters bind.
        drugAdapter = new GlycemicAddDrugAdapter(this, R.layout.item_glycemic_add_weight, new ArrayList<>());
        RvUtils.initRecycleViewConfigNoEmpty(mContext, rvDrug, drugAdapter, 10, R.color.white);


        dietAdapter = new GlycemicAddDietAdapter(this, R.layout.item_glycemic_add_diet, new ArrayList<>());
        // Meal groups get the default list setup, without the spacing and colour arguments passed
        // for the other lists.
        RvUtils.initRecycleViewConfigNoEmpty(mContext, rvDiet, dietAdapter);


        sportAdapter = new GlycemicAddSportAdapter(this, R.layout.item_glycemic_add_sport, new ArrayList<>());
        RvUtils.initRecycleViewConfigNoEmpty(mContext, rvSport, sportAdapter, 10, R.color.white);

        weightAdapter = new GlycemicAddWeightAdapter(this, R.layout.item_glycemic_add_weight, new ArrayList<>());
        RvUtils.initRecycleViewConfigNoEmpty(mContext, rvWeight, weightAdapter, 10, R.color.white);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the node that is already selected does nothing. Before the node list has loaded,
        // only the highlight moves, so bloodType and the extra info stay unset.
        if (lastSelecePosition == null || lastSelecePosition != position) {
            lastSelecePosition = position;

            //根据分时节点的信息显示时间和测量值
            if (!ObjectUtils.isEmpty(glycemicInfoBeanList)) {
                // The grid position indexes the server list directly, so both lists must be in the
                // same order.
                setData(glycemicInfoBeanList.get(position));//position为索引
            }

            mAdapter.notifyDataSetChanged();//刷新整体布局
        }
    }

    /**
     * Applies one node: stores its reference range, shows its saved measurement time as HH:mm,
     * sets the seek bar and the edit flag from its saved value, and loads or clears its extra info
     * by id.
     */
    private void setData(GlycemicInfo_Bean bloodSugar) {
        bloodType = bloodSugar.getBloodGlucoseType();
        if (!StringUtils.isEmpty(bloodSugar.getDateTime()))
            stvTime.setRightString(TimeUtils.getHHmm(bloodSugar.getDateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        if (bloodSugar.getNumber() != null) {//测量过数据
            isEdit = true;
            // A saved value converts to seek bar tenths by truncation: 6.5 becomes progress 65.
            circle_seek_bar.setCurrentProgress((int) (bloodSugar.getNumber() * 10));
            setValueStringColor(bloodSugar.getNumber());
        } else {
            circle_seek_bar.setCurrentProgress(0);
            setValueStringColor(0);
            isEdit = false;
        }
        if (!StringUtils.isEmpty(bloodSugar.getId())) {//如果未有数据则清空额外信息
            currentId = bloodSugar.getId();
            getGlycemicExtraInfo(bloodSugar.getId());
        } else {
            sportAdapter.setNewData(null);
            drugAdapter.setNewData(null);
            weightAdapter.setNewData(null);
            dietAdapter.setNewData(null);
            currentId = "";
        }
    }

    @OnClick({R.id.stv_weight_record, R.id.stv_drug_record, R.id.stv_diet_record,
            R.id.stv_sport_record, R.id.toolbar_title, R.id.stv_time})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) return;    //判断是否多次点击
        Bundle bundle = new Bundle();
        // Each record screen receives the current date under the key "time".
        bundle.putString("time", dateStr);
        switch (view.getId()) {
            case R.id.stv_time:
                timePickerDialog.show();
                break;
            case R.id.stv_weight_record:
                // The four record buttons need a selected node. Entries picked on those screens
                // come back through onEventMainThread.
                if (lastSelecePosition == -1) {
                    showToastInfo("请选择血糖时间节点");
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/GLYCEMICADDWEIGHT", bundle);
                break;
            case R.id.stv_drug_record:
                if (lastSelecePosition == -1) {
                    showToastInfo("请选择血糖时间节点");
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/GLYCEMICADDDRUG", bundle);
                break;

            case R.id.stv_diet_record:
                if (lastSelecePosition == -1) {
                    showToastInfo("请选择血糖时间节点");
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/GLYCEMICADDDIET", bundle);
                break;
            case R.id.stv_sport_record:
                if (lastSelecePosition == -1) {
                    showToastInfo("请选择血糖时间节点");
                    return;
                }
                RouterUtils.toAct(this, "native://patient.MK.com/GLYCEMICADDSPORT", bundle);
                break;

            case R.id.toolbar_title:
                datePickerDialog.show();
                break;
        }
    }

    /**
     * Calendar months are zero-based, so the month is shifted by one for the string: index 2 gives
     * "03". Both dialogs start at the same date and time, with the time picker in 24-hour mode.
     */
    private void getDate() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);
        int day = now.get(Calendar.DAY_OF_MONTH);

        int hourOfDay = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
        datePickerDialog = new DatePickerDialog(this, 0, onDateSetListener, year, month, day);
        timePickerDialog = new TimePickerDialog(this, onTimeSetListener, hourOfDay, minute, true);

        timeStr = dateDecimalFormat.format(hourOfDay) + ":" + dateDecimalFormat.format(minute);
    }

    /**
     * 日期选择器
     */
    DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Future dates are refused. Picking a date clears both the node selection and the
            // preset type, so reloading the nodes takes the branch that resets the value and the
            // lists.
            if (!TimeUtils.isAfterNow(year, month, day)) {
                dateStr = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
                toolbar_title.setText(dateStr);
                lastSelecePosition = -1;
                mAdapter.notifyDataSetChanged();
                type = -1;
                getGlycemicStandard();//根据日期获取血糖分时节点
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    /**
     * 时间选择器
     */
    TimePickerDialog.OnTimeSetListener onTimeSetListener = (view, hourOfDay, minute) -> {
        // Only the time text changes here; the node stays selected, and timeStr is the time that
        // gets saved.
        timeStr = dateDecimalFormat.format(hourOfDay) + ":" + dateDecimalFormat.format(minute);
        stvTime.setRightString(timeStr);
    };

    /**
     * 删除血糖对应的额外信息
     *
     * @param extraId String
     */
    final void deleteGlycemicExtraInfo(String extraId) {
        // extraId is either one id or the comma-joined ids of a meal group. On success the current
        // node's extra info is reloaded, which replaces all four lists, so entries added here but
        // not yet saved are cleared as well.
        HttpRequest.deleteGlycemicExtraInfo(getUserInfoBean().getUserId(), extraId, (isSuccess, code, data) -> {
            if (isSuccess) {
                getGlycemicExtraInfo(currentId);
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Delivered on the main thread, so the adapters can be changed directly.
        dealData(messageEvent.getCode(), messageEvent.getData());
    }

    private void dealData(int code, Object data) {
        switch (code) {
            case 700072://药物
                // For this code, data must be a list of entries. Medication and exercise entries
                // are appended, so repeats are kept.
                drugAdapter.addData((List<GlycemicExtraInfo_Common_Bean>) data);
                break;
            case 700073://饮食
                // An incoming meal group replaces the food list of a matching group in place.
                // Extra meals match on type "4" plus the same extraMeal; other meals match on type
                // alone. Example: an incoming lunch "2" replaces the existing lunch's foods, while
                // an extra meal with a new extraMeal is appended.
                GlycemicExtraInfo_Bean dietData = (GlycemicExtraInfo_Bean) data;
                //已有同一餐次（加餐按extraMeal区分）则更新，否则添加
                boolean isAdd = true;
                for (GlycemicExtraInfo_Bean bean : dietAdapter.getData()) {
                    if (dietData.getType().equals("4")) {//加餐，单独判断
                        if (!bean.getType().equals("4")) {
                            continue;
                        }
                        if (!dietData.getExtraMeal().equals(bean.getExtraMeal())) {
                            continue;
                        }
                        bean.setList(dietData.getList());//更新整个list
                        isAdd = false;
                    } else {//非加餐type不同才添加
                        if (!bean.getType().equals(dietData.getType())) {
                            continue;
                        }
                        bean.setList(dietData.getList());//更新整个list
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    dietAdapter.addData(dietData);
                } else {
                    dietAdapter.notifyDataSetChanged();
                }
                break;
            case 700074://运动
                sportAdapter.addData((List<GlycemicExtraInfo_Common_Bean>) data);

                break;
            case 700071://体重
                // Weight replaces the whole list rather than appending to it.
                weightAdapter.setNewData((List<GlycemicExtraInfo_Common_Bean>) data);

                break;
        }

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_glycemic;
    }
}

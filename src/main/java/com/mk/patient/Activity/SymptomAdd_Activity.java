/*
 * Records a patient's symptoms for one date and time and submits them to the server. initView
 * stamps today's date, builds the three lists and loads the symptom dictionary, whose types fill
 * both a horizontal tab row and a right-hand drawer. In the drawer the user toggles which types
 * are shown, and the drawer's save button rebuilds the tabs through setAdapterData. Option
 * selections and each type's free-text supplement are kept on the dictionary beans themselves. At
 * save time, getSaveInfoStr turns those beans into the JSON payload for saveSymptom.
 */
package com.mk.patient.Activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.SymptomDict_Bean;
import com.mk.patient.Model.SymptomSave_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @describe 症状录入
 */
@Route("native://patient.MK.com/ACT_SYMPTOM_ADD")
public class SymptomAdd_Activity extends BaseActivity {

    @BindView(R.id.title_titleName)
    TextView toolbarTitle;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.rv_option)
    RecyclerView rvOption;
    @BindView(R.id.rv_rightType)
    RecyclerView rvRightType;
    @BindView(R.id.ll_drawerRight)
    LinearLayout llDrawerRight;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.edt_other)
    EditText edtOther;

    /**
     * Year, month and day hold the date the DatePickerDialog opens on; month is 0-based as
     * Calendar returns it. Only getDate and dateSetListener write them, so the arrow buttons
     * change dateTime but not these fields.
     */
    private Calendar cal;// 通过Calendar获取系统时间
    private int year;
    private int month;
    private int day;
    /**
     * dateTime is the "yyyy-MM-dd" date shown in the title and sent with the save; todayDateTime
     * keeps the value set at start-up.
     */
    private String dateTime;
    private String todayDateTime;
    private TimePickerView timePickerView;

    /**
     * Filled only after getSymptomDict succeeds; until then it is null and the drawer button does
     * nothing.
     */
    private List<SymptomDict_Bean> dictTypeList;//全部的类型
    BaseQuickAdapter<SymptomDict_Bean, BaseViewHolder> typeAdapter;
    BaseQuickAdapter<SymptomDict_Bean, BaseViewHolder> rightTypeAdapter;
    BaseQuickAdapter<SymptomDict_Bean.Option, BaseViewHolder> optionAdapter;
    /**
     * Set from the current type's isMultiple flag ("Y" means multiple choice) and read by the
     * option click handler.
     */
    Boolean optionIsMultiple;//选项是单选还是多选
    /**
     * Index in typeAdapter's data of the type whose supplement is currently in edtOther; the text
     * is written back to that index before the tab changes and before saving.
     */
    int selectPosition;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_symptom_add;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        setTitleGone();
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("保存");

        ViewGroup.LayoutParams layoutParams = llDrawerRight.getLayoutParams();
        // The side drawer takes 80% of the screen width, for example 864 px on a 1080 px wide
        // screen.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        llDrawerRight.setLayoutParams(layoutParams);


        hideSoftKeyBoard();

        // getDate must run before the lists are built and the dictionary is requested, so the
        // title shows today's date from the start.
        getDate();
        initRv();
        getSymptomDict();
    }

    /**
     * 捕捉返回事件按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open drawer and leaves the page in place; only a second back
            // finishes the activity.
            if (drawerLayout.isDrawerOpen(llDrawerRight)) {
                drawerLayout.closeDrawer(llDrawerRight);
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 跟新Textview
     */
    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);// 从0开始，需要+1
        day = cal.get(Calendar.DAY_OF_MONTH);
        // Month is 0-based, so one is added before formatting; 15 March gives month 2 and is shown
        // as year-03-15.
        dateTime = year + "-" + dateFormat.format(month + 1) + "-" + dateFormat.format(day);
        toolbarTitle.setText(dateTime);
        todayDateTime = dateTime;
    }

    //时间选择器
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // A date after today is rejected with a toast and leaves the current date unchanged.
            if (TimeUtils.isAfterNow(year, monthOfYear, dayOfMonth)) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                SymptomAdd_Activity.this.year = year;
                SymptomAdd_Activity.this.month = monthOfYear;
                SymptomAdd_Activity.this.day = dayOfMonth;
                //格式化一下
                dateTime = year + "-" + dateFormat.format(monthOfYear + 1) + "-" + dateFormat.format(dayOfMonth);
                toolbarTitle.setText(dateTime);
            }
        }
    };

    @OnClick({R.id.rl_titleBack, R.id.iv_titleBack, R.id.title_arrowL, R.id.title_arrowR, R.id.title_titleName,
            R.id.tv_select, R.id.tv_rightSave, R.id.tv_time, R.id.tv_titleRight})
    public void onViewClicked(View view) {
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;

            case R.id.title_arrowR:
                // Moving forward is blocked when dateTime equals the string TimeUtils.getDate2()
                // returns for today, so the date never passes today; moving back has no limit.
                if (dateTime.equals(TimeUtils.getDate2())) {
                    ToastUtils.showShort("不可选择今天之后的日期");
                } else {
                    dateTime = TimeUtils.getSpecifiedDayAfter(dateTime);
                    toolbarTitle.setText(dateTime);
                }
                break;

            case R.id.title_arrowL:
                dateTime = TimeUtils.getSpecifiedDayBefore(dateTime);
                toolbarTitle.setText(dateTime);
                break;

            case R.id.title_titleName:
                new DatePickerDialog(this, 0, dateSetListener, year, month, day).show();
                break;

            case R.id.tv_select:
                hideSoftKeyBoard();
                // The drawer opens only once the dictionary has loaded; the drawer is refilled
                // with the full list, including types hidden from the tab row.
                if (ObjectUtils.isNotEmpty(dictTypeList)) {
                    rightTypeAdapter.setNewData(dictTypeList);
                    drawerLayout.openDrawer(llDrawerRight);
                }
                break;


            case R.id.tv_rightSave:
                drawerLayout.closeDrawer(llDrawerRight);
                // Closing the drawer rebuilds the tab row from the toggled canSelected flags and
                // resets the selection to the first visible type.
                setAdapterData();
                break;

            case R.id.tv_time:
                hideSoftKeyBoard();
                // The picker is built once and reused, so the last chosen time stays in it between
                // openings.
                if (timePickerView == null) {
                    // The boolean array turns on only the hour and minute columns, matching the
                    // "HH:mm" text, and the range ends at the current moment.
                    timePickerView = new TimePickerBuilder(this, (date, v) -> {
                        @SuppressLint("SimpleDateFormat")
                        final SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        tvTime.setText(format.format(date));
                    }).setType(new boolean[]{false, false, false, true, true, false})
                            .setRangDate(null, Calendar.getInstance())
                            .build();
                }
                timePickerView.show();
                break;

            case R.id.tv_titleRight:
                // A time is checked before the symptom content, so an empty time shows only the
                // time message.
                if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    ToastUtils.showShort("请选择时间!");
                    return;
                }
                String saveInfoStr = getSaveInfoStr();
                if (ObjectUtils.isEmpty(saveInfoStr)) {
                    ToastUtils.showShort("请选择或输入症状！");
                    return;
                }
                saveSymptom(saveInfoStr);

                break;
        }
    }


    /**
     * 获取症状词库数据
     */
    private void getSymptomDict() {
        showProgressDialog("加载中...");
        // On a failed request the progress dialog is hidden and nothing else changes, leaving
        // dictTypeList null.
        HttpRequest.getSymptomDict(getUserInfoBean().getUserId(), (aBoolean, resultCode, result) -> {
            hideProgressDialog();
            if (aBoolean) {
                dictTypeList = JSONObject.parseArray(result, SymptomDict_Bean.class);
                setAdapterData();
            }

        });
    }

    private void setAdapterData() {
        // The filter also clears the selected flag on every type, including the ones it drops. It
        // keeps types marked default "Y" and types the user turned on in the drawer.
        List<SymptomDict_Bean> data = Stream.of(dictTypeList).filter(value -> {
            value.setSelected(false);
            if ((ObjectUtils.isNotEmpty(value.getIsDefault()) && value.getIsDefault().equals("Y")) || value.getCanSelected()) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        typeAdapter.setNewData(data);

        // With no visible types the option list and supplement box are hidden. Otherwise the first
        // type becomes the current tab, and its options and saved supplement are shown.
        if (ObjectUtils.isEmpty(data)) {
            rvOption.setVisibility(View.GONE);
            edtOther.setVisibility(View.GONE);
        } else {
            rvOption.setVisibility(View.VISIBLE);
            edtOther.setVisibility(View.VISIBLE);
            selectPosition = 0;
            data.get(0).setSelected(true);
            optionIsMultiple = data.get(0).getIsMultiple().equals("Y");
            optionAdapter.setNewData(data.get(0).getDetail());
            edtOther.setText(data.get(0).getOther());
        }
    }


    /**
     * 保存档案
     */
    private void saveSymptom(String saveInfo) {
        showProgressDialog("加载中...");
        HttpRequest.saveSymptom(getUserInfoBean().getUserId(), dateTime, tvTime.getText().toString(), saveInfo, (aBoolean, resultCode, result) -> {
            hideProgressDialog();
            if (aBoolean) {
                ToastUtils.showShort("保存成功！");
                finish();
            }

        });
    }


    private void initRv() {
        typeAdapter = new BaseQuickAdapter<SymptomDict_Bean, BaseViewHolder>(R.layout.item_symptom_lable, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, SymptomDict_Bean item) {
                SuperButton sbtnName = holder.getView(R.id.sbtn_name);
                sbtnName.setText(item.getName());

                // A null selected flag is drawn as unselected.
                if (item.getSelected() != null && item.getSelected()) {
                    sbtnName.setTextColor(Color.WHITE);
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    sbtnName.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_f5f5f5)).setUseShape();
                }

                sbtnName.setOnClickListener(v -> {
                    // Only one tab is selected at a time: all flags are cleared, then the tapped
                    // row is marked.
                    for (SymptomDict_Bean bean : typeAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    typeAdapter.getData().get(holder.getLayoutPosition()).setSelected(true);
                    typeAdapter.notifyDataSetChanged();

                    if (item.getSelected() != null && item.getSelected()) {
                        optionIsMultiple = item.getIsMultiple().equals("Y");
                        optionAdapter.setNewData(item.getDetail());
                    }
                    // The box still holds the previous tab's text. It is stored on the type at the
                    // old selectPosition before selectPosition moves and before the new type's
                    // text replaces it. Reversing these steps would file the text under the wrong
                    // type.
                    typeAdapter.getData().get(selectPosition).setOther(edtOther.getText().toString());
                    selectPosition = holder.getLayoutPosition();
                    edtOther.setText(item.getOther());
                });
            }
        };
        RvUtils.initHorizontalRecycleViewConfigInNestedScrollView(this, rvType, typeAdapter, 10, R.color.transparent);

        optionAdapter = new BaseQuickAdapter<SymptomDict_Bean.Option, BaseViewHolder>(R.layout.item_symptom_lable, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, SymptomDict_Bean.Option item) {
                SuperButton sbtnName = holder.getView(R.id.sbtn_name);
                sbtnName.setText(item.getLabel());

                if (item.getSelected() != null && item.getSelected()) {
                    sbtnName.setTextColor(Color.WHITE);
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    sbtnName.setTextColor(ColorUtils.getColor(R.color.color_333333));
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_f5f5f5)).setUseShape();
                }

                sbtnName.setOnClickListener(v -> {
                    // In multiple mode a tap toggles only that option. In single mode, tapping the
                    // selected option clears it, leaving none selected. Tapping another option
                    // clears all the others first, so at most one stays selected.
                    if (optionIsMultiple) {
                        item.setSelected(!item.getSelected());
                    } else {
                        if (item.getSelected()) {
                            item.setSelected(false);
                        } else {
                            for (SymptomDict_Bean.Option bean : optionAdapter.getData()) {
                                bean.setSelected(false);
                            }
                            item.setSelected(true);
                        }
                    }
                    optionAdapter.notifyDataSetChanged();

                });
            }
        };
        RvUtils.initRVConfigUseFBLInNV(this, rvOption, optionAdapter, 10);

        rightTypeAdapter = new BaseQuickAdapter<SymptomDict_Bean, BaseViewHolder>(R.layout.item_symptom_lable, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, SymptomDict_Bean item) {
                SuperButton sbtnName = holder.getView(R.id.sbtn_name);
                sbtnName.setText(item.getName());

                //不能修改的
                if (ObjectUtils.isNotEmpty(item.getIsDefault()) && item.getIsDefault().equals("Y")) {
                    sbtnName.setTextColor(Color.WHITE);
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_d6d6d6)).setShapeStrokeColor(ColorUtils.getColor(R.color.color_d6d6d6)).setUseShape();
                }
                // 是否选中
                else if (item.getCanSelected() != null && item.getCanSelected()) {
                    sbtnName.setTextColor(Color.WHITE);
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.color_2284EB)).setShapeStrokeColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                } else {
                    sbtnName.setTextColor(ColorUtils.getColor(R.color.color_2284EB));
                    sbtnName.setShapeSolidColor(ColorUtils.getColor(R.color.white)).setShapeStrokeColor(ColorUtils.getColor(R.color.color_2284EB)).setUseShape();
                }

                sbtnName.setOnClickListener(v -> {
                    if (ObjectUtils.isNotEmpty(item.getIsDefault()) && item.getIsDefault().equals("Y")) {
                        return;
                    } else {
                        // The toggle changes only the bean's canSelected flag; the tab row does
                        // not change until the drawer's save button runs setAdapterData.
                        item.setCanSelected(!item.getCanSelected());
                        rightTypeAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        RvUtils.initRVConfigUseFBLInNV(this, rvRightType, rightTypeAdapter, 10);
    }

    //根据更改后的分类获取选中的标签的ID
    private String getSelectOptionIdStr() {
        // Walks every type in the tab row and joins the ids of all selected options with ";". For
        // example, options 3 and 7 give "3;7": the trailing separator left by the loop is removed.
        // No selections give "".
        List<SymptomDict_Bean> data = typeAdapter.getData();
        StringBuffer stringBuffer = new StringBuffer();

        if (ObjectUtils.isNotEmpty(data)) {
            Stream.of(data).forEach(value -> {
                Stream.of(value.getDetail()).forEach(item -> {
                    if (item.getSelected()) {
                        stringBuffer.append(item.getId() + ";");
                    }
                });
            });
        }
        if (stringBuffer.length() != 0)
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        return stringBuffer.toString();
    }

    //获取保存selectOptions
    private String getSaveInfoStr() {
        //最后一次的补充
        if (ObjectUtils.isNotEmpty(typeAdapter.getData())) {
            // The text in the box has not yet been stored, because it is only written back when
            // the tab changes. It is saved here onto the current type so the last edit is
            // included.
            typeAdapter.getData().get(selectPosition).setOther(edtOther.getText().toString());
        }

        // One save bean is built per type in the tab row, even a type with nothing chosen. Each
        // bean carries the type id, that type's selected option ids joined by ";", and its
        // supplement text.
        List<SymptomSave_Bean> saveList = new ArrayList<>();
        List<SymptomDict_Bean> data = typeAdapter.getData();
        if (ObjectUtils.isNotEmpty(data)) {
            Stream.of(data).forEach(value -> {
                StringBuffer stringBuffer = new StringBuffer();
                Stream.of(value.getDetail()).forEach(item -> {
                    if (item.getSelected()) {
                        stringBuffer.append(item.getId() + ";");
                    }
                });
                if (stringBuffer.length() != 0)
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);

                SymptomSave_Bean bean = new SymptomSave_Bean();
                bean.setSymptomType(value.getId());
                bean.setSymptomId(stringBuffer.toString());
                bean.setSupplement(value.getOther());

                saveList.add(bean);
            });

        }

        // The payload counts as empty only if every bean has neither option ids nor supplement
        // text. For example, one type with option 5 selected gives symptomId "5", and the list is
        // serialised. If nothing is chosen and no text is entered, "" is returned and the caller
        // shows the choose-or-enter toast instead of saving.
        Boolean nulldata = true;
        for (SymptomSave_Bean bean : saveList) {
            if (ObjectUtils.isNotEmpty(bean.getSupplement()) || ObjectUtils.isNotEmpty(bean.getSymptomId())) {
                nulldata = false;
                break;
            }
        }

        if (nulldata)
            return "";
        else
            return JSONObject.toJSONString(saveList);
    }

}

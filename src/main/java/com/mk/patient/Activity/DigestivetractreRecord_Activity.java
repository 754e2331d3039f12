/*
 * Lets a user tick digestive symptoms for one day and browse that day's saved records. The day
 * shown in the toolbar title is the shared state. The back and forward arrows move it, and
 * getDigestivetractreRecordList fetches the records for it. Those records go to setViewData, which
 * ticks the checkboxes from the first record and fills the list. On submit, getRadioButtonsState
 * joins the ticked labels with a full-width semicolon, and setRadioButtonsState splits that same
 * format back into ticks, so the two must stay in step.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Digestivetractre_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class DigestivetractreRecord_Activity extends BaseActivity {

    /**
     * Seventeen symptom checkboxes; the order rb1 to rb17 fixes the order of labels in the
     * submitted string.
     */
    @BindView(R.id.activity_digestivetractrecord_rb1)
    CheckBox rb1;
    @BindView(R.id.activity_digestivetractrecord_rb2)
    CheckBox rb2;
    @BindView(R.id.activity_digestivetractrecord_rb3)
    CheckBox rb3;
    @BindView(R.id.activity_digestivetractrecord_rb4)
    CheckBox rb4;
    @BindView(R.id.activity_digestivetractrecord_rb5)
    CheckBox rb5;
    @BindView(R.id.activity_digestivetractrecord_rb6)
    CheckBox rb6;
    @BindView(R.id.activity_digestivetractrecord_rb7)
    CheckBox rb7;
    @BindView(R.id.activity_digestivetractrecord_rb8)
    CheckBox rb8;
    @BindView(R.id.activity_digestivetractrecord_rb9)
    CheckBox rb9;
    @BindView(R.id.activity_digestivetractrecord_rb10)
    CheckBox rb10;
    @BindView(R.id.activity_digestivetractrecord_rb11)
    CheckBox rb11;
    @BindView(R.id.activity_digestivetractrecord_rb12)
    CheckBox rb12;
    @BindView(R.id.activity_digestivetractrecord_rb13)
    CheckBox rb13;
    @BindView(R.id.activity_digestivetractrecord_rb14)
    CheckBox rb14;
    @BindView(R.id.activity_digestivetractrecord_rb15)
    CheckBox rb15;
    @BindView(R.id.activity_digestivetractrecord_rb16)
    CheckBox rb16;
    @BindView(R.id.activity_digestivetractrecord_rb17)
    CheckBox rb17;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_list)
    LinearLayout list_ll;
    /**
     * Adapter for the day's records; it is created in initRecycleView and refilled by setViewData,
     * so it must exist before any list result reaches setViewData.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Taken from the "date" extra, or today's formatted date when that is empty; it only seeds the
     * title, after which every query and save reads the title text instead.
     */
    private String date;
    @Override
    protected void initView() {
        date = getIntent().getExtras().getString("date");
        if (StringUtils.isEmpty(date)){
            date = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
        }
        setTitle(date);
        // The first listener steps the title one day back and reloads. The second steps forward
        // but stops at today: if the title equals today's formatted date it only shows a toast, so
        // the screen never moves past today. Both compare and edit the title as a string, so the
        // title must keep the format getDateToString produces.
        showToolbarArrowIcon(v -> {
            // Taps that AntiShake.check flags are ignored, so a flagged repeat neither moves the
            // date nor triggers another load.
            if (AntiShake.check(v.getId()))
                return;
            toolbar_title.setText(com.mk.patient.Utils.StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));//获取日期
            getDigestivetractreRecord();
            getDigestivetractreRecordList();
        }, v -> {
            if (AntiShake.check(v.getId()))
                return;
            String date2 = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
            if (toolbar_title.getText().toString().equals(date2)) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(com.mk.patient.Utils.StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));//获取日期
                getDigestivetractreRecord();
                getDigestivetractreRecordList();
            }
        });
        initRecycleView();
    }

    /*右上角提交标志*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Submit: an empty joined string means no box is ticked and only raises a toast; otherwise
        // a string such as "A；B" is passed on to be saved.
        if (id == R.id.action_confirm) {
            String radioButtonsState = getRadioButtonsState().toString();
            if(radioButtonsState.length() == 0){
                ToastUtils.showShort("请选择项目");
            }else {
                saveDigestivetractreRecord(radioButtonsState);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched here rather than in initView, so it is refreshed each time the
        // screen comes back to the front, for example after the record detail screen closes.
        getDigestivetractreRecordList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_digestivetractrecord;
    }

    @Override
    protected void initData() {

    }

    /**
     * Only the last three boxes are routed here. rb15 and rb16 exclude each other: ticking one
     * unticks the other, while unticking either leaves the other as it is. rb17 has no rule.
     */
    @OnClick({R.id.activity_digestivetractrecord_rb15, R.id.activity_digestivetractrecord_rb16, R.id.activity_digestivetractrecord_rb17})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.activity_digestivetractrecord_rb15:
                if (rb15.isChecked()) {
                    rb16.setChecked(false);
                }
                break;
            case R.id.activity_digestivetractrecord_rb16:
                if (rb16.isChecked()) {
                    rb15.setChecked(false);
                }
                break;
            case R.id.activity_digestivetractrecord_rb17:
                break;
        }
    }

    /*
     * 1、查询消化道症状记录
     * */
    private void getDigestivetractreRecord() {
        showProgressDialog("加载中...");
    }

    /*
     * 获取消化道症状记录列表
     * */
    private void getDigestivetractreRecordList() {
        showProgressDialog("加载中...");
        // The query date is the current title text, not the date field, so it follows the arrow
        // navigation. A success result is parsed as a JSON array of records; a failure clears
        // every box and hides the list through the null branch of setRadioButtonsState.
        HttpRequest.getDigestivetractreRecordList(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean ret, ResulCodeEnum resulCode, String message) {
                hideProgressDialog();
                if (ret) {
                    List<Digestivetractre_Bean> beans = JSONArray.parseArray(message, Digestivetractre_Bean.class);
                    setViewData(beans);
                } else {
                    setRadioButtonsState(null);
                }
            }
        });
    }

    /*
     * 2、提交消化道信息
     * */
    private void saveDigestivetractreRecord(String value) {
        // When the title matches TimeUtils.getDate2(), a bean built from TimeUtils.getDate() and
        // getTime() is stored as JSON in shared preferences under the digestive-tract key; other
        // days leave that entry untouched.
        String Time = toolbar_title.getText().toString();
        if (TimeUtils.getDate2().equals(Time)) {
            //现在的时间
            HomeLocData_Bean homeLocData_bean = new HomeLocData_Bean(TimeUtils.getDate(), TimeUtils.getTime(), "");
            SPUtils.put(DigestivetractreRecord_Activity.this, SharedUtil_Code.KEY_USER_DIGESTIVETRACTERECORD, JSONObject.toJSONString(homeLocData_bean));
        }
        showProgressDialog("加载中...");
    }

    /**
     * 设置radioButton的选中
     */
    private void setRadioButtonsState(Digestivetractre_Bean bean) {

        // A null record or empty symptom text hides the list and unticks every box.
        if (bean == null || Textutils.checkEmptyString(bean.getSymptom())) {
            list_ll.setVisibility(View.GONE);
            clearChecked();
        } else {
            // The text is split on the full-width semicolon; each piece equal to a known label
            // ticks its box, and unknown pieces are ignored. Boxes are only ever ticked here,
            // never unticked, so callers clear first, as setViewData does. These labels must match
            // the box texts that getRadioButtonsState writes, or a saved record will not tick the
            // same boxes when reloaded.
            String[] split = bean.getSymptom().split("；");
            for (int i = 0; i < split.length; i++) {
                switch (split[i]) {
                    case "胀气":
                        rb1.setChecked(true);
                        break;
                    case "腹泻":
                        rb2.setChecked(true);
                        break;
                    case "便秘":
                        rb3.setChecked(true);
                        break;
                    case "胃灼热感":
                        rb4.setChecked(true);
                        break;
                    case "恶心，呕吐":
                        rb5.setChecked(true);
                        break;
                    case "打嗝，放屁":
                        rb6.setChecked(true);
                        break;
                    case "反酸，嗳气":
                        rb7.setChecked(true);
                        break;
                    case "上腹部疼痛":
                        rb8.setChecked(true);
                        break;
                    case "下腹部疼痛":
                        rb9.setChecked(true);
                        break;
                    case "柏油样变":
                        rb10.setChecked(true);
                        break;
                    case "大便带鲜血":
                        rb11.setChecked(true);
                        break;
                    case "强烈的臭味":
                        rb12.setChecked(true);
                        break;
                    case "大便中出现未消化完全的食物":
                        rb13.setChecked(true);
                        break;
                    case "排便习惯改变":
                        rb14.setChecked(true);
                        break;
                    case "正常":
                        rb15.setChecked(true);
                        break;
                    case "异常":
                        rb16.setChecked(true);
                        break;
                    case "其它":
                        rb17.setChecked(true);
                        break;
                }
            }
        }
    }

    /**
     * 清空所有
     */
    private void clearChecked() {
        rb1.setChecked(false);
        rb2.setChecked(false);
        rb3.setChecked(false);
        rb4.setChecked(false);
        rb5.setChecked(false);
        rb6.setChecked(false);
        rb7.setChecked(false);
        rb8.setChecked(false);
        rb9.setChecked(false);
        rb10.setChecked(false);
        rb11.setChecked(false);
        rb12.setChecked(false);
        rb13.setChecked(false);
        rb14.setChecked(false);
        rb15.setChecked(false);
        rb16.setChecked(false);
        rb17.setChecked(false);
    }

    /**
     * 获取radioButton所选结果
     */
    private StringBuffer getRadioButtonsState() {
        // Appends each ticked box's text plus a full-width semicolon in box order, then drops the
        // final separator. With boxes 2 and 5 ticked the result is "text2；text5". With nothing
        // ticked the buffer stays empty, which onOptionsItemSelected treats as no selection.
        StringBuffer sb = new StringBuffer();
        if (rb1.isChecked())
            sb.append(rb1.getText() + "；");
        if (rb2.isChecked())
            sb.append(rb2.getText() + "；");
        if (rb3.isChecked())
            sb.append(rb3.getText() + "；");
        if (rb4.isChecked())
            sb.append(rb4.getText() + "；");
        if (rb5.isChecked())
            sb.append(rb5.getText() + "；");
        if (rb6.isChecked())
            sb.append(rb6.getText() + "；");
        if (rb7.isChecked())
            sb.append(rb7.getText() + "；");
        if (rb8.isChecked())
            sb.append(rb8.getText() + "；");
        if (rb9.isChecked())
            sb.append(rb9.getText() + "；");
        if (rb10.isChecked())
            sb.append(rb10.getText() + "；");
        if (rb11.isChecked())
            sb.append(rb11.getText() + "；");
        if (rb12.isChecked())
            sb.append(rb12.getText() + "；");
        if (rb13.isChecked())
            sb.append(rb13.getText() + "；");
        if (rb14.isChecked())
            sb.append(rb14.getText() + "；");
        if (rb15.isChecked())
            sb.append(rb15.getText() + "；");
        if (rb16.isChecked())
            sb.append(rb16.getText() + "；");
        if (rb17.isChecked())
            sb.append(rb17.getText() + "；");
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        return sb;
    }

    /**
     * 设置 数据
     */
    private void setViewData(List<Digestivetractre_Bean> data) {
        // True when the list holds at least one record.
        boolean returnDataIsEmpty = (data != null) && (data.size() != 0);//返回的数据是否不为空
        if (returnDataIsEmpty) {
            // Only the first record drives the checkboxes, while the whole list goes to the
            // adapter. Clearing first matters because setRadioButtonsState never unticks a box.
            Digestivetractre_Bean digestivetractre_bean = data.get(0);
            clearChecked();
            setRadioButtonsState(digestivetractre_bean);
            list_ll.setVisibility(View.VISIBLE);
            mAdapter.setNewData(data);
        } else {
            list_ll.setVisibility(View.GONE);
            clearChecked();
        }
    }

    final void delRecord(int id) {
        showProgressDialog("");
    }

    private void initRecycleView() {
        // Each row shows the record's creation time. Its delete button passes the record id to
        // delRecord, and tapping the row opens the detail screen through RouterUtils with the
        // record in a bundle under the key "Digestivetractre_Bean".
        mAdapter = new BaseQuickAdapter<Digestivetractre_Bean, BaseViewHolder>(R.layout.item_time_del, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, final Digestivetractre_Bean item) {
                SuperTextView superTextView = helper.getView(R.id.item_stv);
                superTextView.setLeftString(item.getCreatTime());
                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    delRecord(item.getId());
                });
                superTextView.setOnClickListener(v -> {
                    if (AntiShake.check(v.getId()))
                        return;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Digestivetractre_Bean", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/DIGESTIVETRACTINFO",bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, mRecyclerView, mAdapter);
    }
}

/*
 * Shows a child sleep questionnaire with two parts: four sleep and wake time rows filled through a
 * time picker, and a list of questions loaded from a JSON asset, each answered by ticking one
 * scored option. Answers are written straight into the shared datas list by row position, and
 * picked times go into the time adapter's beans. The save menu item first checks that every time
 * is set and that every question except index 31 has a score. It then sends a JSON map of
 * per-question scores, their total and the four times, and closes the screen once the request
 * succeeds. initView must build the time picker before any time row can be clicked.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.HMPickerBuilder;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.TimePickerUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;
import com.mk.patient.ui.surveyform.Model.SleepTime_Bean;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 儿童睡眠问卷
 */
@Route("native://patient.MK.com/ACT_CHILD_SLEEP")
public class ChildSleepActivity extends BaseActivity {
    /**
     * Read from the launching Intent's extras and sent back with the saved answers; initView
     * expects those extras to be present.
     */
    private String assessAdviceDetailId;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.rv_project)
    RecyclerView rv_project;
    private String patientId;
    private TimePickerView timePickerView;
    /**
     * Index of the time row last clicked; the picker callback writes into this row, so it must be
     * set before timePickerView.show().
     */
    private int timeSelectPosition;
    private BaseQuickAdapter<SleepTime_Bean, BaseViewHolder> timeAdapter;
    /**
     * Question beans loaded from the asset; selection callbacks store each chosen option and score
     * here by adapter position, and projectAdapter displays this same list.
     */
    List<FormLable_Bean> datas = new ArrayList<>();
    /**
     * Delimiter between the option labels inside a question's options string.
     */
    String separator = "----";
    /**
     * Pads hour and minute to two digits, e.g. 7 becomes "07".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    BaseQuickAdapter projectAdapter;
    private String title;
    /**
     * Scores shown for option indexes 0, 1 and 2: scoresType1 gives 1, 2, 3 and is used when a
     * question's getScores() is null; scoresType2 gives the reverse, 3, 2, 1.
     */
    List<String> scoresType1;
    List<String> scoresType2;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_child_sleep;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = this.getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();

        title = this.getIntent().getExtras().getString("title");
        setTitle(title);
        // Questions must be loaded before initRecyclerView, which hands datas to projectAdapter.
        datas = getListData(this);
        scoresType1 = Arrays.asList("1","2","3");
        scoresType2 = Arrays.asList("3","2","1");
        // The picker is built before the lists because time-row clicks call timePickerView.show().
        initTimePicker();
        initRecyclerView();


    }

    @Override
    protected void initData() {

    }

    private MenuItem menuItem;
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Shows the confirm item as the text label 保存 instead of an icon.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Times are checked before answers, so only the first failing check shows its toast
            // and nothing is sent.
            if(isHaveUnSelectTime(timeAdapter.getData())){
                ToastUtils.showShort("有未选择时间，请检查!");
                return super.onOptionsItemSelected(item);
            }

            // Answers are copied from the adapter's current data into a fresh list, which is then
            // validated and sent.
            List<FormLable_Bean> list = new ArrayList<>();
            list.addAll(projectAdapter.getData());

            if(isHaveUnSelect(list)){
                ToastUtils.showShort("有未选择问题，请检查!");
                return super.onOptionsItemSelected(item);
            }

            saveChildSleep(patientId, patientId, list, timeAdapter.getData(), assessAdviceDetailId);
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Sends the patientId field, not the userId or patientNo arguments, with the JSON from
     * getSubData; the screen closes only when the listener reports success, and stays open
     * otherwise.
     */
    public void  saveChildSleep(String userId, String patientNo, List<FormLable_Bean> list, List<SleepTime_Bean> list_time, String assessAdviceDetailId) {
        HttpRequest_SurveyForm.saveChildSleep(patientId,getSubData(list, list_time), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCode, String result) {
                        if (success) {
                            finish();
                        }

            }
        });
    }

    @OnClick(R.id.tv_desc)
    public void onViewClicked(View view) {
        // Ignores repeated taps on the same view within DebouncingUtils' interval.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_desc:
                Bundle bundle = new Bundle();

                // Opens the questionnaire description page in AgentWeb_Activity, passing the base
                // URL with a fixed query and the screen title.
                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=SLEEP");
                bundle.putString("title",title);
                Intent intent = new Intent(this, AgentWeb_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void initRecyclerView() {

        // Time rows start from getTimeTypeData with no hour or minute; tapping one records its
        // index, then opens the shared picker.
        timeAdapter = new BaseQuickAdapter<SleepTime_Bean, BaseViewHolder>(R.layout.item_childsleep_time, getTimeTypeData()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, SleepTime_Bean sleepTime_bean) {
                baseViewHolder.setText(R.id.item_title, sleepTime_bean.getTitle());
                baseViewHolder.setText(R.id.tv_hourValue, sleepTime_bean.getHourValue());
                baseViewHolder.setText(R.id.tv_minuteValue, sleepTime_bean.getMinuteValue());

            }
        };

        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeSelectPosition = position;
            timePickerView.show();
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_time, timeAdapter, 10, R.color.transparent);
        // Each question row builds a new nested option list every time it is bound.
        projectAdapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, FormLable_Bean formLable_bean) {
                int position = baseViewHolder.getLayoutPosition();
                baseViewHolder.setText(R.id.tv_name, formLable_bean.getName());

                RecyclerView recyclerViewChild = (RecyclerView) baseViewHolder.getView(R.id.recyclerView_child);
                List<String> options_list;

                // Rows 32 and 33 list their own options; every other row reuses the first
                // question's options, split on separator.
                if(position == 32||position ==33){
                    options_list = Arrays.asList(datas.get(position).getOptions().split(separator));
                }else{
                    options_list = Arrays.asList(datas.get(0).getOptions().split(separator));
                }

                // Row 31 shows no options, and isHaveUnSelect skips index 31 so it may stay
                // unanswered.
                if(position ==31){
                    recyclerViewChild.setVisibility(View.GONE);
                }else{
                    recyclerViewChild.setVisibility(View.VISIBLE);
                }


                BaseQuickAdapter<String, BaseViewHolder> item_childAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, options_list) {
                    @Override
                    protected void convert(BaseViewHolder baseViewHolder, String options) {

                        int options_position = baseViewHolder.getLayoutPosition();
                        List<String> scoresList;
                        // Chooses the score scale per question: for example, on a question whose
                        // getScores() is not null, option index 2 is labelled 1分 and stores a
                        // score of 1.
                        if(datas.get(position).getScores() ==null){
                            scoresList = scoresType1;
                        }else{
                            scoresList = scoresType2;
                        }
                        baseViewHolder.setText(R.id.ckb, options + "（" + scoresList.get(options_position) + "分）");

                        // Only the stored selectPosition is ticked, so when notifyItemChanged
                        // rebinds the row any other ticked option is cleared, leaving one answer
                        // per question.
                        if (formLable_bean.getSelectPosition() != null && options_position == formLable_bean.getSelectPosition()) {
                            baseViewHolder.setChecked(R.id.ckb, true);
                        } else {
                            baseViewHolder.setChecked(R.id.ckb, false);
                        }

                        final List<String> scoresList1 = scoresList;
                        // Ticking stores both the option index and its parsed score; unticking
                        // clears both to null, which isHaveUnSelect treats as unanswered.
                        baseViewHolder.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(position).setSelectPosition(options_position);
                                datas.get(position).setSelectScore(Integer.valueOf(scoresList1.get(options_position)));
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }

                            // Rebinds the whole question row so its checkbox states match the
                            // stored selection.
                            projectAdapter.notifyItemChanged(position);

                        });
                    }
                };

                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerViewChild, item_childAdapter, 0, R.color.transparent);

            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_project, projectAdapter, 0, R.color.transparent);


    }
    private void initTimePicker() {

        // The callback converts the chosen Date to a 24-hour hour and minute, e.g. 21:05 becomes
        // "21" and "05", stores them in the row at timeSelectPosition and refreshes the list.
        timePickerView = new HMPickerBuilder(this, (Date date, View v) -> {

            //使用Calendar类获取date的时间和日期
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            int hour = cal.get(Calendar.HOUR_OF_DAY);//获取时
            int min = cal.get(Calendar.MINUTE);//获取分

            timeAdapter.getItem(timeSelectPosition).setHourValue(decimalFormat.format(hour) + "");
            timeAdapter.getItem(timeSelectPosition).setMinuteValue(decimalFormat.format(min) + "");
            timeAdapter.notifyDataSetChanged();
            timePickerView.dismiss();


        })

                .build();
        TimePickerUtils.setTimePickerDialog(timePickerView);

    }

    /**
     * Row order fixes the mapping in getSubData: 0 usual wake, 1 usual sleep, 2 weekend wake, 3
     * weekend sleep.
     */
    public final List<SleepTime_Bean> getTimeTypeData() {
        List<SleepTime_Bean> data = new ArrayList<>();
        data.add(new SleepTime_Bean("平时早晨醒来的时间"));
        data.add(new SleepTime_Bean ("平时晚上睡着的时间"));
        data.add(new SleepTime_Bean ("周末早晨醒来的时间"));
        data.add(new SleepTime_Bean ("周末晚上睡着的时间"));

        return data;
    }

    /**
     * Parses the asset form_CH_sheep.json with Gson into FormLable_Bean items; their order in the
     * file sets the row positions that the special cases at 31, 32 and 33 rely on.
     */
    public final List<FormLable_Bean> getListData(Context context){
        List<FormLable_Bean> list = null;
        Gson gson = new Gson();

        //调用 AssetsJsonUtils.getJson 获取assets文件夹下面的json文件,返回string字符串
        String json = AssetsJsonUtils.getJson("form_CH_sheep.json", context);
        //要转成的集合类型
        Type listType = new TypeToken<List<FormLable_Bean>>(){}.getType();
        //fromJson解析获取集合Bean
        list = gson.fromJson(json,listType);
        return list;

    }

    /**
     * Sums selected scores and counts unanswered questions as 0; for scores 2, null and 3 it
     * returns 5.
     */
    public final int getTotalScore(List<FormLable_Bean> list) {
        return Stream.of(list)
                .mapToInt(s -> s.getSelectScore() == null ? 0 : s.getSelectScore())
                .sum();
    }

    /**
     * Questions with a non-empty enName map to their score as a string, or "" if unanswered, and
     * add to totalScore; questions without an enName are left out of both. Times are read by
     * index, so timeData must hold the four rows from getTimeTypeData in order.
     */
    public final String getSubData(List<FormLable_Bean> datas, List<SleepTime_Bean> timeData) {
        Map<String, Object> map = new HashMap<>();

        int totalScore = 0;
        for (FormLable_Bean formLable_bean : datas) {
            if (!ObjectUtils.isEmpty(formLable_bean.getEnName())) {
                map.put(formLable_bean.getEnName(), formLable_bean.getSelectScore() == null ? "" : formLable_bean.getSelectScore() + "");
                totalScore += formLable_bean.getSelectScore() == null ? 0 : formLable_bean.getSelectScore();
            }
        }

        // totalScore is stored as a number, while question scores are strings.
        map.put("totalScore", totalScore);
        // Joins hour and minute with a colon, e.g. "07" and "30" give "07:30".
        map.put("usualWakeTime", timeData.get(0).getHourValue()+":"+timeData.get(0).getMinuteValue());
        map.put("usualSleepTime", timeData.get(1).getHourValue()+":"+timeData.get(1).getMinuteValue());
        map.put("weekWakeTime", timeData.get(2).getHourValue()+":"+timeData.get(2).getMinuteValue());
        map.put("weekSleepTime", timeData.get(3).getHourValue()+":"+timeData.get(3).getMinuteValue());

        return JSONObject.toJSONString(map);
    }

    /**
     * Returns true as soon as any row lacks an hour or a minute, so both must have been set
     * through the picker.
     */
    public final Boolean isHaveUnSelectTime(List<SleepTime_Bean> list) {
        Boolean isNo = false;
        for (SleepTime_Bean sleep_bean : list) {
                if (ObjectUtils.isEmpty(sleep_bean.getMinuteValue()) || ObjectUtils.isEmpty(sleep_bean.getHourValue())) {
                    isNo = true;
                    break;
                }
        }

        return isNo;

    }
    /**
     * Returns true at the first question other than index 31 whose score is null or -1.
     */
    public final Boolean isHaveUnSelect(List<FormLable_Bean> list) {
        Boolean isNo = false;
        for (int i =0;i<list.size();i++) {
            FormLable_Bean formLable_bean = list.get(i);

            if(i != 31){
                if (formLable_bean.getSelectScore() == null || formLable_bean.getSelectScore() == -1) {
                    isNo = true;
                    break;
                }

            }

        }

        return isNo;

    }




}

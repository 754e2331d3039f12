/*
 * Shows a month of asthma statistics: a PEF line chart, a four-column grid of symptom counts and a
 * list of entries that carry a note. initView builds the grid rows from the symptoms string array
 * and attaches both adapters, and initData then asks getData for the current year and month.
 * getData parses the response and lets setSymptomData write counts into the grid rows and append
 * noted entries to noteData. It hands those same lists back to the adapters and draws the chart
 * from the record list. The three header views open detail pages through RouterUtils.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.AsthmaPEF_Bean;
import com.mk.patient.Model.AsthmaStatistic_Bean;
import com.mk.patient.Model.AsthmaSymptom_Bean;
import com.mk.patient.Model.DateNum_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.HelloCharUtil2;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.LineChartInScrollView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;

@Route(value = "native://patient.MK.com/AsthmaStatistic")
public class AsthmaStatistic_Activity extends BaseActivity {
    @BindView(R.id.asthma_statistic_flow_lineChart)
    LineChartInScrollView lineChart;// PEF折线图
    @BindView(R.id.asthma_statistic_flow_empty)
    TextView lineChartEmpty;
    @BindView(R.id.asthma_statistic_symptom_rv)
    RecyclerView symptomRv;// 症状变化rv
    @BindView(R.id.asthma_statistic_note_rv)
    RecyclerView noteRv;// 哮喘记录rv

    /**
     * Symptom names from R.array.symptoms; they label the grid and are also the substrings
     * setSymptomData searches for, so editing the resource changes both the labels and the counts.
     */
    String[] symptoms;
    private BaseQuickAdapter<DateNum_Bean, BaseViewHolder> symptomAdapter;
    private BaseQuickAdapter<AsthmaSymptom_Bean, BaseViewHolder> noteAdapter;
    /**
     * Rows of the symptom grid: the date field holds a symptom name and the num field holds the
     * count text written by setSymptomData.
     */
    List<DateNum_Bean> symptomRvData = new ArrayList<>();
    /**
     * Entries with a non-blank memo; setSymptomData appends them and noteAdapter shows them as
     * date and memo.
     */
    List<AsthmaSymptom_Bean> noteData = new ArrayList<>();
    private HelloCharUtil2 helloCharUtil;


    @Override
    protected void initView() {
        setTitle("数据统计");

        symptoms = getResources().getStringArray(R.array.symptoms);
        setSymptomRv();
        setNoteRv();
    }

    /**
     * 初始化症状变化
     */
    private void setSymptomRv() {
        // One row per symptom name, with the count left unset until data arrives.
        for (int i = 0; i < symptoms.length; i++) {
            DateNum_Bean data = new DateNum_Bean();
            data.setDate(symptoms[i]);
            symptomRvData.add(data);
        }
        symptomRv.setLayoutManager(new GridLayoutManager(this, 4));
        symptomAdapter = new BaseQuickAdapter<DateNum_Bean, BaseViewHolder>(R.layout.item_act_prescription, symptomRvData) {
            @Override
            protected void convert(BaseViewHolder helper, DateNum_Bean item) {
                helper.setText(R.id.item_title, item.getDate());
                helper.setText(R.id.item_content, item.getNum() + "天");
                // The last grid cell is drawn orange and suffixed 次 while the others use 天; the
                // test uses symptomRvData.size(), so it follows whichever name is last in the
                // array.
                if (helper.getLayoutPosition() == symptomRvData.size() - 1) {
                    helper.setTextColor(R.id.item_title, getResources().getColor(R.color.color_orange));
                    helper.setTextColor(R.id.item_content, getResources().getColor(R.color.color_orange));
                    helper.setText(R.id.item_content, item.getNum() + "次");
                }

            }
        };
        symptomRv.setAdapter(symptomAdapter);
    }

    /**
     * 初始化哮喘记录
     */
    private void setNoteRv() {
        noteRv.setLayoutManager(new LinearLayoutManager(this));
        noteAdapter = new BaseQuickAdapter<AsthmaSymptom_Bean, BaseViewHolder>(R.layout.item_add_glycemic, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, AsthmaSymptom_Bean asthmaSymptom_bean) {
                holder.setText(R.id.item_title, asthmaSymptom_bean.getDate());
                holder.setText(R.id.item_content, asthmaSymptom_bean.getMemo());
            }
        };
        noteRv.setAdapter(noteAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_asthma_statistic;
    }

    @Override
    protected void initData() {
        // Calendar.MONTH is zero-based, so one is added; in March it returns 2, and 3 is sent.
        getData(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1);
    }

    private void getData(int year, int month) {
        showProgressDialog("加载中...");
        HttpRequest.getAsthmaRecord(getUserInfoBean().getUserId(), year + "", month + "", new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resultInfo, String json) {
                hideProgressDialog();
                if (isSuccess) {
                    AsthmaStatistic_Bean asthmaStatistic_bean = JSONArray.parseObject(json, AsthmaStatistic_Bean.class);
                    List<AsthmaPEF_Bean> list = asthmaStatistic_bean.getRecord();
                    // This local list shadows the symptoms name array inside the callback;
                    // setSymptomData still reads the field.
                    List<AsthmaSymptom_Bean> symptoms = asthmaStatistic_bean.getSymptpm();
                    setSymptomData(symptoms);
                    // Both adapters receive the same list objects that setSymptomData just filled,
                    // so the counts and notes appear without copying.
                    noteAdapter.setNewData(noteData);
                    symptomAdapter.setNewData(symptomRvData);
                    if (ObjectUtils.isEmpty(list)) {
                        lineChartEmpty.setVisibility(View.VISIBLE);
                        lineChart.setVisibility(View.GONE);
                    } else {
                        lineChartEmpty.setVisibility(View.GONE);
                        lineChart.setVisibility(View.VISIBLE);
                        List<PointValue> mPointValues = new ArrayList<>();
                        List<AxisValue> mAxisValues = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            AsthmaPEF_Bean asthmaPEF_bean = list.get(i);
                            // Each label is the day of the month plus 日; x equals i here too,
                            // since mPointValues.size() equals i before each add.
                            mAxisValues.add(new AxisValue(i).setLabel(TimeUtils.getdd(asthmaPEF_bean.getCreateTime()) + "日"));
                            mPointValues.add(new PointValue(mPointValues.size(), Float.valueOf(asthmaPEF_bean.getDrugUse())));
                        }
                        // Built on the first non-empty month, then updated in place on later
                        // loads.
                        if (helloCharUtil == null) {
                            helloCharUtil = new HelloCharUtil2();
                            helloCharUtil.initLineChart(lineChart, mPointValues, mAxisValues, 6, 2, 2, 5);
                        } else
                            helloCharUtil.updateChart(mPointValues, mAxisValues);
                    }
                }
            }
        });
    }


    /**
     * 症状变化和哮喘记录
     */
    private void setSymptomData(List<AsthmaSymptom_Bean> data) {
        // One counter per symptom name tested below; the fill loop reads nums by the same index as
        // symptomRvData.
        int[] nums = {0, 0, 0, 0};
        for (AsthmaSymptom_Bean entry : data) {
            String symptom = entry.getSymptom();
            // These are substring tests, so one entry naming several symptoms raises each matching
            // counter; entries whose text holds names 0 and 1, then only name 1, then nothing,
            // give nums {1, 2, 0, 0}.
            if (!StringUtils.isEmpty(symptom)) {
                if (symptom.contains(symptoms[0]))
                    nums[0]++;
                if (symptom.contains(symptoms[1]))
                    nums[1]++;
                if (symptom.contains(symptoms[2]))
                    nums[2]++;
                if (symptom.contains(symptoms[3]))
                    nums[3]++;
            }
            // A memo of only whitespace is skipped; an entry can be both counted above and added
            // to the notes.
            if (!StringUtils.isTrimEmpty(entry.getMemo()))
                noteData.add(entry);
        }

        for (int i = 0; i < symptomRvData.size(); i++) {
            DateNum_Bean dateNum_bean = symptomRvData.get(i);
            // Counts are written as text because the row's num field takes a string, and the grid
            // appends 天 or 次 to it.
            dateNum_bean.setNum(nums[i] + "");
        }
    }

    @OnClick({R.id.asthma_statistic_flow, R.id.asthma_statistic_note, R.id.asthma_statistic_symptom})
    public void onClick(View view) {
        // Each header opens its detail page by route string alone; the month being shown is not
        // passed along.
        switch (view.getId()) {
            case R.id.asthma_statistic_flow://PEF数值
                RouterUtils.toAct(this, "native://patient.MK.com/ASTHMADETAILS");
                break;
            case R.id.asthma_statistic_note:// 记录详情
                RouterUtils.toAct(this, "native://patient.MK.com/NOTE_DETAILS");
                break;
            case R.id.asthma_statistic_symptom:// 症状详情
                RouterUtils.toAct(this, "native://patient.MK.com/SYMPTOM_DETAILS");
                break;
        }
    }
}

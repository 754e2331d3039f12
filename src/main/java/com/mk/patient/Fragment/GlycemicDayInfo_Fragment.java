/*
 * Shows a paged, pull-to-refresh list of blood glucose records grouped by day for the current
 * user. Each day row holds a nested list of that day's readings. Each reading shows its value, a
 * label made from the reading type and time, and a circle colored by the reading's allowed range.
 * It also shows medication, food energy, sport energy and weight, with "--" and unselected icons
 * when a value is absent. pageNo drives getGlycemicDayInfo: page 0 replaces the list, while later
 * pages add to it. Tapping a reading routes to an add-glycemic screen with that reading's date and
 * type.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.CircleImageView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicDayInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GlycemicDayInfo_Fragment extends BaseSupportFragment2 {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String mParam1;
    private String mParam2;
    private BaseQuickAdapter<GlycemicDayInfo_Bean, BaseViewHolder> adapter;
    /**
     * Zero-based page index. It is reset to 0 on refresh and whenever the fragment becomes
     * visible, and it is raised by the load-more listener.
     */
    private int pageNo = 0;

    /**
     * Formats values with one decimal place and at least one integer digit, so 3.14 shows as "3.1"
     * and 0.5 as "0.5".
     */
    DecimalFormat df = new DecimalFormat("######0.0");

    public static GlycemicDayInfo_Fragment newInstance(String param1, String param2) {
        GlycemicDayInfo_Fragment fragment = new GlycemicDayInfo_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        initRv();
    }

    private void initRv() {
        // Pull-to-refresh restarts from the first page, so the response replaces the list instead
        // of adding to it.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            pageNo = 0;
            getGlycemicDayInfo();
        });
        adapter = new BaseQuickAdapter<GlycemicDayInfo_Bean, BaseViewHolder>(R.layout.item_glycemic_day_info, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GlycemicDayInfo_Bean pItem) {
                helper.setText(R.id.tv_date, pItem.getTime() + " " + getWeek(pItem.getWeek()));
                RecyclerView rv = helper.getView(R.id.recyclerView);
                // A new child adapter is created on every bind from this day's records. It
                // captures pItem so each reading can fall back to the day's date when its own time
                // is empty.
                BaseQuickAdapter adapter = new BaseQuickAdapter<GlycemicDayInfo_Bean.RecordEntity,
                        BaseViewHolder>(R.layout.item_glycemic_day_info_child, pItem.getRecord()) {
                    @Override
                    protected void convert(BaseViewHolder helper, GlycemicDayInfo_Bean.RecordEntity item) {
                        helper.setText(R.id.tv_number, item.getNumber() + "");
                        helper.setText(R.id.tv_recordTime, getRecordTime(item.getType(), item.getDateTime(), pItem.getTime()));
                        setValueStringColor(item.getNumber(), helper.getView(R.id.civ_bg), item.getBloodGlucoseType());

                        TextView tv_medicationRecord = helper.getView(R.id.tv_medicationRecord);
                        helper.setText(R.id.tv_medicationRecord, item.getMedicationRecord());
                        // The text "--" marks a missing medication record and gets the unselected
                        // icon. Any other text gets the selected icon.
                        if (item.getMedicationRecord().equals("--")) {
                            tv_medicationRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_medicine_unselect), null, null);
                        } else {
                            tv_medicationRecord.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_medicine_select), null, null);
                        }
                        TextView tv_energy = helper.getView(R.id.tv_energy);
                        // A zero energy value counts as no entry: the view shows "--" instead of a
                        // formatted number. The sport energy and weight fields below follow the
                        // same rule.
                        if (item.getEnergy() == 0.0f) {
                            tv_energy.setText("--");
                            tv_energy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_food_unselect), null, null);
                        } else {
                            tv_energy.setText(df.format(item.getEnergy()));
                            tv_energy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_food_select), null, null);
                        }

                        TextView tv_sportEnergy = helper.getView(R.id.tv_sportEnergy);
                        if (item.getSportEnergy() == 0.0) {
                            tv_sportEnergy.setText("--");
                            tv_sportEnergy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_sport_unselect), null, null);
                        } else {
                            tv_sportEnergy.setText(df.format(item.getSportEnergy()));
                            tv_sportEnergy.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_sport_select), null, null);

                        }
                        TextView tv_weight = helper.getView(R.id.tv_weight);
                        if (item.getWeight() == 0.0f) {
                            tv_weight.setText("--");
                            tv_weight.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_weight_unselect), null, null);
                        } else {
                            tv_weight.setText(df.format(item.getWeight()));
                            tv_weight.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.item_glycemic_day_info_weight_select), null, null);

                        }
                        // The route gets the reading's raw time string and its integer type under
                        // the keys "date" and "type".
                        helper.itemView.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("date", item.getDateTime());
                            bundle.putInt("type", item.getType());
                            RouterUtils.toAct(getContext(), "native://patient.MK.com/actAddGlycemic", bundle);
                        });


                    }
                };
                RvUtils.initRecycleViewConfig(getContext(), rv, adapter);

            }
        };
        // Each load-more request moves to the next page, and the response is appended.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getGlycemicDayInfo();
        }, recyclerView);

        RvUtils.initRecycleViewConfig(mActivity, recyclerView, adapter);

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_glycemic_day_info_;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment is shown, it reloads from page 0 so the list starts fresh.
        pageNo = 0;
        getGlycemicDayInfo();
    }

    private void getGlycemicDayInfo() {
        showProgressDialog("");
        HttpRequest.getGlycemicDayInfo(getUserInfoBean().getUserId(), pageNo, (success, code, result) -> {
            if (success) {
                // On a successful response, the progress dialog and the refresh spinner are both
                // dismissed before the data is applied.
                hideProgressDialog();
                swipeRefreshLayout.setRefreshing(false);
                final List<GlycemicDayInfo_Bean> data = JSONObject.parseArray(result, GlycemicDayInfo_Bean.class);
                // Page 0 replaces the adapter's data, and any later page is appended after the
                // rows already shown.
                if (pageNo == 0) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
                // A page with fewer than 10 days is treated as the last one, which stops further
                // load-more calls. A full page of 10 leaves load-more enabled for the next
                // request.
                if (data.size() < 10) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Maps the codes "1" to "7" to weekday labels in order, with "1" giving the first label in the
     * switch. Any other code gives "--".
     */
    final String getWeek(String s) {
        String week = "--";

        switch (s) {
            case "1":
                week = "星期日";
                break;
            case "2":
                week = "星期一";
                break;
            case "3":
                week = "星期二";
                break;
            case "4":
                week = "星期三";
                break;
            case "5":
                week = "星期四";
                break;
            case "6":
                week = "星期五";
                break;
            case "7":
                week = "星期六";
                break;
        }

        return week;
    }

    /**
     * The time string s is expected to hold a date and a time separated by a space. An empty s
     * becomes the day's date plus " 00:00", so split[1] is "00:00" and type 3 yields its label
     * followed by "00:00". A non-empty s with no space has no split[1]. Types outside 1 to 7 give
     * "--".
     */
    final String getRecordTime(int type, String s, String time) {
        String value = "--";
        if (StringUtils.isEmpty(s)) {
            s = time + " 00:00";
        }
        String[] split = s.split(" ");
        switch (type) {
            case 1:
                value = "空腹 " + split[1];
                break;
            case 2:
                value = "早餐后 " + split[1];
                break;
            case 3:
                value = "午餐前 " + split[1];
                break;
            case 4:
                value = "午餐后 " + split[1];
                break;
            case 5:
                value = "晚餐前 " + split[1];
                break;
            case 6:
                value = "晚餐后 " + split[1];
                break;
            case 7:
                value = "睡前 " + split[1];
                break;
        }

        return value;
    }

    /**
     * Bounds are inclusive: a value equal to start or end counts as in range and shows green.
     * Above end shows red, and below start shows orange. With null range data, the circle's image
     * is left as it is.
     */
    final void setValueStringColor(float value, CircleImageView civ, GlycemicDayInfo_Bean.RecordEntity.BloodGlucoseTypeEntity data) {
        if (data != null) {
            if (value > data.getEnd()) {
                civ.setImageResource(R.color.red);
            } else if (value < data.getStart()) {
                civ.setImageResource(R.color.orange);
            } else {
                civ.setImageResource(R.color.green);
            }
        }
    }
}

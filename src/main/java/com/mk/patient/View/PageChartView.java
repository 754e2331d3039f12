/*
 * Paged line chart of body measurement records, with an arrow button on each side. setData stores
 * the measurement item, user id and page. If the item already holds values they are plotted
 * directly; otherwise loadPage asks the server for that page of PAGE_SIZE records. A successful,
 * non-empty response is reversed, stored back on the item and becomes the current page, and
 * showValues turns each record into a chart point and an axis label. Page 0 is the most recent, so
 * "<" requests pageNo + 1 and ">" steps back toward 0.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.ActCal_Bean;
import com.mk.patient.Model.BodyValue_Bean;
import com.mk.patient.Utils.ActChartUtil;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * 分页曲线图：一页显示 PAGE_SIZE 个身体测量值，左右按钮翻到更早/更近的一页（向服务器请求该页数据）
 */
public class PageChartView extends LinearLayout {

    private static final int PAGE_SIZE = 10;

    private final LineChartView lineChartView;
    private final TextView prevTv;
    private final TextView nextTv;
    private final ActChartUtil chartUtil = new ActChartUtil();
    private ActCal_Bean.Information information;
    private String userId;
    /**
     * Changes only when a request for a page returns data. A failed or empty page leaves both the
     * chart and this number as they were.
     */
    private int pageNo;

    public PageChartView(Context context) {
        this(context, null);
    }

    public PageChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        prevTv = arrow(context, "<");
        nextTv = arrow(context, ">");
        lineChartView = new LineChartView(context);
        addView(prevTv, new LayoutParams((int) (28 * density), LayoutParams.MATCH_PARENT));
        addView(lineChartView, new LayoutParams(0, (int) (200 * density), 1));
        addView(nextTv, new LayoutParams((int) (28 * density), LayoutParams.MATCH_PARENT));
        //更早的一页
        prevTv.setOnClickListener(v -> loadPage(pageNo + 1, ActChartUtil.TRANSLATE_LEFTTORIGHT));
        //更近的一页
        nextTv.setOnClickListener(v -> {
            if (pageNo > 0) {
                loadPage(pageNo - 1, ActChartUtil.TRANSLATE_RIGHTTOLEFT);
            }
        });
    }

    private static TextView arrow(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        return tv;
    }

    /**
     * @param information 身体测量项（已带当前页数据时直接显示，否则请求该页）
     * @param userId      用户 id
     * @param pageNo      页码，0 为最近一页
     */
    public void setData(ActCal_Bean.Information information, String userId, int pageNo) {
        this.information = information;
        this.userId = userId;
        this.pageNo = pageNo;
        // Values already on the item are used without a request. information must be non-null
        // here, since it is dereferenced before any check.
        if (information.getValue() != null && !information.getValue().isEmpty()) {
            showValues(information.getValue(), ActChartUtil.TRANSLATE_RIGHTTOLEFT);
        } else {
            loadPage(pageNo, ActChartUtil.TRANSLATE_RIGHTTOLEFT);
        }
    }

    public int getPageNo() {
        return pageNo;
    }

    private void loadPage(int page, int direction) {
        // Guards the arrow buttons from acting before setData has run.
        if (information == null) {
            return;
        }
        HttpRequest.getRecordBodyData(userId, information.getId(), page, PAGE_SIZE, (success, code, response) -> {
            // A failed request, an empty body or a parsed list with no records all return without
            // touching the chart, pageNo or the stored values.
            if (success && !Textutils.checkEmptyString(response)) {
                List<BodyValue_Bean> values = JSONObject.parseArray(response, BodyValue_Bean.class);
                if (values == null || values.isEmpty()) {
                    return;
                }
                Collections.reverse(values);
                // pageNo is set only here, inside the callback, so it follows the page actually
                // shown rather than the page requested.
                pageNo = page;
                information.setValue(values);
                showValues(values, direction);
            }
        });
    }

    private void showValues(List<BodyValue_Bean> values, int direction) {
        List<PointValue> points = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            BodyValue_Bean bean = values.get(i);
            float y;
            try {
                y = Float.parseFloat(bean.getValue());
            } catch (NumberFormatException | NullPointerException e) {
                y = 0f;
            }
            // The x position is the record's index in the list, so points are evenly spaced
            // whatever their times are. The time string is used only as the axis label.
            points.add(new PointValue(i, y));
            axisValues.add(new AxisValue(i).setLabel(bean.getTime() == null ? "" : bean.getTime()));
        }
        chartUtil.initLineChart(lineChartView, points, axisValues, PAGE_SIZE, direction, new ArrayList<>());
        // Refreshed after each draw, so on page 0 the ">" arrow is greyed out and does not respond
        // to taps.
        nextTv.setEnabled(pageNo > 0);
        nextTv.setTextColor(Color.parseColor(pageNo > 0 ? "#999999" : "#E0E0E0"));
    }
}

/*
 * Fills a column chart with one single-value column per day over a 31-day range, labeled 1 to 31,
 * all in one color.
 */
package com.mk.patient.Utils;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class ColumnChartFactory {

    public static void setColumnChartData(ColumnChartView mChart, int color, int[] dataValues) {
        List<Column> columnList = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();

        // Exactly 31 columns are built, so dataValues needs at least 31 entries or indexing throws
        // ArrayIndexOutOfBoundsException; extra entries are ignored. Axis value i gets label i +
        // 1.
        for (int i = 0; i < 31; i++) {
            axisValues.add(new AxisValue(i).setLabel((i + 1) + ""));
            List<SubcolumnValue> subcolumnValues = new ArrayList<>();
            subcolumnValues.add(new SubcolumnValue(dataValues[i], color));
            Column column = new Column(subcolumnValues);
            columnList.add(column);
        }

        ColumnChartData columnData = new ColumnChartData(columnList);
        columnData.setAxisXBottom(new Axis(axisValues));
        // The left axis is removed, tapping a column selects its value, and zoom stays off.
        columnData.setAxisYLeft(null);
        mChart.setColumnChartData(columnData);
        mChart.setValueSelectionEnabled(true);
        mChart.setZoomEnabled(false);
    }

}

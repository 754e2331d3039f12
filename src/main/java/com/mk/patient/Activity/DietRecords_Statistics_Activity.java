/*
 * Shows a person's body-scale history as a line chart of one selected metric, plus a three-column
 * grid of the newest record's eleven metrics, each with a colored status label. setContentViewData
 * drives each refresh. When weightingList has records, it sorts them by time, then
 * setLineChartData plots the selected metric across all records and setRecyclerView builds the
 * grid from the last record; otherwise it shows the empty-chart text instead. getTypeList grades
 * each metric against the user's height, age and sex from getUserInfoBean, in the same order as
 * type_Array. The shared field type holds the selected metric, and tapping a grid cell changes it
 * and re-runs setContentViewData.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.StringAndColor_Bean;
import com.mk.patient.Model.WeighingScaleInfo_Bean;
import com.mk.patient.Model.Weighting_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.HelloCharUtil;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Registers the screen under this router path so it can be opened by URI through the router
 * library.
 */
@Route("native://patient.MK.com/ACT_DIERECORDS_STATISTICS")
public class DietRecords_Statistics_Activity extends BaseActivity {

    private String TAG = DietRecords_Statistics_Activity.class.getSimpleName();
    /**
     * Shown in place of the chart and the grid when weightingList is null or empty;
     * setContentViewData toggles these three views together.
     */
    @BindView(R.id.tv_nolineChart)
    TextView tv_nolineChart;
    @BindView(R.id.lineChart)
    LineChartView lineChart;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Calendar cal;
    private int year;
    private int month;
    private int day;
    private String time;
    private DecimalFormat decimalFormat = new DecimalFormat("00");
    /**
     * Formats BMI to one decimal place, so 22.857 becomes "22.9"; the other metrics are shown by
     * plain string concatenation.
     */
    private DecimalFormat numDecimalFormat = new DecimalFormat("0.0");

    /**
     * Scale records to display. setContentViewData sorts this list in place by time, so its last
     * element is taken as the newest reading, and setRecyclerView and setLineChartData run only
     * when it has at least one entry.
     */
    private List<Weighting_Bean> weightingList;

    /**
     * Created on the first setRecyclerView call and reused afterwards, with only its data swapped.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Key of the selected metric, starting at weight. In the shown code it is only ever set to a
     * type_Array entry, which decides both the highlighted grid cell and the switch case used for
     * the chart.
     */
    String type = "weight";
    /**
     * Order must match the cell order built in setRecyclerView and the label order from
     * getTypeList, because a tapped cell's position indexes straight into this array.
     */
    String[] type_Array = new String[]{"weight","physicalAge","bmi","fat","muscle","moisture","bone","basic","viscera","subcutaneous","protein"};
    String typeNames[];
    /**
     * Index 0 also colors the better-than-actual physical age and an unmet basal rate, and index 2
     * also colors the high-but-good labels.
     */
    String textColor[] = new String[]{"#feb537","#82c769","#ff4545"};//偏低 标准 偏高
    @Override
    protected int setLayoutId() {
        return R.layout.activity_dietrecords_statistics;
    }

    @Override
    protected void initView() {
        // Loads the metric display names from resources, then sets the title bar with a back icon
        // on a transparent background.
        typeNames = getResources().getStringArray(R.array.dietrecords_statistice_type);
        setTitle("膳食记录",R.mipmap.icon_back_white,R.color.transparent,R.color.white,false);
    }

    @Override
    protected void initData() {

        getHistoryWeightingDate();
    }

    private void getHistoryWeightingDate(){

        showProgressDialog("加载中...");
    }

    /**
     * Builds twelve grid cells from the newest record: eleven metric cells in type_Array order,
     * each with value, unit, status label and color, then one blank cell. Only the cell whose key
     * equals type is marked selected. It relies on setContentViewData having sorted a non-empty
     * weightingList first.
     */
    private void setRecyclerView() {

        // The last element is the newest record because the list was sorted ascending by time just
        // before this call.
        Weighting_Bean bean = weightingList.get(weightingList.size() - 1);

        // typeList positions 0 to 10 line up with type_Array, so typeList.get(i) grades the metric
        // whose key is type_Array[i].
        List<StringAndColor_Bean> typeList = getTypeList(bean);
        List<WeighingScaleInfo_Bean> list = new ArrayList<>();

        // Each pair of branches differs only in the selected flag, which convert turns into the
        // highlighted background.
        if (type.equals(type_Array[0])){
            list.add(new WeighingScaleInfo_Bean("体重",bean.getWeight()+"","kg",typeList.get(0).getName(),true,typeList.get(0).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("体重",bean.getWeight()+"","kg",typeList.get(0).getName(),false,typeList.get(0).getColor()));
        }
        if (type.equals(type_Array[1])){
            list.add(new WeighingScaleInfo_Bean("生理年龄",bean.getPhysicalAge()+"","岁",typeList.get(1).getName(),true,typeList.get(1).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("生理年龄",bean.getPhysicalAge()+"","岁",typeList.get(1).getName(),false,typeList.get(1).getColor()));
        }
        if (type.equals(type_Array[2])){
            // BMI alone goes through numDecimalFormat, so a raw 22.857 shows as 22.9, while the
            // other values keep their full default string form.
            list.add(new WeighingScaleInfo_Bean("BMI",numDecimalFormat.format(bean.getBmi()),"",typeList.get(2).getName(),true,typeList.get(2).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("BMI",numDecimalFormat.format(bean.getBmi()),"",typeList.get(2).getName(),false,typeList.get(2).getColor()));
        }
        if (type.equals(type_Array[3])){
            list.add(new WeighingScaleInfo_Bean("体脂率",bean.getFat()+"","%",typeList.get(3).getName(),true,typeList.get(3).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("体脂率",bean.getFat()+"","%",typeList.get(3).getName(),false,typeList.get(3).getColor()));
        }
        if (type.equals(type_Array[4])){
            list.add(new WeighingScaleInfo_Bean("肌肉率",bean.getMuscle()+"","%",typeList.get(4).getName(),true,typeList.get(4).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("肌肉率",bean.getMuscle()+"","%",typeList.get(4).getName(),false,typeList.get(4).getColor()));
        }
        if (type.equals(type_Array[5])){
            list.add(new WeighingScaleInfo_Bean("水分",bean.getMoisture()+"","%",typeList.get(5).getName(),true,typeList.get(5).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("水分",bean.getMoisture()+"","%",typeList.get(5).getName(),false,typeList.get(5).getColor()));
        }
        if (type.equals(type_Array[6])){
            list.add(new WeighingScaleInfo_Bean("骨量",bean.getBone()+"","kg",typeList.get(6).getName(),true,typeList.get(6).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("骨量",bean.getBone()+"","kg",typeList.get(6).getName(),false,typeList.get(6).getColor()));
        }
        if (type.equals(type_Array[7])){
            list.add(new WeighingScaleInfo_Bean("基础代谢率",bean.getBasic()+"","kcal",typeList.get(7).getName(),true,typeList.get(7).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("基础代谢率",bean.getBasic()+"","kcal",typeList.get(7).getName(),false,typeList.get(7).getColor()));
        }
        if (type.equals(type_Array[8])){
            list.add(new WeighingScaleInfo_Bean("内脏脂肪",bean.getViscera()+"","",typeList.get(8).getName(),true,typeList.get(8).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("内脏脂肪",bean.getViscera()+"","",typeList.get(8).getName(),false,typeList.get(8).getColor()));
        }
        if (type.equals(type_Array[9])){
            list.add(new WeighingScaleInfo_Bean("皮下脂肪",bean.getSubcutaneous()+"","%",typeList.get(9).getName(),true,typeList.get(9).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("皮下脂肪",bean.getSubcutaneous()+"","%",typeList.get(9).getName(),false,typeList.get(9).getColor()));
        }
        if (type.equals(type_Array[10])){
            list.add(new WeighingScaleInfo_Bean("蛋白率",bean.getProtein()+"","%",typeList.get(10).getName(),true,typeList.get(10).getColor()));
        }else {
            list.add(new WeighingScaleInfo_Bean("蛋白率",bean.getProtein()+"","%",typeList.get(10).getName(),false,typeList.get(10).getColor()));
        }
        // Eleven metric cells leave one empty slot in a three-column grid, so this twelfth blank
        // cell completes the fourth row. It carries the standard color because convert passes
        // every cell's color to Color.parseColor, which rejects an empty string.
        list.add(new WeighingScaleInfo_Bean("","","","",false,textColor[1]));//加最后一格占位

        // The first call attaches the adapter, the grid layout manager and the divider. Later
        // calls only replace the data, so the divider decoration is not stacked again on each
        // refresh.
        if (mAdapter == null){
            mAdapter = new BaseQuickAdapter<WeighingScaleInfo_Bean,BaseViewHolder>(R.layout.item_act_weighting_scale_list,list) {
                @Override
                protected void convert(BaseViewHolder holder, WeighingScaleInfo_Bean item) {

                    holder.setText(R.id.tv_name,item.getName());
                    holder.setText(R.id.tv_num,item.getNum());
                    holder.setText(R.id.tv_unit,item.getUnit());
                    SuperButton sb_type = holder.getView(R.id.sbtn_type);
                    sb_type.setText(item.getType());// 显示状态标签
                    // The label text and its border share the status color, so 偏低, 标准 and 偏高
                    // differ visually by color as well as by text.
                    sb_type.setTextColor(Color.parseColor(item.getTypeColor()));
                    sb_type.setShapeStrokeColor(Color.parseColor(item.getTypeColor())).setUseShape();// 设置按钮边框颜色

                    // The selected metric's cell gets a light blue background and every other cell
                    // gets white, so rebinding after a selection change clears the old highlight.
                    if (item.isSelect()){
                        holder.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#f3faff"));
                    }else {
                        holder.setBackgroundColor(R.id.item_act_weighting_scale_list_ll, Color.parseColor("#ffffffff"));
                    }

                    holder.itemView.setOnClickListener(v -> {
                        // Position 11 is the placeholder cell, which has no type_Array entry.
                        // Positions 0 to 10 map directly to metric keys, so tapping position 2
                        // selects bmi and redraws both the chart and the grid.
                        if (holder.getLayoutPosition() != 11){//剔除占位条
                            type = type_Array[holder.getLayoutPosition()];
                            setContentViewData();//刷新
                        }
                    });


                }
            };
            recyclerView.setAdapter(mAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(this,3));
            recyclerView.addItemDecoration(new DividerItemDecoration(this));//添加分割线
        }else {
            // Replaces the adapter's list with the freshly built cells so the labels and highlight
            // reflect the current record and selection.
            mAdapter.setNewData(list);
            mAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Refreshes the whole screen from weightingList and the selected type. It is called on each
     * cell tap and is the point that switches between the data views and the empty-chart text.
     */
    final void setContentViewData(){

        if (weightingList != null && weightingList.size() != 0) {//判断是否有数据，有则更新UI
            
            tv_nolineChart.setVisibility(View.GONE);
            lineChart.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            // Sorting in place before both builders keeps chart points in time order and makes the
            // last element the newest reading for the grid.
            Collections.sort(weightingList, new sortClass());

            // The chart is drawn first, then the grid, and both read the same sorted list.
            setLineChartData();
            setRecyclerView();
            
        }else {
            // With no records, the chart and grid are hidden and neither builder runs, so their
            // non-empty assumption holds.
            tv_nolineChart.setVisibility(View.VISIBLE);
            lineChart.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    //把各个数据根据状态（偏低 优 标准 偏高 高 等）存取，以颜色区分
    private List<StringAndColor_Bean> getTypeList(Weighting_Bean bean){
        // Builds one label-and-color pair per metric, in type_Array order, using fixed thresholds
        // and the user's height, age and sex. name and color are reset before most sections, so a
        // value that matches no branch gets an empty label in the low color.
        List<StringAndColor_Bean> list = new ArrayList<>();
        String name = "";
        String color = textColor[0];

        //体重 标准体重=身高-105
        name = bean.getWeight() >= (getUserInfoBean().getHeight() - 105) ? bean.getWeight() == (getUserInfoBean().getHeight() - 105) ? "标准" : "偏高" : "偏低";
        // Standard weight is height minus 105, so height 170 gives 65. Only an exact match is 标准:
        // 65.0 is 标准, 65.1 is 偏高 and 64.9 is 偏低.
        color = bean.getWeight() >= (getUserInfoBean().getHeight() - 105) ? bean.getWeight() == (getUserInfoBean().getHeight() - 105) ? textColor[1] : textColor[2] : textColor[0];
        list.add(new StringAndColor_Bean(name, color));

        //生理年龄 <实际年龄为优、同为标准，高于实际年龄为高
        name = bean.getPhysicalAge() < getUserInfoBean().getAge() ? "优" : bean.getPhysicalAge() == getUserInfoBean().getAge() ? "标准" : "高";
        // A physical age below the user's real age is labeled 优 but uses the same color as a low
        // reading; an equal age is 标准 and a greater one is 高.
        color = bean.getPhysicalAge() < getUserInfoBean().getAge() ? textColor[0] : bean.getPhysicalAge() == getUserInfoBean().getAge() ? textColor[1] : textColor[2];
        list.add(new StringAndColor_Bean(name, color));

        //BMI  <18.5-偏低、18.5~24-标准、24~28-偏高、≥28-高
        name = "";
        color = textColor[0];
        // The standard band excludes its upper edge, so a BMI of exactly 24.0 is 偏高 and exactly
        // 28.0 is 高.
        if (bean.getBmi() < 18.5) {
            name = "偏低";
            color = textColor[0];
        } else if (bean.getBmi() >= 18.5 && bean.getBmi() < 24) {
            name = "标准";
            color = textColor[1];
        } else if (bean.getBmi() >= 24 && bean.getBmi() < 28) {
            name = "偏高";
            color = textColor[2];
        } else if (bean.getBmi() >= 28) {
            name = "高";
            color = textColor[2];
        }
        list.add(new StringAndColor_Bean(name, color));

        //脂肪：男：＜30岁-[10-21)、≥30岁-[11-22)
        // 女：＜30岁-[16-24)、≥30岁-[19-27)
        // 低于最小值为偏低、区间内为标准、高于最大值为偏高，再往上（男26/27，女30）为高
        name = "";
        color = textColor[0];
        // Sex code 1 uses the 10/21/26 and 11/22/27 cut points, and any other sex value falls to
        // the 16/24/30 and 19/27/30 tables. The age split is at 30, so age 29 uses the first table
        // and age 30 the second. For example, sex code 1, age 35 and fat 22 give 偏高.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() < 30) {
                if (bean.getFat() < 10) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getFat() >= 10 && bean.getFat() < 21) {
                    name = "标准";
                    color = textColor[1];
                } else if (bean.getFat() >= 21 && bean.getFat() < 26) {
                    name = "偏高";
                    color = textColor[2];
                } else if (bean.getFat() >= 26) {
                    name = "高";
                    color = textColor[2];
                }
            } else {
                if (bean.getFat() < 11) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getFat() >= 11 && bean.getFat() < 22) {
                    name = "标准";
                    color = textColor[1];
                } else if (bean.getFat() >= 22 && bean.getFat() < 27) {
                    name = "偏高";
                    color = textColor[2];
                } else if (bean.getFat() >= 27) {
                    name = "高";
                    color = textColor[2];
                }
            }
        } else {
            // In the older age group, 偏高 covers only 27 up to just under 30; from 30 upward the
            // label is 高 in both age groups.
            if (getUserInfoBean().getAge() < 30) {
                if (bean.getFat() < 16) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getFat() >= 16 && bean.getFat() < 24) {
                    name = "标准";
                    color = textColor[1];
                } else if (bean.getFat() >= 24 && bean.getFat() < 30) {
                    name = "偏高";
                    color = textColor[2];
                } else if (bean.getFat() >= 30) {
                    name = "高";
                    color = textColor[2];
                }
            } else {
                if (bean.getFat() < 19) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getFat() >= 19 && bean.getFat() < 27) {
                    name = "标准";
                    color = textColor[1];
                } else if (bean.getFat() >= 27 && bean.getFat() < 30) {
                    name = "偏高";
                    color = textColor[2];
                } else if (bean.getFat() >= 30) {
                    name = "高";
                    color = textColor[2];
                }
            }
        }
        list.add(new StringAndColor_Bean(name, color));

        //肌肉 男：＜40-偏低、＞=60 偏高（优）、40~60 标准
        // 女：＜30-偏低、＞=50 偏高（优）、30~50 标准
         name = "";
         color = textColor[0];
        // No age split here. With sex code 1, a muscle value of exactly 60 is 偏高（优） in the high
        // color, and exactly 40 is 标准.
        if (getUserInfoBean().getSex() == 1) {
            if (bean.getMuscle() < 40) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getMuscle() >= 60) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (bean.getMuscle() < 30) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getMuscle() >= 50) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(name, color));

        //水分 男：＜55-偏低、＞=65 偏高（优）、55~65 标准
        // 女：＜45-偏低、＞=60 偏高（优）、45~60 标准
         name = "";
         color = textColor[0];
        // The lower cut is strict and the upper one inclusive, so sex code 1 with moisture 55 is
        // 标准 and 65 is 偏高（优）; other sex values use 45 and 60 the same way.
        if (getUserInfoBean().getSex() == 1) {
            if (bean.getMoisture() < 55) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getMoisture() >= 65) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (bean.getMoisture() < 45) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getMoisture() >= 60) {
                name = "偏高（优）";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(name, color));

        //骨量 男：
        // 体重＜60公斤：为2.4-2.6公斤
        // 体重（60~75）公斤：为2.8-3.0公斤
        // 体重>=75公斤：为3.1-3.3公斤
        // 女：
        // 体重＜45公斤：为1.7-1.9公斤
        // 体重=（45~60）公斤：为2.1-2.3公斤
        // 体重>=60公斤：为2.4-2.6公斤
         name = "";
         color = textColor[0];
        // The weight band is chosen first, then bone mass is compared with that band's range, and
        // both ends of the range count as 标准. For example, sex code 1 at 70 kg uses the 2.8 to 3.0
        // band: 2.9 is 标准 and 3.05 is 偏高（优）.
        if (getUserInfoBean().getSex() == 1) {
            if (bean.getWeight() < 60) {
                if (bean.getBone() < 2.4) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 2.6) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else if (bean.getWeight() >= 75) {
                if (bean.getBone() < 3.1) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 3.3) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else {
                if (bean.getBone() < 2.8) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 3.0) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            }
        } else {
            // For other sex values the bands switch at 45 and 60 kg, so weight 60 already uses the
            // 2.4 to 2.6 range.
            if (bean.getWeight() < 45) {
                if (bean.getBone() < 1.7) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 1.9) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else if (bean.getWeight() >= 60) {
                if (bean.getBone() < 2.4) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 2.6) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            } else {
                if (bean.getBone() < 2.1) {
                    name = "偏低";
                    color = textColor[0];
                } else if (bean.getBone() > 2.3) {
                    name = "偏高（优）";
                    color = textColor[2];
                } else {
                    name = "标准";
                    color = textColor[1];
                }
            }
        }
        list.add(new StringAndColor_Bean(name, color));

        //基础代谢 按性别、年龄段由体重算出标准值，低于标准值为未达标，否则为已达标
        name = "";
        color = textColor[0];
        // The threshold is weight times a factor plus an offset, chosen by sex and age band. Sex
        // code 1, age 35 and 70 kg give 70 × 11.6 + 879 = 1691, so a reading of 1650 is 未达标 and
        // 1691 is 已达标. An age outside every band, such as a negative one, leaves the label empty.
        if (getUserInfoBean().getSex() == 1) {
            if (getUserInfoBean().getAge() >= 30) {
                if (bean.getBasic() < ((bean.getWeight() * 11.6) + 879)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bean.getBasic() < ((bean.getWeight() * 15.3) + 679)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bean.getBasic() < ((bean.getWeight() * 17.5) + 651)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bean.getBasic() < ((bean.getWeight() * 22.7) + 495)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                // The youngest band uses a negative offset: 10 kg gives 609 − 54 = 555.
                if (bean.getBasic() < ((bean.getWeight() * 60.9) - 54)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            }
        } else {
            if (getUserInfoBean().getAge() >= 30) {
                if (bean.getBasic() < ((bean.getWeight() * 8.7) + 820)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 18 && getUserInfoBean().getAge() <= 29) {
                if (bean.getBasic() < ((bean.getWeight() * 14.7) + 496)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 10 && getUserInfoBean().getAge() <= 17) {
                if (bean.getBasic() < ((bean.getWeight() * 12.2) + 746)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 3 && getUserInfoBean().getAge() <= 9) {
                if (bean.getBasic() < ((bean.getWeight() * 22.5) + 499)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            } else if (getUserInfoBean().getAge() >= 0 && getUserInfoBean().getAge() <= 2) {
                if (bean.getBasic() < ((bean.getWeight() * 61.0) - 51)) {
                    name = "未达标";
                    color = textColor[0];
                } else {
                    name = "已达标";
                    color = textColor[1];
                }
            }
        }
        list.add(new StringAndColor_Bean(name, color));

        //内脏脂肪 ＜9-标准、9~14-偏高、≥14-高
         name = "";
         color = textColor[0];
        // Not split by sex. Values up to just under 9 are 标准, 9 up to just under 14 are 偏高, and 14
        // or more are 高.
        if (bean.getViscera() < 9) {
            name = "标准";
            color = textColor[1];
        } else if (bean.getViscera() >= 9 && bean.getViscera() < 14) {
            name = "偏高";
            color = textColor[2];
        } else if (bean.getViscera() >= 14) {
            name = "高";
            color = textColor[2];
        }
        list.add(new StringAndColor_Bean(name, color));

        //皮下脂肪 男：＜7-偏低、＞15 偏高、7~15 标准
        // 女：＜11-偏低、＞17 偏高、11~17 标准
         name = "";
         color = textColor[0];
        // The upper cut is strict, so with sex code 1, 15 is still 标准 and 15.1 is 偏高; other sex
        // values use 11 and 17.
        if (getUserInfoBean().getSex() == 1) {
            if (bean.getSubcutaneous() < 7) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getSubcutaneous() > 15) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (bean.getSubcutaneous() < 11) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getSubcutaneous() > 17) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(name, color));


        //蛋白 男：＜16-偏低、＞18 偏高、16~18 标准
        //     女：＜14-偏低、＞16 偏高、14~16 标准
         name = "";
         color = textColor[0];
        // The range is inclusive, so with sex code 1, protein 16 and 18 are both 标准; other sex
        // values use 14 and 16.
        if (getUserInfoBean().getSex() == 1) {
            if (bean.getProtein() < 16) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getProtein() > 18) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        } else {
            if (bean.getProtein() < 14) {
                name = "偏低";
                color = textColor[0];
            } else if (bean.getProtein() > 16) {
                name = "偏高";
                color = textColor[2];
            } else {
                name = "标准";
                color = textColor[1];
            }
        }
        list.add(new StringAndColor_Bean(name, color));


        // Each of the eleven sections adds exactly one entry, so setRecyclerView can read indexes
        // 0 to 10 even when a label stays empty.
        return list;
    }
    
    
    /**
     * Plots the selected metric across all records, in sorted order. The x axis is labeled with
     * each record's converted time.
     */
    private void setLineChartData() {

        List<PointValue> pointValues = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();

        for (int i = 0; i < weightingList.size(); i++) {

            Weighting_Bean bean = weightingList.get(i);
            // The axis value at position i carries record i's time label, so labels and points
            // share the same x positions.
            axisValues.add(new AxisValue(i).setLabel(TimeUtils.converData5(bean.getTime())));//时间

            // type is only set from type_Array here, and each key has a case, so every record adds
            // one point and its x value equals i.
            switch (type){
                case "weight" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getWeight()));//体重
                    break;
                case "physicalAge" :
                    pointValues.add(new PointValue(pointValues.size(), bean.getPhysicalAge()));//生理年龄
                    break;
                case "bmi" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getBmi()));//BMI
                    break;
                case "fat" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getFat()));//体脂率
                    break;
                case "muscle" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getMuscle()));//肌肉
                    break;
                case "moisture" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getMoisture()));//水分
                    break;
                case "bone" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getBone()));//骨量
                    break;
                case "basic" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getBasic()));//基础代谢率
                    break;
                case "viscera" :
                    pointValues.add(new PointValue(pointValues.size(), bean.getViscera()));//内脏脂肪
                    break;
                case "subcutaneous" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getSubcutaneous()));//皮下脂肪率
                    break;
                case "protein" :
                    pointValues.add(new PointValue(pointValues.size(), (float) bean.getProtein()));//蛋白
                    break;
            }
            
            // The chart helper is created on the first pass and kept in the field, so later
            // refreshes, such as after a cell tap, go through updateChart with the current point
            // and label lists instead of reinitializing the view.
            if (helloCharUtil == null) {

                helloCharUtil = new HelloCharUtil();
                helloCharUtil.initLineChart(lineChart, pointValues, axisValues,6,2,2,30);  //初始化
            }else {
                helloCharUtil.updateChart(pointValues, axisValues);//更新
            }
        }
    }
    /**
     * Orders records ascending by the natural order of getTime, which puts the newest reading
     * last. The elements are cast to Weighting_Bean, so any other element type throws
     * ClassCastException.
     */
    public class sortClass implements Comparator{ //按记录时间排序

        @Override
        public int compare(Object o1, Object o2) {

            Weighting_Bean c1 = (Weighting_Bean)o1;
            Weighting_Bean c2 = (Weighting_Bean)o2;

            return c1.getTime().compareTo(c2.getTime());
        }
    }
    /**
     * Null until setLineChartData first draws; afterwards it is reused for every redraw of
     * lineChart.
     */
    private HelloCharUtil helloCharUtil;
}

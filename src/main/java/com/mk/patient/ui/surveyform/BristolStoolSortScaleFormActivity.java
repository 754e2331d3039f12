/*
 * Lets the patient record a number of stool entries, each with a Bristol stool type and a duration
 * in minutes, and saves them as one JSON assessment. The row list lives in the adapter's data. The
 * count picker, the add and minus buttons and the event from the stool list screen all rewrite it
 * through setNewData. clickPosition remembers which row a type or time choice belongs to. On save
 * the filled rows are joined into comma-separated id and minute strings, wrapped with the two
 * free-text fields in StoolAssess_Bean, serialized with Gson and posted, and the screen closes on
 * success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.mk.patient.Activity.BristolStoolSortList_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Model.BristolStoolDetail_Bean;
import com.mk.patient.Model.StoolAssess_Bean;
import com.mk.patient.Model.StoolTrait_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 布里斯托大便性状评分表：评估表样式
 */
@Route("native://patient.MK.com/ACT_BSSS")
public class BristolStoolSortScaleFormActivity extends BaseActivity {

    @BindView(R.id.stv_totalNum)
    SuperTextView stv_totalNum;//总计
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_complication)
    EditText et_complication;//是否合并肛周肿物或瘘管等
    @BindView(R.id.et_others)
    EditText et_others;//是否合并其他疾病

    private MenuItem menuItem;
    private BaseQuickAdapter adapter;
    private OptionsPickerView optionsPickerView;
    List<String> optionsItems = new ArrayList<>();
    /**
     * Set just before the stool list screen or the time picker opens, and read when their result
     * comes back, so the result lands on the row that was tapped.
     */
    private int clickPosition;//点击某一向
    List<String> timeOptionsItems = new ArrayList<>();
    private OptionsPickerView timeOptionsPickerView;
    /**
     * Scratch list for rebuilding rows. It is reassigned from adapter.getData() or a new list
     * before each use, so it carries nothing between events.
     */
    private List<StoolTrait_Bean> tempData = new ArrayList<>();
    private String patientId;
    private String assessAdviceDetailId;//评估表ID

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bsss;
    }

    @Override
    protected void initView() {
        // The starting intent must carry extras, because getExtras() returns null when there are
        // none and this line would then throw.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        String title = getIntent().getExtras().getString("title");
        setTitle(title);
        // The logged-in user's id, later passed as both the first and second argument of the save
        // request.
        patientId = getUserInfoBean().getUserId();
        initPickerView();//初始化底部选择器
        initRecycleView();//初始化RecyclerView
    }

    @Override
    protected void initData() {

    }

    /**
     * Handles only code 400001, whose data is the BristolStoolDetail_Bean picked on the stool list
     * screen. It builds a fresh row that keeps the time already set on row clickPosition, then
     * replaces that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addListDate(MessageEvent event) {
        if (event.getCode() == 400001) {//从大便性状列表选择了大便性状回调
            BristolStoolDetail_Bean bean = (BristolStoolDetail_Bean) event.getData();
            tempData = adapter.getData();
            StoolTrait_Bean stoolTraitBean = new StoolTrait_Bean();
            stoolTraitBean.setName(bean.getName());
            stoolTraitBean.setContent(bean.getDescribe());
            stoolTraitBean.setIcon(bean.getImg());
            stoolTraitBean.setTime(tempData.get(clickPosition).getTime());
            // shitShape becomes the row id, and these ids are what the save joins into the
            // submitted string.
            stoolTraitBean.setId(bean.getShitShape() + "");
            tempData.set(clickPosition, stoolTraitBean);
            adapter.setNewData(tempData);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    /**
     * Rows with neither type nor time are skipped, while a half-filled row shows a toast and
     * clears flag, and the loop goes on. Nothing is sent if any row was half-filled or no row was
     * filled. Example: rows (shape 4, "5分钟"), (empty, empty), (shape 6, "10分钟") give ids "4,6" and
     * times "5,10".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuilder timeStr = new StringBuilder();
            if (adapter.getItemCount() != 0) {
                List<StoolTrait_Bean> data = adapter.getData();
                Boolean flag = true;
                for (StoolTrait_Bean bean : data) {
                    if (StringUtils.isEmpty(bean.getName()) && StringUtils.isEmpty(bean.getTime())) {
                        continue;
                    }
                    if (StringUtils.isEmpty(bean.getName()) || StringUtils.isEmpty(bean.getTime())) {
                        ToastUtils.showShort("请选择大便性状或时间");
                        flag = false;
                        continue;
                    }
                    stringBuffer.append(bean.getId() + ",");
                    // Strips the "分钟" suffix that the time picker appends, so only the number is
                    // sent.
                    timeStr.append(bean.getTime().replace("分钟", "") + ",");
                }
                if (flag == false || stringBuffer.length() == 0 || timeStr.length() == 0) {
                    ToastUtils.showShort("请选择大便性状或时间");
                } else {
                    // Drops the trailing comma left by the loop; both builders are non-empty here.
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                    timeStr.deleteCharAt(timeStr.length() - 1);
                    StoolAssess_Bean bean = new StoolAssess_Bean(stringBuffer.toString(), timeStr.toString(), et_complication.getText().toString().trim(), et_others.getText().toString().trim());
                    String json = setConfirmData(bean);
                    saveBristolStoolSort(json);
                }

            } else {
                ToastUtils.showShort("请选择大便性状或时间");
            }

        }
        return super.onOptionsItemSelected(item);
    }

    //评分表数据转为JSON
    public String setConfirmData(StoolAssess_Bean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        return json;
    }

    /**
     * The callback hides the dialog on every outcome but finishes only on success, so after a
     * failure the entered rows stay on screen.
     */
    private void saveBristolStoolSort(String json) {
        showProgressDialog("");
        HttpRequest_SurveyForm.saveBristolStoolSort(patientId, patientId, json, assessAdviceDetailId, (isHttpRequestSuccess, code, object) -> {
            hideProgressDialog();
            if (isHttpRequestSuccess) {
                finish();
            }
        });
    }

    @OnClick({R.id.stv_totalNum})
    public void onClick(View v) {
        // Ignores repeated taps on the same view that come within DebouncingUtils' interval.
        if (!DebouncingUtils.isValid(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.stv_totalNum://选择大便/粪便次数
                KeyboardUtils.hideSoftInput(v);
                optionsPickerView.show();
                break;
        }
    }

    /**
     * Count options are "1" to "20" and time options "1" to "60". setSelectOptions(4) preselects
     * index 4, which is "5" in both.
     */
    private void initPickerView() {
        /**
         * 选择大便/粪便次数列表
         */
        for (int i = 1; i < 21; i++) {
            optionsItems.add(i + "");
        }
        // Resizes the list to the chosen count. More than the current rows appends blank rows,
        // fewer keeps only the first num rows, and an equal count changes nothing. Example: with 3
        // rows, "5" appends 2 blanks and "2" drops the third row.
        optionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String str = optionsItems.get(options1);
            stv_totalNum.setRightString(str + "次");
            int num = Integer.valueOf(str);
            tempData = new ArrayList<>();
            if (num > adapter.getItemCount()) {
                tempData.addAll(adapter.getData());
                // The bound stays fixed during the loop because the adapter is not touched until
                // setNewData.
                for (int i = 0; i < num - adapter.getItemCount(); i++) {
                    StoolTrait_Bean bean = new StoolTrait_Bean();
                    tempData.add(bean);
                }
                adapter.setNewData(tempData);
            } else if (num < adapter.getItemCount()) {
                for (int i = 0; i < num; i++) {
                    tempData.add((StoolTrait_Bean) adapter.getItem(i));
                }
                adapter.setNewData(tempData);
            }
        })
                .setSelectOptions(4)
                .setLabels("次", "", "")
                .build();
        optionsPickerView.setNPicker(optionsItems, null, null);


        /**
         * 时间
         */
        for (int i = 1; i <= 60; i++) {
            timeOptionsItems.add(i + "");
        }
        // Writes "<n>分钟" into row clickPosition and rebinds only that row.
        timeOptionsPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String str = timeOptionsItems.get(options1);
            ((StoolTrait_Bean) adapter.getData().get(clickPosition)).setTime(str + "分钟");
            adapter.notifyItemChanged(clickPosition);
        })
                .setSelectOptions(4)
                .setLabels("分钟", "", "")
                .build();
        timeOptionsPickerView.setNPicker(timeOptionsItems, null, null);
    }

    private void initRecycleView() {
        adapter = new BaseQuickAdapter<StoolTrait_Bean, BaseViewHolder>(R.layout.item_bristolstool_sort_scale, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, StoolTrait_Bean item) {
                // Row titles count from 1, so position 0 reads "第1次".
                helper.setText(R.id.tv_num, "第" + (helper.getLayoutPosition() + 1) + "次大便性状");
                // An unfilled row hides both the info and time areas, so a time can only be picked
                // after a stool type is chosen.
                if (ObjectUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_select, "请选择");
                    helper.setGone(R.id.rl_info, false);
                    helper.setGone(R.id.rl_time, false);

                } else {
                    helper.setText(R.id.tv_select, "");
                    helper.setText(R.id.tv_name, "" + item.getName());
                    helper.setText(R.id.tv_content, "" + item.getContent());
                    helper.setImageResource(R.id.iv_icon, item.getIcon());
                    helper.setText(R.id.tv_select_time, item.getTime());
                    helper.setGone(R.id.rl_info, true);
                    helper.setGone(R.id.rl_time, true);
                }
                // A single row shows only add, the last of several shows add and minus, and every
                // other row shows only minus. So add is offered only on the last row and the only
                // remaining row cannot be removed. This holds because setNewData rebinds every
                // row.
                if ((helper.getLayoutPosition() == 0) && (helper.getLayoutPosition() == adapter.getItemCount() - 1)) {
                    helper.setGone(R.id.iv_add, true);
                    helper.setGone(R.id.iv_minus, false);

                } else if (helper.getLayoutPosition() == adapter.getItemCount() - 1) {
                    helper.setGone(R.id.iv_add, true);
                    helper.setGone(R.id.iv_minus, true);
                } else {
                    helper.setGone(R.id.iv_add, false);
                    helper.setGone(R.id.iv_minus, true);
                }
                // Registers these children so taps reach the item-child listener below rather than
                // a whole-row click.
                helper.addOnClickListener(R.id.tv_select);
                helper.addOnClickListener(R.id.iv_add);
                helper.addOnClickListener(R.id.iv_minus);
                helper.addOnClickListener(R.id.rl_info);
                helper.addOnClickListener(R.id.rl_time);

            }

        };
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_select://选择大便质地形状
                case R.id.rl_info:
                    clickPosition = position;
                    // No result is returned through the activity. The choice arrives later as the
                    // 400001 event handled in addListDate.
                    startActivity(new Intent(this, BristolStoolSortList_Activity.class));
                    break;
                // Unlike the count picker's range of 1 to 20, adding has no upper bound. Both add
                // and minus refresh the count label so it matches the row count.
                case R.id.iv_add://新增
                    StoolTrait_Bean bean = new StoolTrait_Bean();
                    tempData = adapter.getData();
                    tempData.add(bean);
                    adapter.setNewData(tempData);
                    stv_totalNum.setRightString(adapter.getItemCount() + "次");
                    break;
                case R.id.iv_minus://删除
                    tempData = adapter.getData();
                    tempData.remove(position);
                    adapter.setNewData(tempData);
                    stv_totalNum.setRightString(adapter.getItemCount() + "次");
                    break;
                case R.id.rl_time://选择时间
                    clickPosition = position;
                    KeyboardUtils.hideSoftInput(view);
                    timeOptionsPickerView.show();
                    break;
            }
        });

        recyclerView.setAdapter(adapter);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 1, R.color.line_color);
    }


}

/*
 * Lets the user record a Bristol stool assessment for one date and post it to the server as JSON.
 * Each bowel movement gets a stool type and a duration in minutes, and the form also has
 * complication and other notes. initView reads the intent's type and content, sets the title, then
 * builds the pickers and the list. The count picker and the add and minus buttons grow or shrink
 * the adapter's rows, and each one rewrites the total label to match. Choosing a stool type opens
 * a separate list screen, and its choice comes back as a MessageEvent applied to the row
 * remembered in clickPosition. Saving checks every row, joins shapes and durations with commas and
 * submits them with the date and assessment id.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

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
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.BristolStoolDetail_Bean;
import com.mk.patient.Model.BristolStoolInfo_Bean;
import com.mk.patient.Model.StoolAssess_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(value = {"native://patient.MK.com/ACT_BRISTOL_STOOL_SORT"})
public class BristolStoolSortScale_Activity extends BaseActivity {
    @BindView(R.id.stv_totalNum)
    SuperTextView stv_totalNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_complication)
    EditText et_complication;
    @BindView(R.id.et_others)
    EditText et_others;
    // Holds one BristolStoolDetail_Bean per bowel movement, and its list is what gets validated
    // and sent on save.
    private BaseQuickAdapter<BristolStoolDetail_Bean, BaseViewHolder> adapter;
    private OptionsPickerView timeOptionsPickerView, optionsPickerView;
    // Index of the row whose type or duration field was last tapped. Both the duration picker and
    // addListDate write into this row, so it must be set before either result arrives.
    private int clickPosition;
    // type is compared against ADD, EDIT and SELECTED below. date is the string sent on save. id
    // is the assessment id from content and stays null when no content was passed.
    private String date,type,id;
    List<String> optionsItems = new ArrayList<>();
    List<String> timeOptionsItems = new ArrayList<>();
    private int year, month, day;
    // Pads month and day to two digits, so a month of 3 is written as 03.
    private DecimalFormat dateDecimalFormat = new DecimalFormat("00");
    private BristolStoolInfo_Bean content;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bristol_stool_sort_scale;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        content = (BristolStoolInfo_Bean) getIntent().getSerializableExtra("content");
        if (content != null) {
            id = content.getAssessId();
        }
        // In EDIT mode the title shows the stored date and getDate is not called; otherwise
        // today's date is computed and shown.
        if (type.equals("EDIT")) {
            setTitle(content.getDate());
        }else{
            getDate();
            setTitle(date, R.mipmap.icon_back, R.color.common_white, R.color.common_dark_gray, true);
        }
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.menu_dropdown);
        // Only ADD mode shows the dropdown icon and enables the title, which onClick uses to open
        // the date picker.
        if (type.equals("ADD")) {
            toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            toolbar_title.setCompoundDrawablePadding(10);//图标与文字的间距
            toolbar_title.setEnabled(true);
        }else{
            toolbar_title.setEnabled(false);
        }
        initPickerView();
        initRecycleView();
    }

    @Override
    protected void initData() {

    }

    // Fills year, month and day with today and formats date from them. Calendar months start at 0,
    // hence month + 1, so a Calendar month of 0 is written as 01.
    private void getDate(){
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR); //获取当前年份
        month = c.get(Calendar.MONTH); //获取当前月份
        day = c.get(Calendar.DAY_OF_MONTH); //获取当前月份的日期号码
        date = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(day);
    }

    private void initPickerView() {
        //大便次数选项 1~20
        for (int i = 1; i < 21; i++) {
            optionsItems.add(i + "");
        }
        // Builds the count picker. setSelectOptions(4) makes it open on index 4, which shows 5.
        optionsPickerView = new OptionsPickerBuilder(BristolStoolSortScale_Activity.this, (options1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            String str = optionsItems.get(options1);
            stv_totalNum.setRightString(str + "次");
            // options1 is an index into optionsItems, so index 4 gives the value 5.
            int itemCount = Integer.valueOf(str);
            List<BristolStoolDetail_Bean> list = new ArrayList<>();
            // Growing keeps the existing rows and appends blank beans for the difference, so 2
            // rows and a choice of 5 append 3. adapter.getItemCount() stays at the old size inside
            // the loop because rows go into the separate list until setNewData.
            if (itemCount > adapter.getItemCount()) {
                list.addAll(adapter.getData());
                for (int i = 0; i < itemCount - adapter.getItemCount(); i++) {
                    BristolStoolDetail_Bean bristolStoolDetail_bean = new BristolStoolDetail_Bean();
                    list.add(bristolStoolDetail_bean);
                }
                adapter.setNewData(list);
            } else if (itemCount < adapter.getItemCount()) {
                for (int i = 0; i < itemCount; i++) {
                    list.add(adapter.getItem(i));
                }
                adapter.setNewData(list);
            }


        }).setSelectOptions(4).build();
        optionsPickerView.setNPicker(optionsItems, null, null);

        //时长（分钟）选择器
        timeOptionsItems.clear();
        // Durations from 1 to 60 minutes. The stored value is the bare number, and convert adds
        // the minutes suffix for display.
        for (int i = 1; i <= 60; i++) {
            timeOptionsItems.add(i + "");
        }
        timeOptionsPickerView = new OptionsPickerBuilder(BristolStoolSortScale_Activity.this, (options1, option2, option3, v) -> {
            //返回的分别是三个级别的选中位置
            String str = timeOptionsItems.get(options1);
            // Writes into the row at clickPosition, which the rl_time tap sets just before this
            // picker opens.
            adapter.getData().get(clickPosition).setShitTime(str);
            adapter.notifyItemChanged(clickPosition);
        }).setSelectOptions(4).setLabels("分钟", "", "").build();
        timeOptionsPickerView.setNPicker(timeOptionsItems, null, null);
    }

    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        // Starts with no rows, so in ADD mode rows appear only after a count is picked on
        // stv_totalNum.
        adapter = new BaseQuickAdapter<BristolStoolDetail_Bean, BaseViewHolder>(R.layout.item_bristolstool_sort_scale, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BristolStoolDetail_Bean item) {
                //根据Item的位置显示序号
                helper.setText(R.id.tv_num, "第" + (helper.getLayoutPosition() + 1) + "次大便性状");
                // A row with no name counts as unfilled: it shows a prompt and hides its info and
                // time sections.
                if (ObjectUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_select, "请选择");
                    helper.setGone(R.id.rl_info, false);
                    helper.setGone(R.id.rl_time, false);
                } else {
                    helper.setText(R.id.tv_select, "");
                    helper.setText(R.id.tv_name, item.getName()+"");
                    helper.setText(R.id.tv_content, item.getDescribe()+"");
                    // Once a type has come back from the list screen, type is SELECTED and every
                    // row's icon is set from getImg as a resource id. Before that, including rows
                    // loaded in EDIT mode, the icon is loaded from getSign through Glide.
                    if (type.equals("SELECTED")) {
                        helper.setImageResource(R.id.iv_icon, item.getImg());
                    }else{
                        GlideImageLoader.displayImage(mContext,item.getSign(), (ImageView) helper.getView(R.id.iv_icon));
                    }
                    if (!StringUtils.isTrimEmpty(item.getShitTime())) {
                        helper.setText(R.id.tv_select_time, item.getShitTime() + "分钟");
                    }
                    helper.setGone(R.id.rl_info, true);
                    helper.setGone(R.id.rl_time, true);
                }
                // A single row shows only the add icon, the last of several shows add and minus,
                // and the others show minus only. Rows are therefore added at the end, and the
                // minus icon never removes the only row.
                if (helper.getLayoutPosition() == 0 && helper.getLayoutPosition() == adapter.getItemCount() - 1) {
                    //第一个 只显示一个增加图标
                    helper.setGone(R.id.iv_add, true);
                    helper.setGone(R.id.iv_minus, false);

                } else if (helper.getLayoutPosition() == adapter.getItemCount() - 1) {
                    //最后一个  显示增减图标
                    helper.setGone(R.id.iv_add, true);
                    helper.setGone(R.id.iv_minus, true);
                } else {
                    //隐藏 增加图标 显示减图标
                    helper.setGone(R.id.iv_add, false);
                    helper.setGone(R.id.iv_minus, true);
                }
                // These child views report taps to the OnItemChildClickListener below, which tells
                // them apart by view id.
                helper.addOnClickListener(R.id.tv_select);
                helper.addOnClickListener(R.id.iv_add);
                helper.addOnClickListener(R.id.iv_minus);
                helper.addOnClickListener(R.id.rl_info);
                helper.addOnClickListener(R.id.rl_time);
            }
        };
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                // Appends a blank row. Rebinding every row removes the add icon from the previous
                // last row.
                case R.id.iv_add:
                    BristolStoolDetail_Bean bean = new BristolStoolDetail_Bean();
                    baseQuickAdapter.addData(bean);
                    baseQuickAdapter.notifyDataSetChanged();
                    stv_totalNum.setRightString(baseQuickAdapter.getItemCount() + "次");
                    break;
                case R.id.iv_minus:
                    // The full rebind renumbers the remaining rows and moves the add icon onto the
                    // new last row.
                    baseQuickAdapter.remove(position);
                    baseQuickAdapter.notifyDataSetChanged();
                    stv_totalNum.setRightString(baseQuickAdapter.getItemCount() + "次");
                    break;
                case R.id.rl_info:
                case R.id.tv_select:
                    // Remembers the row before opening the list screen, since that screen's choice
                    // arrives later in addListDate.
                    clickPosition = position;
                    startActivity(new Intent(BristolStoolSortScale_Activity.this, BristolStoolSortList_Activity.class));
                    break;
                case R.id.rl_time:
                    // Closes the soft keyboard, which may be open from the note fields, before the
                    // duration picker shows.
                    KeyboardUtils.hideSoftInput(view);//隐藏键盘
                    clickPosition = position;
                    timeOptionsPickerView.show();
                    break;
            }
        });
        recyclerView.setAdapter(adapter);

        //回显编辑内容
        if (content != null && type.equals("EDIT")) {
            et_complication.setText(content.getComplication());
            et_others.setText(content.getOther());
            stv_totalNum.setRightString(content.getDetail().size() + "次");
            adapter.setNewData(content.getDetail());
        }
    }

    @OnClick(value = {R.id.stv_totalNum, R.id.toolbar_title})
    public void onClick(View view) {
        // Drops rapid repeated taps on the same view.
        if (!DebouncingUtils.isValid(view)) return;
        switch (view.getId()) {
            case R.id.stv_totalNum:
                optionsPickerView.show();
                break;
            case R.id.toolbar_title:
                // Opens on the stored year, month and day, which getDate or an earlier pick has
                // set; the title can only be tapped in ADD mode.
                DatePickerDialog dialog = new DatePickerDialog(this, 0, listener, year, month, day);
                dialog.show();
                break;
        }
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Rejects dates after today with a toast. An accepted date updates the fields, so the
            // next dialog opens on it, and reformats date, which save sends.
            if (!TimeUtils.isAfterNow(year, month, dayOfMonth)) {
                BristolStoolSortScale_Activity.this.year = year;
                BristolStoolSortScale_Activity.this.month = month;
                BristolStoolSortScale_Activity.this.day = dayOfMonth;
                date = year + "-" + dateDecimalFormat.format(month + 1) + "-" + dateDecimalFormat.format(dayOfMonth);
                toolbar_title.setText(date);
            } else {
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    /**
     * 接收从大便性状列表页发布的事件
     *
     * @param event
     */
    @Subscribe
    public void addListDate(MessageEvent event) {
        // Only event code 400001 is handled. The chosen bean replaces the row at clickPosition but
        // keeps that row's existing duration, and type switches to SELECTED so convert uses getImg
        // for icons.
        if (event.getCode() == 400001) {
            type = "SELECTED";
            BristolStoolDetail_Bean bean = (BristolStoolDetail_Bean) event.getData();
            bean.setShitTime(adapter.getData().get(clickPosition).getShitTime());
            adapter.setData(clickPosition, bean);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the right_submit menu with its icon removed and the text 保存 as the confirm
        // action.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        MenuItem item = menu.findItem(R.id.action_confirm);
        item.setIcon(null);
        item.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // buffer collects the stool shapes and build collects the durations, each followed by
            // a comma.
            StringBuffer buffer = new StringBuffer();
            StringBuilder build = new StringBuilder();
            if (adapter.getItemCount() != 0) {
                List<BristolStoolDetail_Bean> list = adapter.getData();
                for (BristolStoolDetail_Bean bean : list) {
                    // Fully empty rows are skipped. A row with only one of type or duration, or
                    // one that is whitespace only, stops the save with a toast.
                    if (StringUtils.isEmpty(bean.getName()) && StringUtils.isEmpty(bean.getShitTime())) continue;
                    if (StringUtils.isTrimEmpty(bean.getName()) || StringUtils.isTrimEmpty(bean.getShitTime())) {
                        showToastInfo("请选择大便性状或时长！");
                        return true;
                    } else {
                        buffer.append(bean.getShitShape() + ",");
                        // Strips any minutes suffix so only the number is sent.
                        build.append(bean.getShitTime().replace("分钟", "") + ",");
                    }
                }
                // Stops the save when every row was empty.
                if (buffer.length() == 0 && build.length() == 0) {
                    ToastUtils.showShort("请选择大便性状或时长!");
                    return true;
                }
                // Removes the trailing comma from the shapes, so 3,4, becomes 3,4.
                buffer.deleteCharAt(buffer.length()-1);
                saveBristolData(buffer.toString(), build.toString(), et_complication.getText().toString(), et_others.getText().toString());
                return true;
            } else {
                ToastUtils.showShort("请选择大便性状或时长!");
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Posts for the current user. On success it shows a toast and closes the screen; on failure
    // nothing happens here.
    private void saveBristolData(String name, String time, String complication, String others) {
        HttpRequest.saveBristolStoolSort(getUserInfoBean().getUserId(), getFormatedData(name, time, complication, others), new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum code, String reslut) {
                if (isSuccess) {
                    showToastInfo("保存成功！");
                    finish();
                }
            }
        });
    }

    // Wraps the joined values with date and id in a StoolAssess_Bean and serializes it with Gson.
    private String getFormatedData(String name, String time, String complication, String others) {
        StoolAssess_Bean bean = new StoolAssess_Bean(name,time,complication,others, date,id);
        return new Gson().toJson(bean);
    }
}

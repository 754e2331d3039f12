/*
 * Screen for entering or editing one record holding a date, an "HH:mm" time, an amount and a type
 * of "1" or "2". initView either fills every field from an IODetail_Bean passed as the "io_item"
 * extra and keeps its id in recordId, or starts empty with today's date and an empty recordId. The
 * toolbar title opens a date dialog, the time row opens an hour-minute picker, and the two type
 * labels set type while swapping their gray and blue styling. The save menu item checks that a
 * time and an amount are present, then sends date, time, amount, type and recordId through
 * HttpRequest.modifyIORecord and closes the screen on success.
 */
package com.mk.patient.Activity;

import android.app.DatePickerDialog;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.IODetail_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.TimeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class IORecord_Activity extends BaseActivity{

    @BindView(R.id.tv_type_i)
    TextView tv_type_i;
    @BindView(R.id.tv_type_o)
    TextView tv_type_o;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.et_amount)
    EditText et_amount;

    /**
     * Record date built as year-MM-dd and also shown as the screen title; decimalFormat pads the
     * month and day, but the year is used as it is.
     */
    private String date;
    /**
     * "HH:mm" time sent on save, set either from the picker or from the passed record.
     */
    private String time;
    /**
     * Record type sent on save; it starts as "1" for a new record.
     */
    private String type = "1";
    private String volumn;
    private int pageNo;
    private TimePickerView timePickerView;
    private Calendar cal;
    /**
     * Date the date dialog opens on; month is zero-based, as in Calendar.
     */
    private int year, month, day;

    /**
     * Pads to at least two digits, so 3 becomes "03" and 12 stays "12".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("00");

    /**
     * Stays empty for a new record and holds the passed record's id when editing; it is sent with
     * every save.
     */
    private String recordId = "";

    @Override
    protected void initView() {
        // Puts a down-arrow drawable to the right of the toolbar title, whose clicks open the date
        // dialog.
        Drawable drawable= ContextCompat.getDrawable(this, R.mipmap.title_drawright_down);
        toolbar_title.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        toolbar_title.setCompoundDrawablePadding(10);
        IODetail_Bean PressOne_Item = (IODetail_Bean) getIntent().getSerializableExtra("io_item");
        // Fills year, month and day with today before either branch, so the date dialog and a new
        // record both start from today; in edit mode the dialog still opens on today, because the
        // record's date string is never parsed back into these fields.
        getDate();
        if (PressOne_Item != null){
            time = PressOne_Item.getTime();
            date = PressOne_Item.getDate();
            setTitle(date);
            recordId = PressOne_Item.getId();
            type = PressOne_Item.getType();
            // Type "1" highlights tv_type_i, and any other value highlights tv_type_o.
            if (type.equals("1")) {
                tv_type_o.setBackground(getResources().getDrawable(R.drawable.gray_bg));
                tv_type_o.setTextColor(getResources().getColor(R.color.color_333333));
                tv_type_i.setBackground(getResources().getDrawable(R.drawable.blue_bg));
                tv_type_i.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_type_i.setBackground(getResources().getDrawable(R.drawable.gray_bg));
                tv_type_i.setTextColor(getResources().getColor(R.color.color_333333));
                tv_type_o.setBackground(getResources().getDrawable(R.drawable.blue_bg));
                tv_type_o.setTextColor(getResources().getColor(R.color.white));
            }
            tv_time.setText(PressOne_Item.getTime());
            et_amount.setText(PressOne_Item.getVolume());
        }else{
            // Calendar months are zero-based, so a month of 8 and a day of 5 become "-09-05" after
            // the +1 and the padding.
            date = year+"-"+decimalFormat.format((month+1))+"-"+decimalFormat.format(day);
            setTitle(date);
        }

    }

    private void getDate() {
        cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DATE);
    }

    @OnClick({R.id.tv_type_i,R.id.tv_type_o, R.id.tv_time,R.id.toolbar_title})
    public void onClick(View v) {
        // Returns early when AntiShake.check reports true for this view id, so that click is
        // dropped.
        if (AntiShake.check(v.getId()))
            return;
        switch (v.getId()) {
            case R.id.tv_type_i:
                // Restyles only when the type actually changes; clicking the label that is already
                // selected just assigns the same value again.
                if (type.equals("2")) {
                    tv_type_o.setBackground(getResources().getDrawable(R.drawable.gray_bg));
                    tv_type_o.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_type_i.setBackground(getResources().getDrawable(R.drawable.blue_bg));
                    tv_type_i.setTextColor(getResources().getColor(R.color.white));
                }
                type = "1";
                break;

            case R.id.tv_type_o:
                if (type.equals("1")) {
                    tv_type_i.setBackground(getResources().getDrawable(R.drawable.gray_bg));
                    tv_type_i.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_type_o.setBackground(getResources().getDrawable(R.drawable.blue_bg));
                    tv_type_o.setTextColor(getResources().getColor(R.color.white));
                }
                type = "2";
                break;

            case R.id.tv_time:
                showTimePickerView();
                break;
            case R.id.toolbar_title:
                // Opens on the last accepted date or on today; a theme id of 0 lets the dialog use
                // the context's default dialog theme.
                new DatePickerDialog(IORecord_Activity.this, 0, listener, year, month, day).show();
                break;
            default:
                break;
        }
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // A date that TimeUtils.isAfterNow reports as later than now only triggers a toast and
            // leaves the stored date unchanged. An accepted date is stored, so the next dialog
            // reopens on it.
            if (!TimeUtils.isAfterNow(year,monthOfYear,dayOfMonth)){
                IORecord_Activity.this.year = year;
                month = monthOfYear;
                day = dayOfMonth;
                date = year+"-"+decimalFormat.format((month+1))+"-"+decimalFormat.format(day);
                setTitle(date);
            }else{
                ToastUtils.showShort("不可选择今天之后的日期");
            }
        }
    };

    /**
     * Builds the picker once and reuses it on later clicks. The boolean array shows only the hour
     * and minute columns, and a selection writes the same "HH:mm" string to both tv_time and time.
     */
    private void showTimePickerView(){
        if (timePickerView==null){
            timePickerView = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                tv_time.setText(sdf.format(date));
                time = sdf.format(date);
            })
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setLabel("","","","时","分","")
                    .build();
        }
        timePickerView.show();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_iorecord_;
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared submit menu, removing the confirm item's icon and giving it a text
        // title instead.
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Checks the visible texts; tv_time is only filled together with time, so a non-empty
            // label means time is set.
            if (StringUtils.isEmpty(tv_time.getText().toString())) {
                ToastUtils.showShort("请选择时间！");
                return true;
            }
            if (StringUtils.isEmpty(et_amount.getText().toString())) {
                ToastUtils.showShort("请选择数量！");
                return true;
            }
            volumn = et_amount.getText().toString();
            // Closes the screen only when the request reports success; otherwise the screen stays
            // open with the entered values. Returning true marks the click as handled.
            HttpRequest.modifyIORecord(getUserInfoBean().getUserId(),date,time,volumn,type,recordId,(isSuccess, resulCodeEnum, result) ->{
                if (isSuccess){
                    finish();
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

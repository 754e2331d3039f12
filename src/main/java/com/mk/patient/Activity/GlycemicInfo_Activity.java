/*
 * Shows one blood-glucose record, read from the launching Intent as a serialized
 * GlycemicInfo_Bean, and lets the user delete it or change its type. initView fills the rows from
 * the bean and puts a triangle marker under the low, normal or high label by comparing the reading
 * with the bean's start and end bounds. The delete menu action asks for confirmation, calls the
 * server, and on success posts event 700061 so listeners can reload before the page closes.
 * Tapping the type row opens a picker, and the chosen entry is sent to the server as a 1-based
 * type code.
 */
package com.mk.patient.Activity;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GlycemicInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.TimeUtils;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

@Route(value = "native://patient.MK.com/GlycemicInfo")
public class GlycemicInfo_Activity extends BaseActivity{
    @BindView(R.id.stv_measureTime)
    SuperTextView stvMeasureTime;
    @BindView(R.id.stv_value)
    SuperTextView stvValue;
    @BindView(R.id.stv_type)
    SuperTextView stvType;
    @BindView(R.id.stv_recordTime)
    SuperTextView stvRecordTime;
    @BindView(R.id.tv_stageMin)
    TextView tvStageMin;
    @BindView(R.id.tv_stageMax)
    TextView tvStageMax;
    @BindView(R.id.tv_low)
    TextView tvLow;
    @BindView(R.id.tv_normal)
    TextView tvNormal;
    @BindView(R.id.tv_value)
    TextView tvHight;
    /**
     * Must be non-null once initView runs, because it is dereferenced at once; opening this page
     * without the "GlycemicInfo_Bean" extra throws there.
     */
    private GlycemicInfo_Bean infoBean;
    private String id;
    private String type;
    /**
     * Index i holds the name for type code i + 1, so code 1 is types[0].
     */
    private String[] types = StringUtils.getStringArray(R.array.blood_type_names);
    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_info;
    }

    @Override
    protected void initView() {
        setTitle("血糖记录");
        // The key must match the one Glycemic_Activity uses when it opens this page.
        infoBean = (GlycemicInfo_Bean) getIntent().getSerializableExtra("GlycemicInfo_Bean");
        id = infoBean.getId();
        stvMeasureTime.setRightString(infoBean.getDateTime());
        // The string concatenation turns a null reading into the text "null" instead of throwing.
        stvValue.setCenterString("" + infoBean.getNumber());
        stvRecordTime.setRightString(TimeUtils.getyyyyMMddHHmm(infoBean.getCreatetime()));
        stvType.setRightString(getTypeName());

        tvStageMin.setText("" + infoBean.getBloodGlucoseType().getStart());
        tvStageMax.setText("" + infoBean.getBloodGlucoseType().getEnd());

        // One drawable is shared, and each branch gives it to exactly one label and clears the
        // other two.
        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.triangle_up);
        Float number = infoBean.getNumber();
        // With a null reading no branch runs, and the labels keep the drawables set in the layout.
        if (number != null) {
            // Both bounds count as normal. Example with start 4 and end 7: 3.5 marks low, 4 and 7
            // mark normal, and 7.2 marks high.
            if (number < infoBean.getBloodGlucoseType().getStart()) {
                tvLow.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvNormal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvHight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else if (number >= infoBean.getBloodGlucoseType().getStart() && number <= infoBean.getBloodGlucoseType().getEnd()) {
                tvLow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvNormal.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                tvHight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }else if (number > infoBean.getBloodGlucoseType().getEnd()) {
                tvLow.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvNormal.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvHight.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Linear scan matching the 1-based type code to a 0-based index, e.g. type 3 returns types[2];
     * a code of 0, a negative code or one past the array length returns "", leaving the row blank.
     */
    private String getTypeName() {
        for (int i = 0; i < types.length; i++) {
            if (i + 1 == infoBean.getType()) {
                return types[i];
            }
        }
        return "";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);

        // The shared submit menu is reused here; the icon is cleared so the item shows as a text
        // title.
        MenuItem vmMenu = menu.findItem(R.id.action_confirm);
        vmMenu.setIcon(null);
        vmMenu.setTitle("删除");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // This local id is the menu item id and hides the record-id field inside this method.
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // The delete request only runs from the dialog's confirm callback, never straight from
            // the menu tap.
            DialogUtil.showCommonDialog(mContext, "确定要删除吗？", null, view -> delGlyemic());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void delGlyemic() {
        // Sends the record id taken from the bean in initView. On failure nothing is shown and the
        // page stays open.
        HttpRequest.delBloodGlucoseData(getUserInfoBean().getUserId(), id, (isSuccess, code, result) -> {
            hideProgressDialog();
            if (isSuccess) {
                // Glycemic_Activity reloads its list from page 0 when it receives this code.
                EventBus.getDefault().post(new MessageEvent(700061));
                finish();
            }
        });
    }

    /**
     * Loaded from the same resource as types, so a picker index lines up with getTypeName's index.
     */
    private String[] items = StringUtils.getStringArray(R.array.blood_type_names);

    @OnClick(R.id.stv_type)
    public void onClick(View view) {
        // Repeat taps in quick succession are dropped, so only one picker opens.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        OptionsPickerView instance = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int op2, int op3, View v) {
                // The row changes as soon as an entry is picked, before the server has replied.
                stvType.setRightString(items[options1]);
                // Converts the 0-based picker index to the type code, e.g. the third entry
                // (options1 = 2) becomes "3".
                type = (options1 + 1) + "";
                modifyGlycemicTime();

            }
        }).build();
        // Single-column picker: the second and third columns get no data.
        instance.setNPicker(Arrays.asList(items), null, null);
        instance.show();
    }

    /**
     * Sends the record id and the picked type code as a string. Success shows a toast and closes
     * the page; any failure shows the other toast and keeps the page open.
     */
    public void modifyGlycemicTime() {
        HttpRequest.modifyGlycemicTime(getUserInfoBean().getUserId(), infoBean.getId(), type, (isSuccess, code, result) -> {
            if (isSuccess) {
                ToastUtils.showShort("修改成功！");
                finish();
            } else {
                ToastUtils.showShort("已有记录！");
            }
        });
    }
}

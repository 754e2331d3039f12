/*
 * Screen for adding or editing one bowel-movement record. It loads a list of questions and options
 * from the asset defecation_dict.json and shows them in a RecyclerView, where the user selects
 * answers and picks a time. If the intent carries a record with an id, the screen enters edit
 * mode: it preselects that record's answers, shows its time and limits the picker to hour and
 * minute. Saving sends only the answered entries through HttpRequest.editDefecation. When the
 * chosen time falls on today's date string, saving first stores a score summary in SPUtils. On
 * success it posts MessageEvent 10000035 and closes.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Adapter.DefecationDictAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DefecationDict_Bean;
import com.mk.patient.Model.DefecationRecord_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.TimeUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(value = "native://patient.MK.com/ACT_DEFECATIONADD")
public class DefecationAdd_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_addTime)
    TextView tvAddTime;
    private DefecationDictAdapter adapter;
    /**
     * Parsed from the asset JSON and shared with the adapter. Each entry has an English field
     * name, its options, and a selectPosition string that decides whether the entry is sent on
     * save.
     */
    private List<DefecationDict_Bean> dictList;
    private MenuItem menuItem;
    private TimePickerView timePickerView;
    /**
     * Record passed through the intent; non-null with a non-null id means edit mode.
     */
    private DefecationRecord_Bean currentDayRecordBean;
    /**
     * Stays empty when adding, and is passed to the request as is in that case.
     */
    private String editId = "";
    //新增时可选择年月日时分,修改的时候只允许修改时分
    private boolean[] timePickerType = new boolean[]{true, true, true, true, true, false};

    @Override
    protected void initView() {
        setTitle("记排便");
        String json = StringUtils.getJson(this, "defecation_dict.json");
        Type type = new TypeToken<List<DefecationDict_Bean>>() {
        }.getType();
        dictList = new Gson().fromJson(json, type);
        // Must run after dictList is parsed, because the adapter is built around that list.
        initRv();
        currentDayRecordBean = (DefecationRecord_Bean) getIntent().getSerializableExtra("DefecationRecord_Bean");
        if (currentDayRecordBean != null && currentDayRecordBean.getId() != null) {
            //编辑时只能修改时分
            editId = currentDayRecordBean.getId();
            // A fastjson round trip turns the record bean into a property-name-to-value map, so
            // each dictionary entry can look up its own value by getEnName.
            Map<String, String> map = JSONObject.parseObject(JSONObject.toJSONString(currentDayRecordBean), Map.class);
            Iterator dictListIt = dictList.iterator();
            while (dictListIt.hasNext()) {
                DefecationDict_Bean enBean = (DefecationDict_Bean) dictListIt.next();
                Iterator mapIt = map.keySet().iterator();
                while (mapIt.hasNext()) {
                    String key = (String) mapIt.next();
                    //找到这一条
                    if (key.equals(enBean.getEnName())) {
                        // "exceptional" is multiple choice and stores comma-separated option
                        // indexes; for example, "1,3" selects options 1 and 3 and is kept as the
                        // selectPosition. Every other entry holds a single index: "2" selects
                        // option 2.
                        if (key.equals("exceptional")) {
                            enBean.setSelectPosition(map.get(key));
                            String[] split = map.get(key).split(",");
                            for (int i = 0; i < split.length; i++) {
                                int position = Integer.valueOf(split[i]);
                                enBean.getOptions().get(position).setSelected(true);
                            }
                        } else {
                            int position = Integer.valueOf(map.get(key));
                            enBean.setSelectPosition("" + position);
                            enBean.getOptions().get(position).setSelected(true);
                        }
                    }
                }
            }
            // Resets the adapter data so the preselected flags become visible.
            adapter.setNewData(dictList);
            tvAddTime.setText(currentDayRecordBean.getDateTime());
            // Takes effect because the picker is built lazily on the first tap, after initView;
            // only the hour and minute columns are shown.
            timePickerType = new boolean[]{false, false, false, true, true, false};
        }
    }

    private void initRv() {
        adapter = new DefecationDictAdapter(dictList);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 10, R.color.transparent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_defecation_add;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);

        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            // A time is required before anything else is checked.
            if (TextUtils.isEmpty(tvAddTime.getText().toString())) {
                ToastUtils.showShort("请选择时间!");
                return true;
            }
            // Keeps only entries with a non-empty selectPosition; if none remain, a toast is shown
            // and nothing is saved.
            List<DefecationDict_Bean> filter = Stream.of(adapter.getData()).filter(defecationDict_bean -> ObjectUtils.isNotEmpty(defecationDict_bean.getSelectPosition())).collect(Collectors.toList());
            if (ObjectUtils.isNotEmpty(filter)) {
                editDefecation(filter);
            } else {
                ToastUtils.showShort("请选择");
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void editDefecation(List<DefecationDict_Bean> filter) {
        // The local summary is written only when the chosen time text contains the string returned
        // by TimeUtils.getDate2.
        if (tvAddTime.getText().toString().contains(TimeUtils.getDate2())) {
            // Score: a single-choice entry adds its index, and "exceptional" adds the number of
            // chosen indexes unless its selectPosition contains the character "0". For example,
            // entries "2", "1" and exceptional "1,3" give 2+1+2=5, which is stored as "5分".
            Integer integer = 0;
            Iterator it = filter.iterator();
            while (it.hasNext()) {
                DefecationDict_Bean next = (DefecationDict_Bean) it.next();
                if (ObjectUtils.isNotEmpty(next.getSelectPosition())) {
                    if (next.getEnName().equals("exceptional")) {
                        if (next.getSelectPosition().indexOf("0") == -1) {
                            String[] split = next.getSelectPosition().split(",");
                            integer += split.length;
                        }
                    } else {
                        integer += Integer.valueOf(next.getSelectPosition());
                    }
                }
            }
            SPUtils.put(this, SharedUtil_Code.KEY_USER_DEFECATIONRECORD, JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate(), TimeUtils.getTime(), integer + "分")));
        }
        // Sent whether or not the summary was written; on failure the callback does nothing, so
        // the screen stays open.
        HttpRequest.editDefecation(getUserInfoBean().getUserId(), editId, tvAddTime.getText().toString(), filter, (succeed, resultCode, msg) -> {
            if (succeed) {
                ToastUtils.showShort("保存成功!");
                EventBus.getDefault().post(new MessageEvent(10000035));
                finish();
            }
        });
    }

    @OnClick(R.id.tv_addTime)
    public void onClick(View view) {
        // Drops repeated taps on the same view that come too soon after the previous one.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_addTime:
                // Built once and reused, so its type array and its range, which ends at the
                // current moment, are fixed at the first tap.
                if (timePickerView == null) {
                    timePickerView = new TimePickerBuilder(this, (date, v) -> {
                        // Times after now are rejected with a toast. In edit mode the original
                        // record's day is kept and the picked " HH:mm" is appended; when adding,
                        // the full "yyyy-MM-dd HH:mm" is used.
                        if (!TimeUtils.isAfterNow(date)) {
                            if (ObjectUtils.isNotEmpty(editId)) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm");
                                tvAddTime.setText(TimeUtils.getyyyyMMdd3(currentDayRecordBean.getDateTime()) + simpleDateFormat.format(date));
                            } else {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                                tvAddTime.setText(simpleDateFormat.format(date));
                            }
                        } else {
                            ToastUtils.showShort("请选择有效日期！");
                        }
                    }).setType(timePickerType).setRangDate(null, Calendar.getInstance()).build();
                }
                timePickerView.show();
                break;
        }
    }
}

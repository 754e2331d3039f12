/*
 * Lets the user enter biochemical test values for the date shown in the toolbar title and manages
 * the records already saved for that date. Two lists share the screen: recyclerView holds the
 * editable test items loaded once in initData, and recyclerViewRecord lists the saved records for
 * the current date, each with a delete button and a tap that opens
 * BiochemicalTestsRecord_Activity. The toolbar arrows step the date back or forward one day and
 * reload the records. The date text in toolbar_title is the state that both the record query and
 * the save request read. Saving, deleting and an event from the record editor all refresh the
 * record list.
 */
package com.mk.patient.ui.surveyform;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Adapter.BiochemicalAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BiochemicalTestsRecord_Bean;
import com.mk.patient.Model.Biochemical_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 生化检查
 */
@Route(value = "native://patient.MK.com/ACT_BIOCHEMICALTESTS_SELECT")
public class BiochemicalTests_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerViewRecord)
    RecyclerView recyclerViewRecord;

    private List<Biochemical_Bean> data = new ArrayList<>();
    private BiochemicalAdapter adapter;
    private BaseQuickAdapter<BiochemicalTestsRecord_Bean, BaseViewHolder> recordAdapter;

    private MenuItem menuItem;
    private String date;
    /**
     * type and taskName come from the intent and are forwarded to the record editor; type also
     * selects which items and records are loaded.
     */
    String type;
    String taskName;

    Boolean isInput = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_biochemical_tests;
    }

    @Override
    protected void initView() {
        showToolbarArrowIcon(v -> {
            // Back arrow: moves the title date one day earlier, with no lower bound, and reloads
            // the records.
            if (AntiShake.check(v.getId())) {    //判断是否多次点击
                return;
            }
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            getBiochemicalTestsRecord();
        }, v -> {
            if (AntiShake.check(v.getId())) {    //判断是否多次点击
                return;
            }
            // Forward arrow: the title is compared as text with today's date as formatted by
            // StringUtils.getDateToString, so stepping stops on today; only an exact string match
            // blocks it.
            if (toolbar_title.getText().toString().equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                getBiochemicalTestsRecord();
            }
        });
        date = getIntent().getExtras().getString("date");
        setTitle(date);
        type = getIntent().getExtras().getString("type");
        taskName = getIntent().getExtras().getString("taskName");
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1, getResources().getColor(R.color.line_color)));
        adapter = new BiochemicalAdapter(data);
        recyclerView.setAdapter(adapter);

        recyclerViewRecord.setNestedScrollingEnabled(false);
        recyclerViewRecord.setHasFixedSize(true);
        recyclerViewRecord.setFocusable(false);
        recyclerViewRecord.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRecord.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        // Each row shows the record's getCrateTime value. Delete and open both act on the bound
        // item, and open sends type, taskName and the record itself under the keys the editor
        // reads.
        recordAdapter = new BaseQuickAdapter<BiochemicalTestsRecord_Bean, BaseViewHolder>(R.layout.item_time_del, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BiochemicalTestsRecord_Bean item) {
                SuperTextView stv = helper.getView(R.id.item_stv);
                stv.setLeftString(item.getCrateTime());
                helper.getView(R.id.item_delete).setOnClickListener(v -> {
                    delBiochemicalTests(item.getId());
                });
                stv.setOnClickListener(v -> {
                    if (AntiShake.check(v.getId())) {    //判断是否多次点击
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("taskName", taskName);
                    bundle.putSerializable("BiochemicalTestsRecord_Bean", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_BIOCHEMICALTESTS_RECORD", bundle);
                });
            }
        };
        recyclerViewRecord.setAdapter(recordAdapter);
    }

    @Override
    protected void initData() {
        HttpRequest.getBiochemicalTestsList(getUserInfoBean().getUserId(), type, (success, code, result) -> {
             // The item list is fetched only here, not when the date changes, so the same items
             // serve every date.
             List<Biochemical_Bean> list = JSONArray.parseArray(result, Biochemical_Bean.class);
             adapter.setNewData(list);
        });
        // The query reads its date from the title, so toolbar_title must already hold the date set
        // in initView.
        getBiochemicalTestsRecord();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        isInput = false;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // Fully qualified because the imported StringUtils is the project's own date helper;
            // one non-empty value is enough to save.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(adapter.getData().get(i).getRealValue())) {
                isInput = true;
                break;
            }
        }
        if (isInput) {
            String biochemicalLists = JSONObject.toJSONString(adapter.getData());
            // Unlike the editor, which passes a record's id and date, this passes an empty id and
            // the date currently in the title.
            HttpRequest.editBiochemicalTestsList(getUserInfoBean().getUserId(), "", toolbar_title.getText().toString(), type, biochemicalLists, (success, code, result) -> {
                hideProgressDialog();
                menuItem.setCheckable(true);
                // On failure nothing is cleared and the typed values remain in the list.
                if (success) {
                    showToastInfo("提交成功");
                    //清空输入并刷新记录
                    resetAdapterData();
                    getBiochemicalTestsRecord();
                }
            });
        } else {
            showToastInfo("请输入数值！");
        }
    }

    final void delBiochemicalTests(String id) {
        // On success the records for the current title date are reloaded from the server rather
        // than the row being removed locally.
        showProgressDialog("加载中...");
        HttpRequest.delBiochemicalTests(getUserInfoBean().getUserId(), id, (success, code, result) -> {
            hideProgressDialog();
            if (success) {
                getBiochemicalTestsRecord();
            }
        });
    }

    private void getBiochemicalTestsRecord() {
        showProgressDialog("加载中...");
        // The list is replaced only on success; a failed request leaves the previous date's
        // records on screen.
        HttpRequest.getBiochemicalTestsRecord(getUserInfoBean().getUserId(), type, toolbar_title.getText().toString(), (success, code, result) -> {
            hideProgressDialog();
            if (success) {
                List<BiochemicalTestsRecord_Bean> list = JSONArray.parseArray(result, BiochemicalTestsRecord_Bean.class);
                recordAdapter.setNewData(list);
            }
        });
    }

    private void resetAdapterData() {
        // Reassigns the field to the adapter's current list and blanks every row's realValue in
        // place, then hands the same list back so the adapter redraws the cleared inputs.
        data = adapter.getData();
        Stream.of(data).forEach(value -> {
            value.setRealValue("");
        });
        adapter.setNewData(data);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Code 300011 is posted by BiochemicalTestsRecord_Activity after a successful edit; other
        // codes are ignored.
        if (event.getCode() == 300011) { //刷新数据
            getBiochemicalTestsRecord();
        }
    }
}

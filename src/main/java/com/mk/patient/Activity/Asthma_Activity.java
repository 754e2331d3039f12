/*
 * Shows and edits one day's asthma record: a list of PEF entries plus a symptom and remark
 * section. The date comes from the launching intent, or today's date when it is empty, and is set
 * as the title. Every request reads that date back from the toolbar title text. initData calls
 * getInfoData, which fills both sections. PEF rows are added, edited or deleted through dialogs
 * that call editPEF or delPEF, and both reload only the list through getPEF. Symptom picks come
 * back as an EventBus event and are shown as colored HTML; the save button sends symptom text and
 * remark through editSymptom, which reloads everything.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.AsthmaPEF_Bean;
import com.mk.patient.Model.Asthma_Bean;
import com.mk.patient.Model.Asthma_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.AddNote_Dialog;
import com.mk.patient.View.AsthmaAdd_Dialog;
import com.mk.patient.View.AsthmaSymptom_Dialog;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/Asthma")
public class Asthma_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_symptom)
    TextView tv_symptom;
    @BindView(R.id.edt_remark)
    TextView tv_remark;
    /**
     * Snapshots of the symptom and remark text, taken when the save button is pressed and passed
     * to editSymptom.
     */
    private String remarkStr;
    private String symptomstr;
    AsthmaSymptom_Dialog asthmaSymptom_dialog;
    /**
     * Raw-typed adapter over AsthmaPEF_Bean rows; it starts empty and getInfoData or getPEF fills
     * it.
     */
    BaseQuickAdapter adapter;
    AsthmaAdd_Dialog asthmaAdd_dialog;
    List<AsthmaPEF_Bean> list = new ArrayList<>();
    /**
     * Holds the id of the last PEF row tapped. Both the edit path and the add path pass its
     * current value to editPEF as the record id.
     */
    String clickPositionId = "";
    /**
     * Id of the day's symptom record from getInfoData, or "" when the server returned none; it is
     * sent with every save.
     */
    private String symptomId = "";
    private String date;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_asthma;
    }

    @Override
    protected void initView() {
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle even when "date" itself is absent.
        date = getIntent().getExtras().getString("date");
        if (StringUtils.isEmpty(date)) {
            date = com.mk.patient.Utils.StringUtils.getDateToString(System.currentTimeMillis());
        }
        // The title is the date source for every later request, because those requests read
        // toolbar_title's text rather than this field.
        setTitle(date);
        initRecyclerView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Reuses the shared right-side submit menu but swaps its icon; tapping it routes to the
        // statistics screen instead of submitting.
        menu.findItem(R.id.action_confirm).setIcon(R.mipmap.statistics_btn);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //右上角图标
        if (id == R.id.action_confirm) {
            RouterUtils.toAct(this, "native://patient.MK.com/AsthmaStatistic");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void initData() {
        getInfoData();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1, getResources().getColor(R.color.common_bg)));
        adapter = new BaseQuickAdapter<AsthmaPEF_Bean, BaseViewHolder>(R.layout.item_asthma_add, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, AsthmaPEF_Bean item) {
                TextView edt_num = helper.getView(R.id.edt_num);
                edt_num.setText(item.getDrugUse());
                TextView tv_medication = helper.getView(R.id.tv_medication);
                // getUsed() equal to "1" means medicated; any other value shows the other label
                // and an unchecked switch. A null value would throw here.
                if (item.getUsed().equals("1")) {
                    tv_medication.setText("已用药");
                } else {
                    tv_medication.setText("未用药");
                }
                Switch switch_medication = helper.getView(R.id.switch_medication);
                // The switch only displays the stored state; changes go through the edit dialog
                // opened by tapping the row.
                switch_medication.setClickable(false);
                if (item.getUsed().equals("1")) {
                    switch_medication.setChecked(true);
                } else {
                    switch_medication.setChecked(false);
                }
                // Deletes this row by its server id; on success delPEF reloads the list.
                helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delPEF(item.getId());
                    }
                });

                helper.getView(R.id.relativeLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row remembers its id and opens the add/edit dialog prefilled
                        // with the item. On confirm, the entered value and used flag go to editPEF
                        // with that id.
                        clickPositionId = item.getId();
                        asthmaAdd_dialog = AsthmaAdd_Dialog.getInstance(item);
                        asthmaAdd_dialog.setOnSureListener(new AsthmaAdd_Dialog.OnSureListener() {
                            @Override
                            public void onSure(String fen, String used) {
                                editPEF(clickPositionId, fen, used);
                            }
                        });
                        asthmaAdd_dialog.show(getSupportFragmentManager(), AsthmaAdd_Dialog.TAG);
                    }
                });


            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
    }

    @OnClick({R.id.tv_symptom, R.id.rl_addPEFrecord, R.id.sbtn_save, R.id.edt_remark})
    public void onClick(View view) {
        // AntiShake.check returns true for a repeated click on the same view id, and that click is
        // dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.edt_remark:
                // The note dialog starts from the current remark. Confirming only writes the text
                // back to tv_remark and hides the keyboard; nothing reaches the server until the
                // save button is pressed.
                AddNote_Dialog addNote_dialog = AddNote_Dialog.getInstance(tv_remark.getText().toString().trim());
                addNote_dialog.show(getSupportFragmentManager(), "");
                addNote_dialog.setOnAddNoteDialogConfirmListener(new AddNote_Dialog.OnAddNoteDialogConfirmListener() {
                    @Override
                    public void onAddNoteDialogConfirmListener(String content) {
                        tv_remark.setText(content);
                        KeyboardUtils.hideSoftInput(addNote_dialog.getView());
                    }
                });
                break;
            case R.id.rl_addPEFrecord:
                // Opens the dialog with no item, so it starts blank. Its confirm path is the same
                // editPEF call used for edits.
                asthmaAdd_dialog = AsthmaAdd_Dialog.getInstance(null);
                asthmaAdd_dialog.setOnSureListener(new AsthmaAdd_Dialog.OnSureListener() {
                    @Override
                    public void onSure(String fen, String used) {
                        editPEF(clickPositionId, fen, used);
                    }
                });
                asthmaAdd_dialog.show(getSupportFragmentManager(), AsthmaAdd_Dialog.TAG);
                break;
            case R.id.tv_symptom:
                // The dialog gets the current symptom text. Its result does not come back through
                // a listener but as a MessageEvent with code 10010, which onEventMainThread
                // handles.
                asthmaSymptom_dialog = AsthmaSymptom_Dialog.getInstance(tv_symptom.getText().toString());
                asthmaSymptom_dialog.show(getSupportFragmentManager(), "DialogDuanShi");
                break;
            //保存
            case R.id.sbtn_save:
                // getText() on the Html-rendered view yields plain names separated by spaces. This
                // is the form getColoredText splits when the record is reloaded.
                symptomstr = tv_symptom.getText().toString();
                remarkStr = tv_remark.getText().toString();
                editSymptom(symptomId, symptomstr, remarkStr);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent event) {
        // The payload for code 10010 is a list of ItemEntity. Each item becomes a font tag with
        // its own color and text followed by a space. For example, two items give `<font
        // color="c1">s1</font> <font color="c2">s2</font> `.
        if (event.getCode() == 10010) {
            List<AsthmaSymptom_Dialog.ItemEntity> tempLists = (List<AsthmaSymptom_Dialog.ItemEntity>) event.getData();
            StringBuffer stringBuffer = new StringBuffer();
            Stream.of(tempLists).forEach(asthmaSymptom_dialog -> {
                stringBuffer.append(String.format("<font color=\"%s\">%s</font>", asthmaSymptom_dialog.getColor(), asthmaSymptom_dialog.getStr()));
                stringBuffer.append(" ");
            });
            tv_symptom.setText(Html.fromHtml(stringBuffer.toString()));
        }

    }

    /**
     * Loads the full day record. The progress dialog is hidden whether or not the request
     * succeeds. On success, the list comes from getRecord(), or null when the bean is empty. The
     * symptom fields come from getSymptpm() or are cleared to "" when either the bean or its
     * symptom part is empty.
     */
    private void getInfoData() {
        showProgressDialog("加载中...");
        HttpRequest.getAsthmaRecord(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), new ResultListener() {
            @Override
            public void onResult(boolean isOk, ResulCodeEnum code, String model) {
                hideProgressDialog();
                if (isOk) {
                    Asthma_Bean asthma_bean = JSONArray.parseObject(model, Asthma_Bean.class);
                    adapter.setNewData(ObjectUtils.isEmpty(asthma_bean) ? null : asthma_bean.getRecord());
                    if (!ObjectUtils.isEmpty(asthma_bean)) {
                        if (!ObjectUtils.isEmpty(asthma_bean.getSymptpm())) {
                            symptomId = asthma_bean.getSymptpm().getId();
                            tv_symptom.setText(Html.fromHtml(getColoredText(asthma_bean.getSymptpm().getSymptom())));
                            tv_remark.setText(asthma_bean.getSymptpm().getMemo());
                        } else {
                            symptomId = "";
                            tv_symptom.setText("");
                            tv_remark.setText("");
                        }
                    } else {
                        symptomId = "";
                        tv_symptom.setText("");
                        tv_remark.setText("");
                    }
                }
            }
        });
    }

    /**
     * name_items and color_items are parallel: the name at index i is drawn in the color at index
     * i. The first four share one color and the last uses another.
     */
    String[] name_items = {"无症状", "咳嗽喘息", "呼吸困难", "影响睡眠", "急救用药"};
    String[] color_items = {"#ffa03b", "#ffa03b", "#ffa03b", "#ffa03b", "#ff3517"};

    /**
     * Splits the stored symptom string on single spaces and wraps each token that equals a known
     * name in a font tag with that name's color; unknown tokens are dropped. For example, "咳嗽喘息
     * 急救用药" becomes two tags colored #ffa03b and #ff3517. An empty string splits to one empty
     * token, matches nothing and returns "".
     */
    private String getColoredText(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        Stream.of(str.split(" ")).forEach(asthma_bean -> {
            if (asthma_bean.equals(name_items[0])) {
                stringBuilder.append(String.format("<font color=\"%s\">%s</font>", color_items[0], name_items[0]));
                stringBuilder.append(" ");
            } else if (asthma_bean.equals(name_items[1])) {
                stringBuilder.append(String.format("<font color=\"%s\">%s</font>", color_items[1], name_items[1]));
                stringBuilder.append(" ");
            } else if (asthma_bean.equals(name_items[2])) {
                stringBuilder.append(String.format("<font color=\"%s\">%s</font>", color_items[2], name_items[2]));
                stringBuilder.append(" ");
            } else if (asthma_bean.equals(name_items[3])) {
                stringBuilder.append(String.format("<font color=\"%s\">%s</font>", color_items[3], name_items[3]));
                stringBuilder.append(" ");
            } else if (asthma_bean.equals(name_items[4])) {
                stringBuilder.append(String.format("<font color=\"%s\">%s</font>", color_items[4], name_items[4]));
                stringBuilder.append(" ");
            }
        });
        return stringBuilder.toString();
    }

    /**
     * Reloads only the PEF list for the title date; the symptom section is left as it is.
     */
    private void getPEF() {
        showProgressDialog("加载中...");
        HttpRequest.getAsthmaPEFRecord(getUserInfoBean().getUserId(), toolbar_title.getText().toString(), (isOk, code, model) -> {
            hideProgressDialog();
            if (isOk) {
                List<AsthmaPEF_Bean> asthmaPEF_beans = JSONArray.parseArray(model, AsthmaPEF_Bean.class);
                adapter.setNewData(asthmaPEF_beans);
            }
        });
    }

    /**
     * The position parameter carries the PEF value entered in the dialog, and it is parsed with
     * Float.valueOf. A non-numeric value throws inside the callback.
     */
    final void editPEF(String clickPositionId, String position, String used) {
        showProgressDialog("加载中...");
        HttpRequest.editAsthmaPEFRecord(getUserInfoBean().getUserId(), clickPositionId, toolbar_title.getText().toString(), position, used, (isOk, code, model) -> {
            hideProgressDialog();
            if (isOk) {
                // 更新SP里面存储的喘息上次数据
                Asthma_Db_Bean db_bean = new Asthma_Db_Bean(Float.valueOf(position), System.currentTimeMillis() / 1000);
                SPUtils.put(mContext, SharedUtil_Code.KEY_USER_ASTHMALASTDATA, JSONObject.toJSONString(db_bean));

                getPEF();
            }
        });
    }

    /**
     * 删除
     *
     * @param clickPositionId
     */
    final void delPEF(String clickPositionId) {
        showProgressDialog("加载中...");
        // Deletion uses the three-argument overload of editAsthmaPEFRecord, which takes only the
        // user id and record id, with no date or value.
        HttpRequest.editAsthmaPEFRecord(getUserInfoBean().getUserId(), clickPositionId, (isOk, code, model) -> {
            hideProgressDialog();
            if (isOk) {
                getPEF();
            }
        });
    }

    /**
     * 编辑症状
     *
     * @param id
     */
    private void editSymptom(String id, String str, String remark) {
        // On success, reloads the whole record through getInfoData so that symptomId picks up the
        // id of a newly created symptom record, then shows the saved toast.
        showProgressDialog("加载中...");
        HttpRequest.editAsthmaSymptomRecord(getUserInfoBean().getUserId(), id, toolbar_title.getText().toString(), str, remark, (isOk, code, model) -> {
            hideProgressDialog();
            if (isOk) {
                getInfoData();
                showToastInfo("保存成功");
            }
        });
    }
}

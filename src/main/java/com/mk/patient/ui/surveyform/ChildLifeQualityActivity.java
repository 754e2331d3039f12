/*
 * Presents a two-part child quality-of-life questionnaire. The user picks a residence type and one
 * scored option per question, and the answers are then submitted. initView loads both question
 * lists from asset JSON files into datas1 and datas2, and the two outer adapters display them.
 * Each question row builds its own inner list of options, and tapping an option writes its index
 * and score back into the shared bean before rebinding the row. Saving from the menu needs
 * cityType and every question answered; the beans are then flattened into a JSON map by
 * getSubData, and the screen closes once the request reports success.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Activity.AgentWeb_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under this native URI so the router can open the screen by address.
 */
@Route(value = {"native://patient.MK.com/ACT_CHILD_LIFEQUALITY"})
public class ChildLifeQualityActivity extends BaseActivity {
    @BindView(R.id.rv_project1)
    RecyclerView rv_project1;
    @BindView(R.id.rv_project2)
    RecyclerView rv_project2;
    @BindView(R.id.sbtn_city)
    SuperButton sbtn_city;
    @BindView(R.id.sbtn_rural)
    SuperButton sbtn_rural;
    private MenuItem menuItem;
    private String patientId;
    private String assessAdviceDetailId;
    private String title;
    // Delimiter between entries in a bean's options and scores strings; split treats it as a
    // regex, but dashes have no special meaning there, so "a----b" yields ["a", "b"].
    String separator = "----";
    // Replaced in initView by the parsed assets; the option listeners mutate its beans in place,
    // and adapter1 displays those same beans, so the save path sees every selection.
    List<FormLable_Bean> datas1 = new ArrayList<>();
    List<FormLable_Bean> datas2 = new ArrayList<>();
    BaseQuickAdapter<FormLable_Bean, BaseViewHolder> adapter1;
    BaseQuickAdapter<FormLable_Bean, BaseViewHolder> adapter2;
    // Residence choice sent under "city": "1" from the city button, "0" from the rural button. It
    // stays null until one is tapped, which blocks saving.
    private String cityType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_child_lifequality;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // getExtras() must be non-null here, or this line throws; the intent is expected to carry
        // assessAdviceDetailId and title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // Both lists must be loaded before initRecyclerView, because the adapters are created over
        // the datas1 and datas2 references as they stand at that moment.
        datas1 = getListData1(this);
        datas2 = getListData2(this);
        initRecyclerView();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // The shared submit menu is reused as a text-only save action by clearing its icon and
        // replacing its title.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Residence is checked first, then whether every question in both lists has an answer;
            // the request is sent only when both checks pass.
            if (ObjectUtils.isEmpty(cityType)) {
                ToastUtils.showShort("请选择儿童所属居住地!");
            } else {
                List<FormLable_Bean> list = new ArrayList<>();
                list.addAll(adapter1.getData());
                list.addAll(adapter2.getData());
                if (isHaveUnSelect(list)) {
                    ToastUtils.showShort("有未选择问题，请检查!");
                } else {
                    saveChildLifeQuality(list, cityType, assessAdviceDetailId);
                }
            }
        }
        // The super result is returned whether or not the save item was handled.
        return super.onOptionsItemSelected(item);
    }

    public void saveChildLifeQuality(List<FormLable_Bean> list, String cityType, String assessAdviceDetailId) {
        // Success closes the screen; on failure the activity stays open with its selections intact
        // and nothing further happens here.
        HttpRequest_SurveyForm.saveChildLifeQuality(patientId, getSubData(list, cityType), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resultCode, String msg) {
                if (success) {
                    finish();
                }
            }
        });
    }

    private void initRecyclerView() {
        // Each question row gets a fresh inner adapter on every bind, so its options are rebuilt
        // from the bean's current selectPosition whenever notifyItemChanged reaches that row.
        adapter1 = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas1) {
            protected void convert(BaseViewHolder helper, final FormLable_Bean bean) {
                // The row position at bind time, captured so the option listener can find this
                // bean in datas1 later.
                final int beanPosition = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, bean.getName());
                RecyclerView recyclerView_child = helper.getView(R.id.recyclerView_child);
                List<String> asList = Arrays.asList(bean.getOptions().split(separator));
                // Scores come from the first question's scores string and are paired with options
                // by index, so there must be at least as many scores as options or scoreList.get
                // throws.
                List<String> scoreList = Arrays.asList(datas1.get(0).getScores().split(separator));
                BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, asList) {
                    protected void convert(BaseViewHolder helper, String title) {
                        final int position = helper.getLayoutPosition();
                        helper.setText(R.id.ckb, title + "（" + scoreList.get(position) + "分）");
                        // The checked state is restored from the bean before the listener is
                        // attached, so this bind's own listener is not triggered by the restore.
                        if (bean.getSelectPosition() != null && position == bean.getSelectPosition()) {
                            helper.setChecked(R.id.ckb, true);
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }
                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            // Example: checking position 2 of row 0 when the scores string is
                            // "0----1----2----3" stores selectPosition 2 and selectScore 2. The
                            // score text must parse as an integer, or Integer.valueOf throws
                            // NumberFormatException.
                            if (isChecked) { //选中
                                datas1.get(beanPosition).setSelectPosition(position);//选中位置
                                datas1.get(beanPosition).setSelectScore(Integer.valueOf(scoreList.get(position)));//选中分数
                            } else { //取消选择
                                datas1.get(beanPosition).setSelectPosition(null);
                                datas1.get(beanPosition).setSelectScore(null);
                            }
                            // Rebinding the question row rebuilds its options so only the stored
                            // position stays checked, which gives single-choice behaviour.
                            adapter1.notifyItemChanged(beanPosition);
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView_child, baseQuickAdapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_project1, adapter1, 0, R.color.transparent);
        // Follows the same pattern as adapter1 but writes selections into datas2; option labels
        // come from the first bean of datas2 and scores from the first bean of datas1.
        adapter2 = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, datas2) {
            protected void convert(BaseViewHolder helper, final FormLable_Bean bean) {
                final int beanPosition = helper.getLayoutPosition();
                helper.setText(R.id.tv_name, bean.getName());
                RecyclerView recyclerView_child = helper.getView(R.id.recyclerView_child);
                List<String> asList = Arrays.asList(datas2.get(0).getOptions().split(separator));
                List<String> scoreList = Arrays.asList(datas1.get(0).getScores().split(separator));
                BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, asList) {
                    protected void convert(BaseViewHolder helper, String title) {
                        final int position = helper.getLayoutPosition();
                        helper.setText(R.id.ckb, title + "（" + scoreList.get(position) + "分）");
                        if (bean.getSelectPosition() != null && position == bean.getSelectPosition()) {
                            helper.setChecked(R.id.ckb, true);
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }
                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) { //选中
                                datas2.get(beanPosition).setSelectPosition(position);//选中位置
                                datas2.get(beanPosition).setSelectScore(Integer.valueOf(scoreList.get(position)));//选中分数
                            } else { //取消选择
                                datas2.get(beanPosition).setSelectPosition(null);
                                datas2.get(beanPosition).setSelectScore(null);
                            }
                            adapter2.notifyItemChanged(beanPosition);
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView_child, baseQuickAdapter, 0, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, rv_project2, adapter2, 0, R.color.transparent);

    }

    @OnClick({R.id.sbtn_city, R.id.sbtn_rural, R.id.tv_desc})
    public void onViewClicked(View view) {
        // Repeated clicks on the same view within the debounce window are ignored, in addition to
        // the debouncing listener installed by the view binding.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.sbtn_city: {
                // The tapped button gets white text on the highlight colour and the other returns
                // to the grey style, so after any tap exactly one of them looks selected.
                sbtn_city.setTextColor(getResources().getColor(R.color.white));
                sbtn_city.setShapeSolidColor(getResources().getColor(R.color.color_2284eb)).setUseShape();
                sbtn_rural.setTextColor(getResources().getColor(R.color.color_333333));
                sbtn_rural.setShapeSolidColor(getResources().getColor(R.color.color_E6E6E6)).setUseShape();
                cityType = "1";
                break;
            }
            case R.id.sbtn_rural: {
                sbtn_rural.setTextColor(getResources().getColor(R.color.white));
                sbtn_rural.setShapeSolidColor(getResources().getColor(R.color.color_2284eb)).setUseShape();
                sbtn_city.setTextColor(getResources().getColor(R.color.color_333333));
                sbtn_city.setShapeSolidColor(getResources().getColor(R.color.color_E6E6E6)).setUseShape();
                cityType = "0";
                break;
            }
            case R.id.tv_desc: {
                // Opens a web page for the form's description, passing the screen's title through
                // to the web activity.
                Bundle bundle = new Bundle();
                bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0048&type=LIFE");
                bundle.putString("title", title);
                Intent intent = new Intent(this, AgentWeb_Activity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }


    // Parses the asset JSON as an array of FormLable_Bean with Gson; the TypeToken keeps the
    // generic list type that a plain class literal would lose.
    public final List<FormLable_Bean> getListData1(Context context) {
        String json = AssetsJsonUtils.getJson("form_CH_ QualityOfLife.json", context);
        Type type = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public final List<FormLable_Bean> getListData2(Context context) {
        String json = AssetsJsonUtils.getJson("form_CH_ QualityOfLife_Actual.json", context);
        Type type = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    // Builds the request body: a "city" entry plus one entry per bean keyed by enName, holding the
    // score as text, or an empty string when unanswered. Example: cityType "1" and one bean with
    // enName "q1" and score 3 give {"city":"1","q1":"3"}. A later bean with the same key
    // overwrites an earlier one, and HashMap fixes no key order.
    public final String getSubData(List<FormLable_Bean> list, String cityType) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("city", cityType);
        Stream.of(list).forEach(bean -> map.put(bean.getEnName(), bean.getSelectScore() == null ? "" : bean.getSelectScore() + ""));
        return JSONObject.toJSONString(map);
    }

    // Returns true as soon as any bean has no score or a score of -1, both treated as unanswered;
    // an empty list yields false.
    public final Boolean isHaveUnSelect(List<FormLable_Bean> list) {
        Boolean bool = false;
        for (FormLable_Bean bean : list) {
            if (bean.getSelectScore() == null || bean.getSelectScore() == -1) {
                bool = true;
                break;
            }
        }
        return bool;
    }
}

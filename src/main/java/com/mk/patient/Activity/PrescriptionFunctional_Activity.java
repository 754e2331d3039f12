/*
 * Shows a prescription plan chosen by the actType extra. initView maps type "1", "2" or "3" to the
 * screen title and gives each of the four lists a vertical layout manager. initData then requests
 * the plan for the current user and that type. A successful reply is parsed into a
 * RecipeInfo_Bean, and setViewData fills the medication, task, strategy and target lists, hides
 * the section of any list that is null or empty, and sets the evaluation text. All four lists use
 * the same row layout with a numbered index.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.RecipeInfo_Bean;
import com.mk.patient.R;

import java.util.List;

@Route("native://patient.MK.com/PrescriptionFunctional")
/**
 * 功能处方内容
 * 描述：type:功能处方、行为处方、治疗处方
 */
@Deprecated
public class PrescriptionFunctional_Activity extends BaseActivity {

  @BindView(R.id.actPrescription_evaluateContent)
  TextView actPrescription_evaluateContent;

  @BindView(R.id.actPrescription_preList)
  RecyclerView actPrescription_preList;

  @BindView(R.id.actPrescription_taskList)
  RecyclerView actPrescription_taskList;

  @BindView(R.id.actPrescription_targetList)
  RecyclerView actPrescription_targetList;

  @BindView(R.id.actPrescription_strategyList)
  RecyclerView actPrescription_strategyList;

  @BindView(R.id.actPrescription_strategyLayout)
  LinearLayout actPrescription_strategyLayout;

  @BindView(R.id.actPrescription_targetLayout)
  LinearLayout actPrescription_targetLayout;

  @BindView(R.id.actPrescription_taskLayout)
  LinearLayout actPrescription_taskLayout;

  @BindView(R.id.actPrescription_preLayout)
  LinearLayout actPrescription_preLayout;


  /**
   * The actType extra, used both to pick the title and as the request parameter.
   */
  String type;

  /**
   * Shared scratch builder, replaced by a new one each time a medication row is bound.
   */
  StringBuilder tempSbStr;

  @Override
  protected int setLayoutId() {
    return R.layout.activity_prescription_functional;
  }

  @Override
  protected void initView() {
    Bundle extra = getIntent().getExtras();
    if (extra.containsKey("actType")) {
      type = extra.getString("actType");

      String title = "";
      if (type.equals("1")) {
        title = "功能处方";
      } else if (type.equals("2")) {
        title = "行为处方";
      } else if (type.equals("3")) {
        title = "治疗处方";
      }
      // Any type other than "1", "2" or "3" gives an empty title.
      setTitle(title);

      actPrescription_targetList.setLayoutManager(new LinearLayoutManager(this));
      actPrescription_preList.setLayoutManager(new LinearLayoutManager(this));
      actPrescription_taskList.setLayoutManager(new LinearLayoutManager(this));
      actPrescription_strategyList.setLayoutManager(new LinearLayoutManager(this));


    } else {
      //返回上一界面
      finish();
    }
  }


  @Override
  protected void initData() {
    // type is still null here if the actType extra was absent.
    getInfo(type);
  }

  /**
   * 获取处方的方案内容
   *
   * @param type
   */
  private void getInfo(String type) {
    HttpRequest.prescriptionInfo(getUserInfoBean().getUserId(), type, new ResultListener() {
      @Override
      public void onResult(boolean sucess, ResulCodeEnum resulCodeEnum, String obj) {
        // Failed replies are ignored, so every section keeps its layout defaults.
        if (sucess) {
          RecipeInfo_Bean recipeInfo_bean = JSONObject.parseObject(obj, RecipeInfo_Bean.class);
          setViewData(recipeInfo_bean);
        }
      }
    });
  }

  /**
   * 给列表数据赋值
   *
   * @param infoBean
   */
  private void setViewData(RecipeInfo_Bean infoBean) {
    //处理用药列表数据
    if (infoBean.getPreList() != null && infoBean.getPreList().size() > 0) {
      actPrescription_preList.setAdapter(
          new BaseQuickAdapter<RecipeInfo_Bean.Pre, BaseViewHolder>(
              R.layout.item_act_scheme_current, infoBean.getPreList()) {
            @Override
            protected void convert(BaseViewHolder helper, RecipeInfo_Bean.Pre item) {
              // The index text is the row position plus one, so the first row reads "1、".
              helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "、");
              tempSbStr = new StringBuilder();
              // Builds three lines: name, then dosage, then usage. A null field is appended as the
              // text "null".
              tempSbStr.append(item.getName())
                  .append("\n用量：").append(item.getDosage())
                  .append("\n用法：").append(item.getUsage());
              helper.setText(R.id.tv_total, tempSbStr.toString());
            }
          }
      );
    } else {
      // Hides the whole section layout, not just the list.
      actPrescription_preLayout.setVisibility(View.GONE);
    }

    //处理任务列表数据
    if (infoBean.getTaskList() != null && infoBean.getTaskList().size() > 0) {
      actPrescription_taskList.setAdapter(
          new BaseQuickAdapter<RecipeInfo_Bean.Function, BaseViewHolder>(
              R.layout.item_act_scheme_current, infoBean.getTaskList()) {
            @Override
            protected void convert(BaseViewHolder helper, RecipeInfo_Bean.Function item) {
              helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "、");
              // Task rows show the task name, whereas strategy and target rows show the content
              // field through setAdapter.
              helper.setText(R.id.tv_total, item.getTaskName());
            }
          }
      );
    } else {
      actPrescription_taskLayout.setVisibility(View.GONE);
    }

    //处理策略列表数据
    if (infoBean.getStrategyList() != null && infoBean.getStrategyList().size() > 0) {
      // Strategy and target lists share one row binder because both hold Function items.
      setAdapter(actPrescription_strategyList, infoBean.getStrategyList());
    } else {
      actPrescription_strategyLayout.setVisibility(View.GONE);
    }

    //处理目标列表数据
    if (infoBean.getTargetList() != null && infoBean.getTargetList().size() > 0) {
      setAdapter(actPrescription_targetList, infoBean.getTargetList());
    } else {
      actPrescription_targetLayout.setVisibility(View.GONE);
    }

    //处理评估内容
    actPrescription_evaluateContent.setText(infoBean.getEvaluateContent());
  }

  /**
   * Attaches a numbered adapter that shows each Function's content. Callers here pass only
   * non-empty lists.
   */
  private void setAdapter(RecyclerView view, List<RecipeInfo_Bean.Function> datas) {
    view.setAdapter(
        new BaseQuickAdapter<RecipeInfo_Bean.Function, BaseViewHolder>(
            R.layout.item_act_scheme_current, datas) {
          @Override
          protected void convert(BaseViewHolder helper, RecipeInfo_Bean.Function item) {
            helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + "、");
            helper.setText(R.id.tv_total, item.getContent());
          }
        }
    );
  }
}

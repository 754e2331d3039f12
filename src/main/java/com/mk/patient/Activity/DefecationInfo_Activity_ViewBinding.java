// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.LineChartInScrollView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds fifteen fields and five click targets; every click view, including iv_del and iv_edit
 * which have no field, calls the single onViewClicked, which must branch on view id.
 */
public class DefecationInfo_Activity_ViewBinding implements Unbinder {
  private DefecationInfo_Activity target;

  /**
   * Each of the five saved views carries a click listener and is kept only so unbind can remove
   * it; this one is toolbar_arrowL.
   */
  private View view2131558867;

  /**
   * Saved toolbar_arrowR.
   */
  private View view2131558869;

  /**
   * Saved toolbar_title.
   */
  private View view2131558868;

  /**
   * Saved iv_del, which has no activity field.
   */
  private View view2131558913;

  /**
   * Saved iv_edit, which has no activity field.
   */
  private View view2131559069;

  @UiThread
  public DefecationInfo_Activity_ViewBinding(DefecationInfo_Activity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefecationInfo_Activity_ViewBinding(final DefecationInfo_Activity target, View source) {
    this.target = target;

    View view;
    // Views that need no listener are typed and assigned in one required lookup.
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_recordTime, "field 'tvRecordTime'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rvDayRecord = Utils.findRequiredViewAsType(source, R.id.rv_dayRecord, "field 'rvDayRecord'", RecyclerView.class);
    target.rvExplain = Utils.findRequiredViewAsType(source, R.id.rv_explain, "field 'rvExplain'", RecyclerView.class);
    // sbtnExplain is bound as a field only and gets no click handler here.
    target.sbtnExplain = Utils.findRequiredViewAsType(source, R.id.sbtn_explain, "field 'sbtnExplain'", SuperButton.class);
    target.rvDays = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'rvDays'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Each toolbar view is found once as a View, cast into its typed field and given a listener
    // from the same object.
    view = Utils.findRequiredView(source, R.id.toolbar_arrowL, "field 'toolbarArrowL' and method 'onViewClicked'");
    target.toolbarArrowL = Utils.castView(view, R.id.toolbar_arrowL, "field 'toolbarArrowL'", ImageView.class);
    view2131558867 = view;
    // Debounced, so a quick double tap on an arrow reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_arrowR, "field 'toolbarArrowR' and method 'onViewClicked'");
    target.toolbarArrowR = Utils.castView(view, R.id.toolbar_arrowR, "field 'toolbarArrowR'", ImageView.class);
    view2131558869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle' and method 'onViewClicked'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view2131558868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The class passed here must match the view class in the layout, RelativeLayout for
    // ll_abnormal and LinearLayout for ll_normal, or the required cast fails.
    target.llAbnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'llAbnormal'", RelativeLayout.class);
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    // lineChart is bound as the app's own LineChartInScrollView type.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartInScrollView.class);
    // iv_del gets a listener but no field, so the saved reference is the only handle on it.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    view2131558913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_edit, like iv_del, is reachable only through its saved reference.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    view2131559069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DefecationInfo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw.
    this.target = null;

    target.tvRecordTime = null;
    target.tvScore = null;
    target.tvExplain = null;
    target.tvResult = null;
    target.rvDayRecord = null;
    target.rvExplain = null;
    target.sbtnExplain = null;
    target.rvDays = null;
    target.nestedScrollView = null;
    target.toolbarArrowL = null;
    target.toolbarArrowR = null;
    target.toolbarTitle = null;
    target.llAbnormal = null;
    target.llNormal = null;
    target.lineChart = null;

    // Listeners are detached through the saved views, since the typed fields were already nulled
    // above.
    view2131558867.setOnClickListener(null);
    view2131558867 = null;
    view2131558869.setOnClickListener(null);
    view2131558869 = null;
    view2131558868.setOnClickListener(null);
    view2131558868 = null;
    view2131558913.setOnClickListener(null);
    view2131558913 = null;
    view2131559069.setOnClickListener(null);
    view2131559069 = null;
  }
}

/*
 * Connects a TPView to its layout. The constructor finds each required child by id, casts it,
 * stores it in the matching TPView field and hooks six labels to TPView's toggle handlers. unbind
 * undoes this once, setting every field to null and removing the click listeners. TPView receives
 * one of these from ButterKnife.bind in init and releases it through unRegister.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class TPView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings have already been
   * released.
   */
  private TPView target;

  /**
   * Clickable label views, kept only so unbind can remove their listeners.
   */
  private View themeAwayViewRef;
  private View targetAwayViewRef;
  private View planAwayViewRef;
  private View modeAwayViewRef;
  private View doctorGroupAwayViewRef;
  private View environmentAwayViewRef;

  /**
   * TPView inflates its layout into itself, so the view also serves as the source to search for
   * children.
   */
  @UiThread
  public TPView_ViewBinding(TPView target) {
    this(target, target);
  }

  @UiThread
  public TPView_ViewBinding(TPView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error message.
    target.tpContentLl = Utils.findRequiredViewAsType(source, R.id.tp_content_ll, "field 'tpContentLl'", LinearLayout.class);
    View view;
    // A view with a click handler is looked up once, then cast, stored in its field and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tp_theme_away_tv, "field 'tpThemeAwayTv' and method 'onThemeViewClicked'");
    target.tpThemeAwayTv = Utils.castView(view, R.id.tp_theme_away_tv, "field 'tpThemeAwayTv'", TextView.class);
    themeAwayViewRef = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // toggles a section once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThemeViewClicked(p0);
      }
    });
    target.tpThemeContentLl = Utils.findRequiredViewAsType(source, R.id.tp_theme_content_ll, "field 'tpThemeContentLl'", LinearLayout.class);
    target.tpThemeContentNameTv = Utils.findRequiredViewAsType(source, R.id.tp_theme_content_name_tv, "field 'tpThemeContentNameTv'", TextView.class);
    target.tpThemeContentTimeTv = Utils.findRequiredViewAsType(source, R.id.tp_theme_content_time_tv, "field 'tpThemeContentTimeTv'", TextView.class);
    target.tpThemeContentPeriodTv = Utils.findRequiredViewAsType(source, R.id.tp_theme_content_period_tv, "field 'tpThemeContentPeriodTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tp_target_away_tv, "field 'tpTargetAwayTv' and method 'onTargetViewClicked'");
    target.tpTargetAwayTv = Utils.castView(view, R.id.tp_target_away_tv, "field 'tpTargetAwayTv'", TextView.class);
    targetAwayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTargetViewClicked(p0);
      }
    });
    target.tpTargetRv = Utils.findRequiredViewAsType(source, R.id.tp_target_rv, "field 'tpTargetRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tp_plan_away_tv, "field 'tpPlanAwayTv' and method 'onPlanViewClicked'");
    target.tpPlanAwayTv = Utils.castView(view, R.id.tp_plan_away_tv, "field 'tpPlanAwayTv'", TextView.class);
    planAwayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlanViewClicked(p0);
      }
    });
    target.tpPlanRv = Utils.findRequiredViewAsType(source, R.id.tp_plan_rv, "field 'tpPlanRv'", RecyclerView.class);
    // The mode, doctor-group and environment labels all call onModeViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tp_mode_away_tv, "field 'tpModeAwayTv' and method 'onModeViewClicked'");
    target.tpModeAwayTv = Utils.castView(view, R.id.tp_mode_away_tv, "field 'tpModeAwayTv'", TextView.class);
    modeAwayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeViewClicked(p0);
      }
    });
    target.tpModeAwayLl = Utils.findRequiredViewAsType(source, R.id.tp_mode_away_ll, "field 'tpModeAwayLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tp_doctorgroup_away_tv, "field 'tpDoctorGroupAwayTv' and method 'onModeViewClicked'");
    target.tpDoctorGroupAwayTv = Utils.castView(view, R.id.tp_doctorgroup_away_tv, "field 'tpDoctorGroupAwayTv'", TextView.class);
    doctorGroupAwayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeViewClicked(p0);
      }
    });
    target.tpDoctorGroupLl = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_ll, "field 'tpDoctorGroupLl'", LinearLayout.class);
    target.tpDoctorGroupDoctorTv = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_doctor_tv, "field 'tpDoctorGroupDoctorTv'", TextView.class);
    target.tpDoctorGroupFundoctorTv = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_fundoctor_tv, "field 'tpDoctorGroupFundoctorTv'", TextView.class);
    target.tpDoctorGroupNurseTv = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_nurse_tv, "field 'tpDoctorGroupNurseTv'", TextView.class);
    target.tpDoctorGroupOtherTv = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_other_tv, "field 'tpDoctorGroupOtherTv'", TextView.class);
    target.tpDoctorGroupMessageSwitch = Utils.findRequiredViewAsType(source, R.id.tp_doctorgroup_message_switch, "field 'tpDoctorGroupMessageSwitch'", Switch.class);
    view = Utils.findRequiredView(source, R.id.tp_environment_away_tv, "field 'tpEnvironmentAwayTv' and method 'onModeViewClicked'");
    target.tpEnvironmentAwayTv = Utils.castView(view, R.id.tp_environment_away_tv, "field 'tpEnvironmentAwayTv'", TextView.class);
    environmentAwayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeViewClicked(p0);
      }
    });
    target.tpEnvironmentLl = Utils.findRequiredViewAsType(source, R.id.tp_environment_ll, "field 'tpEnvironmentLl'", LinearLayout.class);
    target.tpEnvironmentPlaceTv = Utils.findRequiredViewAsType(source, R.id.tp_environment_place_tv, "field 'tpEnvironmentPlaceTv'", TextView.class);
    target.tpEnvironmentLeadingTv = Utils.findRequiredViewAsType(source, R.id.tp_environment_leading_tv, "field 'tpEnvironmentLeadingTv'", TextView.class);
    target.tpEnvironmentMeansTv = Utils.findRequiredViewAsType(source, R.id.tp_environment_means_tv, "field 'tpEnvironmentMeansTv'", TextView.class);
    target.tpEnvironmentWayTv = Utils.findRequiredViewAsType(source, R.id.tp_environment_way_tv, "field 'tpEnvironmentWayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TPView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so TPView must not touch its views after unRegister.
    target.tpContentLl = null;
    target.tpThemeAwayTv = null;
    target.tpThemeContentLl = null;
    target.tpThemeContentNameTv = null;
    target.tpThemeContentTimeTv = null;
    target.tpThemeContentPeriodTv = null;
    target.tpTargetAwayTv = null;
    target.tpTargetRv = null;
    target.tpPlanAwayTv = null;
    target.tpPlanRv = null;
    target.tpModeAwayTv = null;
    target.tpModeAwayLl = null;
    target.tpDoctorGroupAwayTv = null;
    target.tpDoctorGroupLl = null;
    target.tpDoctorGroupDoctorTv = null;
    target.tpDoctorGroupFundoctorTv = null;
    target.tpDoctorGroupNurseTv = null;
    target.tpDoctorGroupOtherTv = null;
    target.tpDoctorGroupMessageSwitch = null;
    target.tpEnvironmentAwayTv = null;
    target.tpEnvironmentLl = null;
    target.tpEnvironmentPlaceTv = null;
    target.tpEnvironmentLeadingTv = null;
    target.tpEnvironmentMeansTv = null;
    target.tpEnvironmentWayTv = null;

    // Each listener is removed before its reference is dropped, so the label views no longer call
    // into the TPView.
    themeAwayViewRef.setOnClickListener(null);
    themeAwayViewRef = null;
    targetAwayViewRef.setOnClickListener(null);
    targetAwayViewRef = null;
    planAwayViewRef.setOnClickListener(null);
    planAwayViewRef = null;
    modeAwayViewRef.setOnClickListener(null);
    modeAwayViewRef = null;
    doctorGroupAwayViewRef.setOnClickListener(null);
    doctorGroupAwayViewRef = null;
    environmentAwayViewRef.setOnClickListener(null);
    environmentAwayViewRef = null;
  }
}

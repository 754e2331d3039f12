/*
 * Wires CloudClinic_Activity to its layout in ButterKnife's generated style. The constructor looks
 * up the three RecyclerViews into the activity's fields and attaches click listeners to five
 * views, all of which forward to onViewClicked. It keeps its own references to those five views so
 * that unbind can detach their listeners and null every reference; unbind can run only once per
 * binding.
 */
package com.mk.patient.ui.CloudClinic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class CloudClinic_Activity_ViewBinding implements Unbinder {
  private CloudClinic_Activity target;

  private View llSpeedConsultingView;
  private View llBusinessAnswersView;
  private View stvBusinessteamView;
  private View stvCaseView;
  private View ivOnlineClinicView;

  @UiThread
  public CloudClinic_Activity_ViewBinding(CloudClinic_Activity target) {
    // Uses the window's decor view as the lookup root, so every bound id must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudClinic_Activity_ViewBinding(final CloudClinic_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name when the id is absent or the view
    // has another type.
    target.rvDisease = Utils.findRequiredViewAsType(source, R.id.rv_disease, "field 'rvDisease'", RecyclerView.class);
    target.rvBusinessteam = Utils.findRequiredViewAsType(source, R.id.rv_businessteam, "field 'rvBusinessteam'", RecyclerView.class);
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_speedConsulting, "method 'onViewClicked'");
    llSpeedConsultingView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been posted back,
    // so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_businessAnswers, "method 'onViewClicked'");
    llBusinessAnswersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_businessteam, "method 'onViewClicked'");
    stvBusinessteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_case, "method 'onViewClicked'");
    stvCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_online_clinic, "method 'onViewClicked'");
    ivOnlineClinicView = view;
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
    CloudClinic_Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDisease = null;
    target.rvBusinessteam = null;
    target.rvCase = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through their anonymous listeners.
    llSpeedConsultingView.setOnClickListener(null);
    llSpeedConsultingView = null;
    llBusinessAnswersView.setOnClickListener(null);
    llBusinessAnswersView = null;
    stvBusinessteamView.setOnClickListener(null);
    stvBusinessteamView = null;
    stvCaseView.setOnClickListener(null);
    stvCaseView = null;
    ivOnlineClinicView.setOnClickListener(null);
    ivOnlineClinicView = null;
  }
}

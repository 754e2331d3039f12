/*
 * Connects DiagnoseReport_Activity's @BindView fields and its @OnClick handler to the views of a
 * layout. The constructor finds each view by id in the source view and casts it to the declared
 * type. It also gives the six clickable views a debouncing listener that forwards to
 * onViewClicked. The one-argument form uses the activity window's decor view as the source. unbind
 * reverses all of this, nulling every field and listener, and may be called only once.
 */
package com.mk.patient.ui.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class DiagnoseReport_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private DiagnoseReport_Activity target;

  /**
   * The clickable views are kept in these fields only so unbind can remove their listeners.
   */
  private View view2131297996;

  private View view2131298948;

  private View view2131297997;

  private View view2131300056;

  private View view2131300097;

  private View view2131300033;

  @UiThread
  public DiagnoseReport_Activity_ViewBinding(DiagnoseReport_Activity target) {
    // Delegates with the decor view, so the activity's content must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseReport_Activity_ViewBinding(final DiagnoseReport_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has the wrong type.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    // The share button is both a field and a click source, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_titleRight, "field 'ivTitleRight' and method 'onViewClicked'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_titleRight, "field 'ivTitleRight'", ImageView.class);
    view2131297997 = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked with the
    // clicked view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_userAvatar, "field 'ivUserAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.ivUserSex = Utils.findRequiredViewAsType(source, R.id.iv_userSex, "field 'ivUserSex'", ImageView.class);
    target.tvUserHight = Utils.findRequiredViewAsType(source, R.id.tv_userHight, "field 'tvUserHight'", TextView.class);
    target.tvUserAge = Utils.findRequiredViewAsType(source, R.id.tv_userAge, "field 'tvUserAge'", TextView.class);
    target.tvUserWeight = Utils.findRequiredViewAsType(source, R.id.tv_userWeight, "field 'tvUserWeight'", TextView.class);
    target.llDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.ll_diseaseHistory, "field 'llDiseaseHistory'", LinearLayout.class);
    target.tvDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_diseaseHistory, "field 'tvDiseaseHistory'", TextView.class);
    target.llOtherSymptoms = Utils.findRequiredViewAsType(source, R.id.ll_otherSymptoms, "field 'llOtherSymptoms'", LinearLayout.class);
    target.tvOtherSymptoms = Utils.findRequiredViewAsType(source, R.id.tv_otherSymptoms, "field 'tvOtherSymptoms'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_P, "field 'tvP'", TextView.class);
    target.tvPTime = Utils.findRequiredViewAsType(source, R.id.tv_PTime, "field 'tvPTime'", TextView.class);
    target.rvE = Utils.findRequiredViewAsType(source, R.id.rv_E, "field 'rvE'", RecyclerView.class);
    target.tvSS = Utils.findRequiredViewAsType(source, R.id.tv_SS, "field 'tvSS'", TextView.class);
    target.tvSM = Utils.findRequiredViewAsType(source, R.id.tv_SM, "field 'tvSM'", TextView.class);
    target.llEvidence = Utils.findRequiredViewAsType(source, R.id.ll_evidence, "field 'llEvidence'", LinearLayout.class);
    target.rvEvidence = Utils.findRequiredViewAsType(source, R.id.rv_evidence, "field 'rvEvidence'", RecyclerView.class);
    target.llPhenomenon = Utils.findRequiredViewAsType(source, R.id.ll_phenomenon, "field 'llPhenomenon'", LinearLayout.class);
    target.rvPhenomenon = Utils.findRequiredViewAsType(source, R.id.rv_phenomeno, "field 'rvPhenomenon'", RecyclerView.class);
    // The five click-only views are found without a field assignment, and each gets the same
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_titleBack, "method 'onViewClicked'");
    view2131297996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_titleBack, "method 'onViewClicked'");
    view2131298948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommendedReading, "method 'onViewClicked'");
    view2131300056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selfHelpIntervention, "method 'onViewClicked'");
    view2131300097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_professionalHelp, "method 'onViewClicked'");
    view2131300033 = view;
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
    DiagnoseReport_Activity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once unbound.
    target.nestedScrollView = null;
    target.tvTitleName = null;
    target.ivTitleRight = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.ivUserSex = null;
    target.tvUserHight = null;
    target.tvUserAge = null;
    target.tvUserWeight = null;
    target.llDiseaseHistory = null;
    target.tvDiseaseHistory = null;
    target.llOtherSymptoms = null;
    target.tvOtherSymptoms = null;
    target.tvP = null;
    target.tvPTime = null;
    target.rvE = null;
    target.tvSS = null;
    target.tvSM = null;
    target.llEvidence = null;
    target.rvEvidence = null;
    target.llPhenomenon = null;
    target.rvPhenomenon = null;

    // Removes the listener from every stored click view and clears the reference; the order here
    // does not depend on the binding order.
    view2131298948.setOnClickListener(null);
    view2131298948 = null;
    view2131297996.setOnClickListener(null);
    view2131297996 = null;
    view2131300056.setOnClickListener(null);
    view2131300056 = null;
    view2131300097.setOnClickListener(null);
    view2131300097 = null;
    view2131300033.setOnClickListener(null);
    view2131300033 = null;
    view2131297997.setOnClickListener(null);
    view2131297997 = null;
  }
}

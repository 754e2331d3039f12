/*
 * Connects QOL_FromActivity to its layout. The constructor looks up four display views and six
 * checkboxes by id and stores them in the activity's fields. It wires every checkbox's
 * checked-state changes into one handler, onCompoundButtonClickedForKnowledgeAndCognition, and
 * sends debounced clicks on tv_desc to onViewClicked. The private view fields keep the views that
 * got listeners so that unbind can detach them later. unbind clears the activity's fields and the
 * listeners, and a second call throws.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class QOL_FromActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private QOL_FromActivity target;

  /**
   * Each of these fields keeps one view that received a listener, named as it stands, so unbind
   * can remove that listener without a second lookup.
   */
  private View view7f09036a;

  private View view7f090320;

  private View view7f0903a4;

  private View view7f090383;

  private View view7f090400;

  private View view7f0903a6;

  private View view7f09043a;

  @UiThread
  public QOL_FromActivity_ViewBinding(QOL_FromActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved anywhere in the
    // activity's window; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QOL_FromActivity_ViewBinding(final QOL_FromActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so binding stops at the first missing view.
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    // Field names and ids pair as written: tvScoreTotal is filled from tv_scoreNow, and
    // tvScoreRank from tv_scoreTotal.
    target.tvScoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_scoreNow, "field 'tvScoreTotal'", TextView.class);
    target.tvScoreRank = Utils.findRequiredViewAsType(source, R.id.tv_scoreTotal, "field 'tvScoreRank'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each checkbox follows the same steps: look up the view, cast it into the activity field,
    // remember it for unbind, then attach a listener.
    view = Utils.findRequiredView(source, R.id.ckb_facial_5, "field 'ckbFacial5' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial5 = Utils.castView(view, R.id.ckb_facial_5, "field 'ckbFacial5'", CheckBox.class);
    view7f09036a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_facial_4, "field 'ckbFacial4' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial4 = Utils.castView(view, R.id.ckb_facial_4, "field 'ckbFacial4'", CheckBox.class);
    view7f090320 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_facial_3, "field 'ckbFacial3' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial3 = Utils.castView(view, R.id.ckb_facial_3, "field 'ckbFacial3'", CheckBox.class);
    view7f0903a4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_facial_2, "field 'ckbFacial2' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial2 = Utils.castView(view, R.id.ckb_facial_2, "field 'ckbFacial2'", CheckBox.class);
    view7f090383 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_facial_1, "field 'ckbFacial1' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial1 = Utils.castView(view, R.id.ckb_facial_1, "field 'ckbFacial1'", CheckBox.class);
    view7f090400 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ckb_facial_0, "field 'ckbFacial0' and method 'onCompoundButtonClickedForKnowledgeAndCognition'");
    target.ckbFacial0 = Utils.castView(view, R.id.ckb_facial_0, "field 'ckbFacial0'", CheckBox.class);
    view7f0903a6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
          CompoundButton p0,
          boolean p1) {
        target.onCompoundButtonClickedForKnowledgeAndCognition(p0, p1);
      }
    });
    // tv_desc is not stored in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    view7f09043a = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one double tap does not run
    // onViewClicked twice.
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
    QOL_FromActivity target = this.target;
    // Reading and then nulling target first makes a second unbind throw instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, then detaches each stored view's listener and drops
    // the view, so no view keeps a listener that points back at the activity.
    target.tv_1 = null;
    target.tvScoreTotal = null;
    target.tvScoreRank = null;
    target.recyclerView = null;
    target.ckbFacial5 = null;
    target.ckbFacial4 = null;
    target.ckbFacial3 = null;
    target.ckbFacial2 = null;
    target.ckbFacial1 = null;
    target.ckbFacial0 = null;

    ((CompoundButton) view7f09036a).setOnCheckedChangeListener(null);
    view7f09036a = null;
    ((CompoundButton) view7f090320).setOnCheckedChangeListener(null);
    view7f090320 = null;
    ((CompoundButton) view7f0903a4).setOnCheckedChangeListener(null);
    view7f0903a4 = null;
    ((CompoundButton) view7f090383).setOnCheckedChangeListener(null);
    view7f090383 = null;
    ((CompoundButton) view7f090400).setOnCheckedChangeListener(null);
    view7f090400 = null;
    ((CompoundButton) view7f0903a6).setOnCheckedChangeListener(null);
    view7f0903a6 = null;
    view7f09043a.setOnClickListener(null);
    view7f09043a = null;
  }
}

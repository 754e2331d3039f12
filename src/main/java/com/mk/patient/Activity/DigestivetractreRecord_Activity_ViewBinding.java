/*
 * Connects the activity's fields to the views in its layout and later disconnects them. The
 * constructor looks up each checkbox, the list container and the RecyclerView by id. For rb15,
 * rb16 and rb17 it also installs click listeners that forward to onViewClicked. unbind reverses
 * all of this, and it must run at most once per binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

/**
 * 消化道
 */
public class DigestivetractreRecord_Activity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DigestivetractreRecord_Activity target;

  /**
   * The three views that get click listeners are kept so unbind can remove those listeners after
   * the activity's own fields are nulled.
   */
  private View rb15View;
  private View rb16View;
  private View rb17View;

  @UiThread
  public DigestivetractreRecord_Activity_ViewBinding(DigestivetractreRecord_Activity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigestivetractreRecord_Activity_ViewBinding(final DigestivetractreRecord_Activity target,
      View source) {
    this.target = target;

    target.rb1 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb1, "field 'rb1'", CheckBox.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb2, "field 'rb2'", CheckBox.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb3, "field 'rb3'", CheckBox.class);
    target.rb4 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb4, "field 'rb4'", CheckBox.class);
    target.rb5 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb5, "field 'rb5'", CheckBox.class);
    target.rb6 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb6, "field 'rb6'", CheckBox.class);
    target.rb7 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb7, "field 'rb7'", CheckBox.class);
    target.rb8 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb8, "field 'rb8'", CheckBox.class);
    target.rb9 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb9, "field 'rb9'", CheckBox.class);
    target.rb10 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb10, "field 'rb10'", CheckBox.class);
    target.rb11 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb11, "field 'rb11'", CheckBox.class);
    target.rb12 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb12, "field 'rb12'", CheckBox.class);
    target.rb13 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb13, "field 'rb13'", CheckBox.class);
    target.rb14 = Utils.findRequiredViewAsType(source, R.id.activity_digestivetractrecord_rb14, "field 'rb14'", CheckBox.class);
    View view;
    // These three are found as plain views first so the same view can be stored in its field and
    // also get a listener. The description names both uses in the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.activity_digestivetractrecord_rb15, "field 'rb15' and method 'onViewClicked'");
    target.rb15 = Utils.castView(view, R.id.activity_digestivetractrecord_rb15, "field 'rb15'", CheckBox.class);
    rb15View = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession before
    // calling onViewClicked, on top of the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digestivetractrecord_rb16, "field 'rb16' and method 'onViewClicked'");
    target.rb16 = Utils.castView(view, R.id.activity_digestivetractrecord_rb16, "field 'rb16'", CheckBox.class);
    rb16View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_digestivetractrecord_rb17, "field 'rb17' and method 'onViewClicked'");
    target.rb17 = Utils.castView(view, R.id.activity_digestivetractrecord_rb17, "field 'rb17'", CheckBox.class);
    rb17View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list_ll = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'list_ll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigestivetractreRecord_Activity target = this.target;
    // A second call throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding on to its views.
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rb6 = null;
    target.rb7 = null;
    target.rb8 = null;
    target.rb9 = null;
    target.rb10 = null;
    target.rb11 = null;
    target.rb12 = null;
    target.rb13 = null;
    target.rb14 = null;
    target.rb15 = null;
    target.rb16 = null;
    target.rb17 = null;
    target.list_ll = null;
    target.mRecyclerView = null;

    // Removing the listeners drops their references to the activity, which they reach through
    // target.
    rb15View.setOnClickListener(null);
    rb15View = null;
    rb16View.setOnClickListener(null);
    rb16View = null;
    rb17View.setOnClickListener(null);
    rb17View = null;
  }
}

/*
 * Connects GroupInfo_Activity to its layout. It assigns the member grid, switch, group name text,
 * header image and see-more text to the activity's fields. It routes the switch's checked changes
 * to onCheckChanged and taps on four views to the single onClick handler, which branches on the
 * view id. unbind clears the fields and listeners and may run only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;

public class GroupInfo_Activity_ViewBinding implements Unbinder {
  private GroupInfo_Activity target;

  /**
   * Each view that carries a listener is kept in a field so unbind can detach that listener.
   */
  private View view2131297575;

  private View view2131299217;

  private View view2131297570;

  private View view2131297574;

  private View view2131297569;

  @UiThread
  public GroupInfo_Activity_ViewBinding(GroupInfo_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupInfo_Activity_ViewBinding(final GroupInfo_Activity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.group_info_member_rv, "field 'mRecyclerView'", RecyclerView.class);
    // The switch is looked up once and serves both as the aSwitch field and as the host of the
    // checked-change listener; castView throws if the view is not a Switch.
    view = Utils.findRequiredView(source, R.id.group_info_switch, "field 'aSwitch' and method 'onCheckChanged'");
    target.aSwitch = Utils.castView(view, R.id.group_info_switch, "field 'aSwitch'", Switch.class);
    // The listener forwards every state change to onCheckChanged, including changes made in code.
    view2131297575 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p0, p1);
      }
    });
    target.groupNameTv = Utils.findRequiredViewAsType(source, R.id.group_info_group_name_tv, "field 'groupNameTv'", TextView.class);
    target.headCiv = Utils.findRequiredViewAsType(source, R.id.group_info_head, "field 'headCiv'", CircleImageView.class);
    // The see-more text is both a field and a click target, so it follows the same pattern as the
    // switch.
    view = Utils.findRequiredView(source, R.id.see_more_tv, "field 'see_more_tv' and method 'onClick'");
    target.see_more_tv = Utils.castView(view, R.id.see_more_tv, "field 'see_more_tv'", TextView.class);
    view2131299217 = view;
    // Debounced clicks stop a quick double tap from triggering the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The files, notice and exit-group views have no fields; their clicks all go to onClick, which
    // tells them apart by id.
    view = Utils.findRequiredView(source, R.id.group_info_files_stv, "method 'onClick'");
    view2131297570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_notice_stv, "method 'onClick'");
    view2131297574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_info_exit_group, "method 'onClick'");
    view2131297569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupInfo_Activity target = this.target;
    // target is cleared on the first call, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so the activity no longer holds views after unbinding.
    target.mRecyclerView = null;
    target.aSwitch = null;
    target.groupNameTv = null;
    target.headCiv = null;
    target.see_more_tv = null;

    ((CompoundButton) view2131297575).setOnCheckedChangeListener(null);
    // The switch's listener is removed just above; each stored view then drops its click listener,
    // because those anonymous listeners hold the activity.
    view2131297575 = null;
    view2131299217.setOnClickListener(null);
    view2131299217 = null;
    view2131297570.setOnClickListener(null);
    view2131297570 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297569.setOnClickListener(null);
    view2131297569 = null;
  }
}

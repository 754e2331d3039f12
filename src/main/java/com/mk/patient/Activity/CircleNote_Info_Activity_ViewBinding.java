/*
 * Connects a CircleNote_Info_Activity to its layout. The two-argument constructor looks up each
 * required view under a source view and stores it in the matching activity field. For seven
 * clickable views it also keeps its own reference and installs a debouncing listener that sends
 * every click to the activity's single onViewClicked(View) handler. unbind() undoes all of this in
 * one pass: it nulls the activity fields, then detaches and drops the seven listener views, and it
 * may run only once per binding.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class CircleNote_Info_Activity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private CircleNote_Info_Activity target;

  /**
   * These are held apart from the activity fields so that unbind() can still reach the seven
   * clickable views after the activity fields are nulled. It needs them to remove their click
   * listeners.
   */
  private View addfollowTvView;
  private View editTvView;
  private View commendIvView;
  private View collectIvView;
  private View shareIvView;
  private View inputSbtnView;
  private View sendTvView;

  /**
   * Uses the window's decor view as the search root, so every lookup runs over the whole window.
   * The activity must have set its content view before this runs.
   */
  @UiThread
  public CircleNote_Info_Activity_ViewBinding(CircleNote_Info_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleNote_Info_Activity_ViewBinding(final CircleNote_Info_Activity target,
      View source) {
    this.target = target;

    // Scratch slot reused for each clickable view while it is looked up, cast, stored and given a
    // listener.
    View view;
    target.userhead_iv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_userhead_iv, "field 'userhead_iv'", ImageView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_username_tv, "field 'username_tv'", TextView.class);
    // Utils puts this description into the exception it throws when the id is not found under
    // source. It names both the field and the handler because this view feeds both.
    view = Utils.findRequiredView(source, R.id.addfollow_tv, "field 'addfollow_tv' and method 'onViewClicked'");
    target.addfollow_tv = Utils.castView(view, R.id.addfollow_tv, "field 'addfollow_tv'", TextView.class);
    addfollowTvView = view;
    // All seven listeners call the same onViewClicked, so that method has to tell views apart by
    // the view it receives. The debouncing base class drops further clicks until the current one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_tv, "field 'edit_tv' and method 'onViewClicked'");
    target.edit_tv = Utils.castView(view, R.id.edit_tv, "field 'edit_tv'", TextView.class);
    editTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.member_iv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_member_iv, "field 'member_iv'", ImageView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_createtime_tv, "field 'createtime_tv'", TextView.class);
    target.hote_iv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_hote_iv, "field 'hote_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_title_tv, "field 'title_tv'", TextView.class);
    // findRequiredViewAsType looks up the view and checks its class in one step. It fails with the
    // given description if the view is absent or of another type.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.watchnum_tv = Utils.findRequiredViewAsType(source, R.id.tv_watchnum, "field 'watchnum_tv'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.bottom_other_rl = Utils.findRequiredViewAsType(source, R.id.bottom_other_rl, "field 'bottom_other_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commend_iv, "field 'commend_iv' and method 'onViewClicked'");
    target.commend_iv = Utils.castView(view, R.id.commend_iv, "field 'commend_iv'", ImageView.class);
    commendIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'collect_iv' and method 'onViewClicked'");
    target.collect_iv = Utils.castView(view, R.id.collect_iv, "field 'collect_iv'", ImageView.class);
    collectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onViewClicked'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_sbtn, "field 'input_sbtn' and method 'onViewClicked'");
    // The field is typed as the library's SuperButton, so the cast fails if the layout puts a
    // different view class under this id.
    target.input_sbtn = Utils.castView(view, R.id.input_sbtn, "field 'input_sbtn'", SuperButton.class);
    inputSbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom_input_rl = Utils.findRequiredViewAsType(source, R.id.bottom_input_rl, "field 'bottom_input_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.act_circlenote_info_send_tv, "field 'send_tv' and method 'onViewClicked'");
    target.send_tv = Utils.castView(view, R.id.act_circlenote_info_send_tv, "field 'send_tv'", TextView.class);
    sendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.message_edt = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_message_edt, "field 'message_edt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleNote_Info_Activity target = this.target;
    // target is read before anything is cleared, so a repeated unbind() fails here instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity keeps no view references once
    // unbound.
    target.userhead_iv = null;
    target.username_tv = null;
    target.addfollow_tv = null;
    target.edit_tv = null;
    target.member_iv = null;
    target.createtime_tv = null;
    target.hote_iv = null;
    target.title_tv = null;
    target.rv_content = null;
    target.tv_address = null;
    target.watchnum_tv = null;
    target.commentRecyclerView = null;
    target.bottom_other_rl = null;
    target.commend_iv = null;
    target.collect_iv = null;
    target.share_iv = null;
    target.input_sbtn = null;
    target.bottom_input_rl = null;
    target.send_tv = null;
    target.message_edt = null;

    // Each listener is detached before its view reference is dropped. The anonymous listeners
    // capture the activity, so leaving them on the views would keep the activity reachable through
    // them.
    addfollowTvView.setOnClickListener(null);
    addfollowTvView = null;
    editTvView.setOnClickListener(null);
    editTvView = null;
    commendIvView.setOnClickListener(null);
    commendIvView = null;
    collectIvView.setOnClickListener(null);
    collectIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    inputSbtnView.setOnClickListener(null);
    inputSbtnView = null;
    sendTvView.setOnClickListener(null);
    sendTvView = null;
  }
}

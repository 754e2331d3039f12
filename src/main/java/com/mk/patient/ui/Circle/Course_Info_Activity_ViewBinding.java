/*
 * Wires the views of a Course_Info_Activity layout into that activity's fields and sends clicks on
 * five of them to the activity's onViewClicked method. The constructor looks up each id under the
 * given root view and assigns the result to the matching target field. It keeps its own reference
 * to each clickable view. unbind later uses those references to clear the target's fields and
 * detach the listeners, and it can run only once per instance.
 */
package com.mk.patient.ui.Circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.PlayPauseView;
import com.mk.patient.View.StickyScrollView;

/**
 * Each lookup uses a Required variant of ButterKnife's helpers, so a missing id or wrong view type
 * throws during construction, naming the field in the message.
 */
public class Course_Info_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private Course_Info_Activity target;

  /**
   * The clickable views are kept here and not read back from the target, because unbind nulls the
   * target's fields before it removes the listeners.
   */
  private View commendClickedView;

  private View collectClickedView;

  private View shareClickedView;

  private View inputClickedView;

  private View audioStatusClickedView;

  @UiThread
  public Course_Info_Activity_ViewBinding(Course_Info_Activity target) {
    // With no explicit root, the window's decor view is searched, so any id anywhere in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Course_Info_Activity_ViewBinding(final Course_Info_Activity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener: it holds the view found by id before it is cast
    // and stored.
    View view;
    target.stickyScrollView = Utils.findRequiredViewAsType(source, R.id.stickyScrollView, "field 'stickyScrollView'", StickyScrollView.class);
    target.userhead_iv = Utils.findRequiredViewAsType(source, R.id.userhead_iv, "field 'userhead_iv'", ImageView.class);
    target.username_tv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_username_tv, "field 'username_tv'", TextView.class);
    target.createtime_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'createtime_tv'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_recyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.bottom_other_rl = Utils.findRequiredViewAsType(source, R.id.bottom_other_rl, "field 'bottom_other_rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.commend_iv, "field 'commend_iv' and method 'onViewClicked'");
    target.commend_iv = Utils.castView(view, R.id.commend_iv, "field 'commend_iv'", ImageView.class);
    commendClickedView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in quick succession and then
    // calls doClick, which forwards the clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_iv, "field 'collect_iv' and method 'onViewClicked'");
    target.collect_iv = Utils.castView(view, R.id.collect_iv, "field 'collect_iv'", ImageView.class);
    collectClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'onViewClicked'");
    target.share_iv = Utils.castView(view, R.id.share_iv, "field 'share_iv'", ImageView.class);
    shareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_sbtn, "field 'input_sbtn' and method 'onViewClicked'");
    target.input_sbtn = Utils.castView(view, R.id.input_sbtn, "field 'input_sbtn'", SuperButton.class);
    inputClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom_input_rl = Utils.findRequiredViewAsType(source, R.id.bottom_input_rl, "field 'bottom_input_rl'", RelativeLayout.class);
    target.send_tv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_send_tv, "field 'send_tv'", TextView.class);
    target.message_edt = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_message_edt, "field 'message_edt'", EditText.class);
    target.audio_cl = Utils.findRequiredViewAsType(source, R.id.audio_cl, "field 'audio_cl'", CardView.class);
    // The quoted description only appears in exception text when the lookup fails; the field
    // actually assigned is audioStatusView.
    view = Utils.findRequiredView(source, R.id.audio_status_view, "field 'audioPlayPauseView' and method 'onViewClicked'");
    target.audioStatusView = Utils.castView(view, R.id.audio_status_view, "field 'audioPlayPauseView'", PlayPauseView.class);
    audioStatusClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audioProgressBar = Utils.findRequiredViewAsType(source, R.id.audio_progressBar, "field 'audioProgressBar'", SeekBar.class);
    target.audio_title_tv = Utils.findRequiredViewAsType(source, R.id.audio_title_tv, "field 'audioTitleTv'", TextView.class);
    target.audioProgressTimeTv = Utils.findRequiredViewAsType(source, R.id.audio_progressTime_tv, "field 'audioProgressTimeTv'", TextView.class);
    target.audioTotalTimeTv = Utils.findRequiredViewAsType(source, R.id.audio_totalTime_tv, "field 'audioTotalTimeTv'", TextView.class);
    target.studyNumTv = Utils.findRequiredViewAsType(source, R.id.act_circlenote_info_studyNum_tv, "field 'studyNumTv'", TextView.class);
    target.ll_agentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'll_agentweb'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Course_Info_Activity target = this.target;
    // A second unbind, or an unbind after a failed clear, stops here with an exception and does
    // not null fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target before clearing fields, so this instance no longer holds the
    // activity.
    this.target = null;

    target.stickyScrollView = null;
    target.userhead_iv = null;
    target.username_tv = null;
    target.createtime_tv = null;
    target.title_tv = null;
    target.commentRecyclerView = null;
    target.bottom_other_rl = null;
    target.commend_iv = null;
    target.collect_iv = null;
    target.share_iv = null;
    target.input_sbtn = null;
    target.bottom_input_rl = null;
    target.send_tv = null;
    target.message_edt = null;
    target.audio_cl = null;
    target.audioStatusView = null;
    target.audioProgressBar = null;
    target.audio_title_tv = null;
    target.audioProgressTimeTv = null;
    target.audioTotalTimeTv = null;
    target.studyNumTv = null;
    target.ll_agentweb = null;

    // The anonymous listeners capture the target, so removing them keeps the views from holding
    // the activity after unbind; the view references are then dropped too.
    commendClickedView.setOnClickListener(null);
    commendClickedView = null;
    collectClickedView.setOnClickListener(null);
    collectClickedView = null;
    shareClickedView.setOnClickListener(null);
    shareClickedView = null;
    inputClickedView.setOnClickListener(null);
    inputClickedView = null;
    audioStatusClickedView.setOnClickListener(null);
    audioStatusClickedView = null;
  }
}

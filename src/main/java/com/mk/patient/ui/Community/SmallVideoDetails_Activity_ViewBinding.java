/*
 * Connects the views of a small-video detail screen to fields of SmallVideoDetails_Activity and
 * sends their clicks to that activity. The constructor finds each view by id under one root,
 * checks its type, stores it in the activity's field, and for the 15 clickable views attaches a
 * debounced listener that calls target.onViewClicked with the tapped view. Each clickable view is
 * also kept in one of this binder's own fields, so unbind can later detach its listener. unbind
 * empties every activity field it filled and detaches every listener. It may be called only once
 * per binder.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView2;

public class SmallVideoDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. Its null value is how unbind spots a second call.
   */
  private SmallVideoDetails_Activity target;

  /**
   * This field and the 14 like it each hold one clickable view. Nothing else points unbind at the
   * views whose listeners it must remove, including iv_extend, which has no field on the activity.
   */
  private View view2131299894;

  private View view2131299892;

  private View view2131299895;

  private View view2131299891;

  private View view2131299600;

  private View view2131298004;

  private View view2131299983;

  private View view2131299128;

  private View view2131299120;

  private View view2131300286;

  private View view2131300287;

  private View view2131298909;

  private View view2131298898;

  private View view2131298918;

  private View view2131297890;

  @UiThread
  public SmallVideoDetails_Activity_ViewBinding(SmallVideoDetails_Activity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order. If a view is missing or has the wrong type, ButterKnife throws
   * IllegalStateException at that point, and fields bound before it stay set.
   */
  @UiThread
  public SmallVideoDetails_Activity_ViewBinding(final SmallVideoDetails_Activity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, so a missing view gives
    // an error that says which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_goForward, "field 'tvGoForward' and method 'onViewClicked'");
    // castView checks the view found against DrawableCenterTextView2 and throws if it is some
    // other class, rather than failing later with a ClassCastException.
    target.tvGoForward = Utils.castView(view, R.id.tv_goForward, "field 'tvGoForward'", DrawableCenterTextView2.class);
    view2131299894 = view;
    // Each listener captures the final target parameter, not this.target. Clearing this.target
    // alone would therefore not stop clicks from reaching the activity. ButterKnife's debouncing
    // listener drops a rapid repeat click before it reaches doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 15 listeners call the same method, so onViewClicked must tell views apart by the
        // clicked argument, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goComment, "field 'tvGoComment' and method 'onViewClicked'");
    target.tvGoComment = Utils.castView(view, R.id.tv_goComment, "field 'tvGoComment'", DrawableCenterTextView2.class);
    view2131299892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goLike, "field 'tvGoLike' and method 'onViewClicked'");
    target.tvGoLike = Utils.castView(view, R.id.tv_goLike, "field 'tvGoLike'", DrawableCenterTextView2.class);
    view2131299895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goCollect, "field 'tvGoCollect' and method 'onViewClicked'");
    target.tvGoCollect = Utils.castView(view, R.id.tv_goCollect, "field 'tvGoCollect'", DrawableCenterTextView2.class);
    view2131299891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A view with no click handling is found and type-checked in one call, and no listener or
    // extra field is kept for it.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The toolbar icon is bound to toolbar_right_iv, spelled as it stands, both here and in the
    // error text.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'onViewClicked'");
    target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", ImageView.class);
    view2131299600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_userAvatar, "field 'ivUserAvatar' and method 'onViewClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_userAvatar, "field 'ivUserAvatar'", ImageView.class);
    view2131298004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131299983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvTime only shows text, so it gets no listener, unlike tvName just above.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_follow, "field 'sbtnFollow' and method 'onViewClicked'");
    // SuperButton comes from the com.allen.library package. Follow and delete are both clickable
    // here.
    target.sbtnFollow = Utils.castView(view, R.id.sbtn_follow, "field 'sbtnFollow'", SuperButton.class);
    view2131299128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_del, "field 'sbtnDel' and method 'onViewClicked'");
    target.sbtnDel = Utils.castView(view, R.id.sbtn_del, "field 'sbtnDel'", SuperButton.class);
    view2131299120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The cover image and the play icon both send clicks to the same handler, so a tap on either
    // can be treated the same way in onViewClicked.
    view = Utils.findRequiredView(source, R.id.video_iv_cover, "field 'video_iv_cover' and method 'onViewClicked'");
    target.video_iv_cover = Utils.castView(view, R.id.video_iv_cover, "field 'video_iv_cover'", ImageView.class);
    view2131300286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_iv_play, "field 'video_iv_play' and method 'onViewClicked'");
    target.video_iv_play = Utils.castView(view, R.id.video_iv_play, "field 'video_iv_play'", ImageView.class);
    view2131300287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The duration SuperButton is bound for display only and receives no click listener.
    target.video_sbtn_duration = Utils.findRequiredViewAsType(source, R.id.video_sbtn_duration, "field 'video_sbtn_duration'", SuperButton.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tvForwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardNum, "field 'tvForwardNum'", TextView.class);
    target.ivForwardLine = Utils.findRequiredViewAsType(source, R.id.iv_forwardLine, "field 'ivForwardLine'", ImageView.class);
    // The count rows take clicks on their RelativeLayout container, while the count text and line
    // images inside stay plain fields.
    view = Utils.findRequiredView(source, R.id.rl_forwardNum, "field 'rlForwardNum' and method 'onViewClicked'");
    target.rlForwardNum = Utils.castView(view, R.id.rl_forwardNum, "field 'rlForwardNum'", RelativeLayout.class);
    view2131298909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.ivCommentLine = Utils.findRequiredViewAsType(source, R.id.iv_commentLine, "field 'ivCommentLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_commentNum, "field 'rlCommentNum' and method 'onViewClicked'");
    target.rlCommentNum = Utils.castView(view, R.id.rl_commentNum, "field 'rlCommentNum'", RelativeLayout.class);
    view2131298898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_likedNum, "field 'tvLikedNum'", TextView.class);
    target.ivLikedLine = Utils.findRequiredViewAsType(source, R.id.iv_likedLine, "field 'ivLikedLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_likedNum, "field 'rlLikedNum' and method 'onViewClicked'");
    target.rlLikedNum = Utils.castView(view, R.id.rl_likedNum, "field 'rlLikedNum'", RelativeLayout.class);
    view2131298918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // flInteractionContent is a plain FrameLayout field with no click handling.
    target.flInteractionContent = Utils.findRequiredViewAsType(source, R.id.fl_interaction_content, "field 'flInteractionContent'", FrameLayout.class);
    // iv_extend is bound for its click only. No activity field receives it, which is why unbind
    // has no field line for it but still clears its listener.
    view = Utils.findRequiredView(source, R.id.iv_extend, "method 'onViewClicked'");
    view2131297890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy is taken first so this.target can be cleared before the activity's fields are
    // touched.
    SmallVideoDetails_Activity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 26 fields drops the activity's references to views. Any later use of them
    // inside the activity finds null, so code that runs after unbind must check for it.
    target.tvGoForward = null;
    target.tvGoComment = null;
    target.tvGoLike = null;
    target.tvGoCollect = null;
    target.llContent = null;
    target.toolbar_right_iv = null;
    target.ivUserAvatar = null;
    target.tvName = null;
    target.tvTime = null;
    target.sbtnFollow = null;
    target.sbtnDel = null;
    target.tv_content = null;
    target.video_iv_cover = null;
    target.video_iv_play = null;
    target.video_sbtn_duration = null;
    target.tv_address = null;
    target.tvForwardNum = null;
    target.ivForwardLine = null;
    target.rlForwardNum = null;
    target.tvCommentNum = null;
    target.ivCommentLine = null;
    target.rlCommentNum = null;
    target.tvLikedNum = null;
    target.ivLikedLine = null;
    target.rlLikedNum = null;
    target.flInteractionContent = null;

    // Removing each listener drops the captured reference to the activity held by a view that may
    // outlive it, and stops stray clicks from calling onViewClicked after unbind.
    view2131299894.setOnClickListener(null);
    view2131299894 = null;
    view2131299892.setOnClickListener(null);
    view2131299892 = null;
    view2131299895.setOnClickListener(null);
    view2131299895 = null;
    view2131299891.setOnClickListener(null);
    view2131299891 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131298004.setOnClickListener(null);
    view2131298004 = null;
    view2131299983.setOnClickListener(null);
    view2131299983 = null;
    view2131299128.setOnClickListener(null);
    view2131299128 = null;
    view2131299120.setOnClickListener(null);
    view2131299120 = null;
    view2131300286.setOnClickListener(null);
    view2131300286 = null;
    view2131300287.setOnClickListener(null);
    view2131300287 = null;
    view2131298909.setOnClickListener(null);
    view2131298909 = null;
    view2131298898.setOnClickListener(null);
    view2131298898 = null;
    view2131298918.setOnClickListener(null);
    view2131298918 = null;
    // iv_extend is handled last here, matching the order in which it was bound.
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
  }
}

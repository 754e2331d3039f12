// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the behavior-article layout to the activity: twenty-three views go into fields and twelve
 * clickable ones route to target.onViewClicked, and unbind reverses it all.
 */
public class BehaviorArticleDetails_Activity_ViewBinding implements Unbinder {
  private BehaviorArticleDetails_Activity target;

  /**
   * Private handles on the twelve clickable views, kept only so unbind can clear their listeners;
   * iv_extend has no other reference.
   */
  private View view2131558803;

  private View view2131558695;

  private View view2131558804;

  private View view2131558805;

  private View view2131558812;

  private View view2131558813;

  private View view2131558814;

  private View view2131558825;

  private View view2131558824;

  private View view2131558823;

  private View view2131558826;

  private View view2131558828;

  @UiThread
  public BehaviorArticleDetails_Activity_ViewBinding(BehaviorArticleDetails_Activity target) {
    // The single-argument form searches the window's decor view, which only finds these ids after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The final target is captured by each anonymous click listener created below.
   */
  @UiThread
  public BehaviorArticleDetails_Activity_ViewBinding(final BehaviorArticleDetails_Activity target,
      View source) {
    this.target = target;

    // The scratch local carries each clickable view from lookup through cast, storage and listener
    // setup, then gets reused for the next one.
    View view;
    // Missing ids throw at once, and the quoted description, naming field and handler, goes into
    // the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'onViewClicked'");
    target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", ImageView.class);
    view2131558803 = view;
    // A debounced listener forwards the click to doClick and keeps a strong reference to target
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click lands in the one handler with the clicked view as argument, so that handler
        // must branch on which view it got.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131558695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and typed in one call and are not kept by the binding itself.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_isTopping = Utils.findRequiredViewAsType(source, R.id.tv_isTopping, "field 'tv_isTopping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_userAvatar, "field 'ivUserAvatar' and method 'onViewClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_userAvatar, "field 'ivUserAvatar'", ImageView.class);
    view2131558804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbtn_follow, "field 'sbtnFollow' and method 'onViewClicked'");
    target.sbtnFollow = Utils.castView(view, R.id.sbtn_follow, "field 'sbtnFollow'", SuperButton.class);
    view2131558805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required like the rest, so a layout without this container fails binding.
    target.llAgentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'llAgentweb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_forwardNum, "field 'rlForwardNum' and method 'onViewClicked'");
    target.rlForwardNum = Utils.castView(view, R.id.rl_forwardNum, "field 'rlForwardNum'", RelativeLayout.class);
    view2131558812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commentNum, "field 'rlCommentNum' and method 'onViewClicked'");
    target.rlCommentNum = Utils.castView(view, R.id.rl_commentNum, "field 'rlCommentNum'", RelativeLayout.class);
    view2131558813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_likedNum, "field 'rlLikedNum' and method 'onViewClicked'");
    target.rlLikedNum = Utils.castView(view, R.id.rl_likedNum, "field 'rlLikedNum'", RelativeLayout.class);
    view2131558814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivForwardLine = Utils.findRequiredViewAsType(source, R.id.iv_forwardLine, "field 'ivForwardLine'", ImageView.class);
    target.ivCommentLine = Utils.findRequiredViewAsType(source, R.id.iv_commentLine, "field 'ivCommentLine'", ImageView.class);
    target.ivLikedLine = Utils.findRequiredViewAsType(source, R.id.iv_likedLine, "field 'ivLikedLine'", ImageView.class);
    target.tvForwardNum = Utils.findRequiredViewAsType(source, R.id.tv_forwardNum, "field 'tvForwardNum'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
    target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_likedNum, "field 'tvLikedNum'", TextView.class);
    // The action buttons must be DrawableCenterTextView2; castView throws if the view under this
    // id has another type.
    view = Utils.findRequiredView(source, R.id.tv_goLike, "field 'tvGoLike' and method 'onViewClicked'");
    target.tvGoLike = Utils.castView(view, R.id.tv_goLike, "field 'tvGoLike'", DrawableCenterTextView2.class);
    view2131558825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goComment, "field 'tvGoComment' and method 'onViewClicked'");
    target.tvGoComment = Utils.castView(view, R.id.tv_goComment, "field 'tvGoComment'", DrawableCenterTextView2.class);
    view2131558824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goForward, "field 'tvGoForward' and method 'onViewClicked'");
    target.tvGoForward = Utils.castView(view, R.id.tv_goForward, "field 'tvGoForward'", DrawableCenterTextView2.class);
    view2131558823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goCollect, "field 'tvGoCollect' and method 'onViewClicked'");
    target.tvGoCollect = Utils.castView(view, R.id.tv_goCollect, "field 'tvGoCollect'", DrawableCenterTextView2.class);
    view2131558826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup order has no effect on behavior, since each call is independent; only a failing
    // lookup stops the remaining ones.
    target.flInteractionContent = Utils.findRequiredViewAsType(source, R.id.fl_interaction_content, "field 'flInteractionContent'", FrameLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Bound for clicks alone; the private field is the only holder of this view.
    view = Utils.findRequiredView(source, R.id.iv_extend, "method 'onViewClicked'");
    view2131558828 = view;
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
    BehaviorArticleDetails_Activity target = this.target;
    // The stored target marks whether binding is live, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes the later steps run once only, while the local still
    // gives access to the fields.
    this.target = null;

    // All assigned fields are nulled, so the activity keeps no view references after unbind.
    target.toolbar_right_iv = null;
    target.tvName = null;
    target.tvTime = null;
    target.tv_title = null;
    target.tv_isTopping = null;
    target.ivUserAvatar = null;
    target.sbtnFollow = null;
    target.llAgentweb = null;
    target.rlForwardNum = null;
    target.rlCommentNum = null;
    target.rlLikedNum = null;
    target.ivForwardLine = null;
    target.ivCommentLine = null;
    target.ivLikedLine = null;
    target.tvForwardNum = null;
    target.tvCommentNum = null;
    target.tvLikedNum = null;
    target.tvGoLike = null;
    target.tvGoComment = null;
    target.tvGoForward = null;
    target.tvGoCollect = null;
    target.flInteractionContent = null;
    target.llContent = null;

    // Listener removal relies on the private handles, since the target's fields are already gone
    // by this point.
    view2131558803.setOnClickListener(null);
    view2131558803 = null;
    view2131558695.setOnClickListener(null);
    view2131558695 = null;
    view2131558804.setOnClickListener(null);
    view2131558804 = null;
    view2131558805.setOnClickListener(null);
    view2131558805 = null;
    view2131558812.setOnClickListener(null);
    view2131558812 = null;
    view2131558813.setOnClickListener(null);
    view2131558813 = null;
    view2131558814.setOnClickListener(null);
    view2131558814 = null;
    view2131558825.setOnClickListener(null);
    view2131558825 = null;
    view2131558824.setOnClickListener(null);
    view2131558824 = null;
    view2131558823.setOnClickListener(null);
    view2131558823 = null;
    view2131558826.setOnClickListener(null);
    view2131558826 = null;
    view2131558828.setOnClickListener(null);
    view2131558828 = null;
  }
}

/*
 * Binds the views of the video detail screen into fields of a VideoInfo_Activity and sends clicks
 * on eleven of those views to the activity's onViewClicked method. The constructor finds every
 * view under the given root with ButterKnife's Utils helpers, which throw if a required id is
 * missing or has the wrong type, so the layout must contain all of them. Each clickable view is
 * also kept in a private field here so that unbind can later remove its listener. unbind clears
 * the activity's fields and these references, and calling it a second time throws.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class VideoInfo_Activity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private VideoInfo_Activity target;

    /**
     * Views that carry a click listener, held only so unbind can remove each listener and drop the
     * reference.
     */
    private View viewCommentClick;
    private View viewLikeClick;
    private View viewCollectClick;
    private View viewAvatarClick;
    private View viewNameClick;
    private View viewRightClick;
    private View viewFollowClick;

    private View viewSendHeartClick;

    private View viewCommentNumClick;
    private View viewLikedNumClick;

    /**
     * Has no matching field on the activity; the view is found only so its click handler can be
     * attached.
     */
    private View viewSameClick;

    @UiThread
    public VideoInfo_Activity_ViewBinding(VideoInfo_Activity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoInfo_Activity_ViewBinding(final VideoInfo_Activity target, View source) {
        this.target = target;

        // Reused as a scratch slot for each clickable lookup before it is saved in its own field.
        View view;
        // The description string appears only in the exception message when the id is absent,
        // naming both the field and the method that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_goComment, "field 'tvGoComment' and method 'onViewClicked'");
        target.tvGoComment = Utils.castView(view, R.id.tv_goComment, "field 'tvGoComment'", DrawableCenterTextView2.class);
        viewCommentClick = view;
        // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself,
        // so a fast double tap gives one onViewClicked call; each handler passes the clicked view
        // so onViewClicked can tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goLike, "field 'tvGoLike' and method 'onViewClicked'");
        target.tvGoLike = Utils.castView(view, R.id.tv_goLike, "field 'tvGoLike'", DrawableCenterTextView2.class);
        viewLikeClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goCollect, "field 'tvGoCollect' and method 'onViewClicked'");
        target.tvGoCollect = Utils.castView(view, R.id.tv_goCollect, "field 'tvGoCollect'", DrawableCenterTextView2.class);
        viewCollectClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_userAvatar, "field 'iv_userAvatar' and method 'onViewClicked'");
        target.iv_userAvatar = Utils.castView(view, R.id.iv_userAvatar, "field 'iv_userAvatar'", ImageView.class);
        viewAvatarClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id tv_name fills the field tv_userName; the id, not the field name, is what must
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_userName' and method 'onViewClicked'");
        target.tv_userName = Utils.castView(view, R.id.tv_name, "field 'tv_userName'", TextView.class);
        viewNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for views that need
        // only a field and no listener.
        target.tv_userJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_userJobTitle, "field 'tv_userJobTitle'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_watch = Utils.findRequiredViewAsType(source, R.id.tv_watch, "field 'tv_watch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'onViewClicked'");
        target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", ImageView.class);
        viewRightClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sbtn_follow, "field 'sbtn_follow' and method 'onViewClicked'");
        target.sbtn_follow = Utils.castView(view, R.id.sbtn_follow, "field 'sbtn_follow'", SuperButton.class);
        viewFollowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_extend = Utils.findRequiredViewAsType(source, R.id.iv_extend, "field 'iv_extend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sbtn_send_heart, "field 'sbtn_send_heart' and method 'onViewClicked'");
        target.sbtn_send_heart = Utils.castView(view, R.id.sbtn_send_heart, "field 'sbtn_send_heart'", SuperButton.class);
        viewSendHeartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_commentNum, "field 'tvCommentNum'", TextView.class);
        target.ivCommentLine = Utils.findRequiredViewAsType(source, R.id.iv_commentLine, "field 'ivCommentLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_commentNum, "field 'rlCommentNum' and method 'onViewClicked'");
        target.rlCommentNum = Utils.castView(view, R.id.rl_commentNum, "field 'rlCommentNum'", RelativeLayout.class);
        viewCommentNumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLikedNum = Utils.findRequiredViewAsType(source, R.id.tv_likedNum, "field 'tvLikedNum'", TextView.class);
        target.ivLikedLine = Utils.findRequiredViewAsType(source, R.id.iv_likedLine, "field 'ivLikedLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_likedNum, "field 'rlLikedNum' and method 'onViewClicked'");
        target.rlLikedNum = Utils.castView(view, R.id.rl_likedNum, "field 'rlLikedNum'", RelativeLayout.class);
        viewLikedNumClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flInteractionContent = Utils.findRequiredViewAsType(source, R.id.fl_interaction_content, "field 'flInteractionContent'", FrameLayout.class);
        target.tvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'tvSame'", TextView.class);
        target.rvSame = Utils.findRequiredViewAsType(source, R.id.rv_same, "field 'rvSame'", RecyclerView.class);
        target.rlSame = Utils.findRequiredViewAsType(source, R.id.rl_same, "field 'rlSame'", RelativeLayout.class);
        target.llAgentweb = Utils.findRequiredViewAsType(source, R.id.ll_agentweb, "field 'llAgentweb'", LinearLayout.class);
        // Only the method is named in the description because this view is not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.sbtn_same, "method 'onViewClicked'");
        viewSameClick = view;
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
        // The local copy is taken so the activity's fields can still be cleared after this.target
        // has been set to null.
        VideoInfo_Activity target = this.target;
        if (target == null) {
            // A second unbind on the same binding ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field assigned in the constructor is nulled, so the activity no longer holds
        // the views after unbinding.
        target.tvGoComment = null;
        target.tvGoLike = null;
        target.tvGoCollect = null;
        target.iv_userAvatar = null;
        target.tv_userName = null;
        target.tv_userJobTitle = null;
        target.tv_time = null;
        target.tv_title = null;
        target.tv_watch = null;
        target.toolbar_right_iv = null;
        target.llContent = null;
        target.sbtn_follow = null;
        target.iv_extend = null;
        target.sbtn_send_heart = null;
        target.tvCommentNum = null;
        target.ivCommentLine = null;
        target.rlCommentNum = null;
        target.tvLikedNum = null;
        target.ivLikedLine = null;
        target.rlLikedNum = null;
        target.flInteractionContent = null;
        target.tvSame = null;
        target.rvSame = null;
        target.rlSame = null;
        target.llAgentweb = null;

        // Each listener is removed before its reference is dropped; the anonymous listeners
        // capture the activity, so leaving them set would keep it reachable from the views.
        viewCommentClick.setOnClickListener(null);
        viewCommentClick = null;
        viewLikeClick.setOnClickListener(null);
        viewLikeClick = null;
        viewCollectClick.setOnClickListener(null);
        viewCollectClick = null;
        viewAvatarClick.setOnClickListener(null);
        viewAvatarClick = null;
        viewNameClick.setOnClickListener(null);
        viewNameClick = null;
        viewRightClick.setOnClickListener(null);
        viewRightClick = null;
        viewFollowClick.setOnClickListener(null);
        viewFollowClick = null;
        viewSendHeartClick.setOnClickListener(null);
        viewSendHeartClick = null;
        viewCommentNumClick.setOnClickListener(null);
        viewCommentNumClick = null;
        viewLikedNumClick.setOnClickListener(null);
        viewLikedNumClick = null;
        viewSameClick.setOnClickListener(null);
        viewSameClick = null;
    }
}

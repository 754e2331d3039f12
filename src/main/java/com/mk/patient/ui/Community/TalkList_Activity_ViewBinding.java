/*
 * Binds the views of TalkList_Activity's layout into the activity's fields and routes clicks on
 * five of them (back arrow, sign, group chat, add-follow, add-talk-info) to the activity's single
 * onClick(View). The constructor must run after the layout is in place, because every lookup is
 * required and fails when an id is absent. unbind() reverses the work: it nulls every field and
 * detaches the five listeners kept in the bound*View fields. A binding instance can be unbound
 * only once.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.Behavior.NoScrollViewPager;
import com.mk.patient.View.Behavior.RoundProgressBar;
import com.mk.patient.View.PriseFlowLayout;

public class TalkList_Activity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private TalkList_Activity target;

  /**
   * The five clickable views are also kept here so unbind() can remove their listeners. The other
   * bound views get no listener and need no such reference.
   */
  private View boundTitleIvBackView;

  private View boundTvSignView;

  private View boundTvGroupchatView;

  private View boundTvAddFllowView;

  private View boundTvAddtalkinfoView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public TalkList_Activity_ViewBinding(TalkList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws IllegalStateException naming the field when the id is not found
   * under source. The AsType and castView variants also fail when the view has another class, so
   * layout and field types must agree.
   */
  @UiThread
  public TalkList_Activity_ViewBinding(final TalkList_Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into its field, remembered for
    // unbind(), then given a listener.
    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.titleContainer = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.title_iv_back, "field 'title_iv_back' and method 'onClick'");
    target.title_iv_back = Utils.castView(view, R.id.title_iv_back, "field 'title_iv_back'", ImageView.class);
    boundTitleIvBackView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind()
    // clears it. All five listeners call the same onClick with the clicked view, which is how that
    // method can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_progressBar = Utils.findRequiredViewAsType(source, R.id.title_progressBar, "field 'title_progressBar'", RoundProgressBar.class);
    target.title_tv_name = Utils.findRequiredViewAsType(source, R.id.title_tv_name, "field 'title_tv_name'", TextView.class);
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.title_line = Utils.findRequiredView(source, R.id.title_line, "field 'title_line'");
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.sbtn_xiaobianRecommend = Utils.findRequiredViewAsType(source, R.id.sbtn_xiaobianRecommend, "field 'sbtn_xiaobianRecommend'", SuperButton.class);
    target.sbtn_hotSpot = Utils.findRequiredViewAsType(source, R.id.sbtn_hotSpot, "field 'sbtn_hotSpot'", SuperButton.class);
    target.sbtn_featured = Utils.findRequiredViewAsType(source, R.id.sbtn_featured, "field 'sbtn_featured'", SuperButton.class);
    target.tv_readandcommend = Utils.findRequiredViewAsType(source, R.id.tv_readandcommend, "field 'tv_readandcommend'", TextView.class);
    target.priseFlowLayout_avatar = Utils.findRequiredViewAsType(source, R.id.priseFlowLayout_avatar, "field 'priseFlowLayout_avatar'", PriseFlowLayout.class);
    target.tv_groupchats_num = Utils.findRequiredViewAsType(source, R.id.tv_groupchats_num, "field 'tv_groupchats_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign' and method 'onClick'");
    target.tv_sign = Utils.castView(view, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    boundTvSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_groupchat, "field 'tv_groupchat' and method 'onClick'");
    target.tv_groupchat = Utils.castView(view, R.id.tv_groupchat, "field 'tv_groupchat'", TextView.class);
    boundTvGroupchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_addFllow, "field 'tv_addFllow' and method 'onClick'");
    target.tv_addFllow = Utils.castView(view, R.id.tv_addFllow, "field 'tv_addFllow'", TextView.class);
    boundTvAddFllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addtalkinfo, "field 'tv_addtalkinfo' and method 'onClick'");
    target.tv_addtalkinfo = Utils.castView(view, R.id.tv_addtalkinfo, "field 'tv_addtalkinfo'", TextView.class);
    boundTvAddtalkinfoView = view;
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
    TalkList_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else makes a repeated call throw at the check above
    // instead of touching fields that are already null.
    this.target = null;

    target.mAppBarLayout = null;
    target.mToolBar = null;
    target.titleContainer = null;
    target.title_iv_back = null;
    target.title_progressBar = null;
    target.title_tv_name = null;
    target.title_line = null;
    target.iv_head = null;
    target.iv_pic = null;
    target.tv_name = null;
    target.sbtn_xiaobianRecommend = null;
    target.sbtn_hotSpot = null;
    target.sbtn_featured = null;
    target.tv_readandcommend = null;
    target.priseFlowLayout_avatar = null;
    target.tv_groupchats_num = null;
    target.tv_sign = null;
    target.tv_groupchat = null;
    target.mTablayout = null;
    target.mViewPager = null;
    target.tv_addFllow = null;
    target.tv_addtalkinfo = null;

    // Listeners are removed before the references are dropped, so the views no longer hold a
    // listener that points back at the activity.
    boundTitleIvBackView.setOnClickListener(null);
    boundTitleIvBackView = null;
    boundTvSignView.setOnClickListener(null);
    boundTvSignView = null;
    boundTvGroupchatView.setOnClickListener(null);
    boundTvGroupchatView = null;
    boundTvAddFllowView.setOnClickListener(null);
    boundTvAddFllowView = null;
    boundTvAddtalkinfoView.setOnClickListener(null);
    boundTvAddtalkinfoView = null;
  }
}

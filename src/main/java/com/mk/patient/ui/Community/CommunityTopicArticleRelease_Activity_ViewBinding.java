/*
 * Wires the article-release screen's views into fields of CommunityTopicArticleRelease_Activity
 * and sends clicks on seven of them to its one onViewClicked handler, which tells them apart by
 * the clicked view. The constructor finds each view by id under a root view, casts it and stores
 * it in the activity. For each clickable view it also keeps its own reference so that unbind can
 * later detach the listener. unbind may run once; after it, the activity's bound fields are null
 * and no click reaches the activity.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.shuyu.textutillib.RichEditText;

public class CommunityTopicArticleRelease_Activity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private CommunityTopicArticleRelease_Activity target;

  /**
   * Each View field below holds a clickable view only so that unbind can remove its listener; the
   * activity's own field for that view is cleared separately.
   */
  private View tvTitlebarLeftView;

  private View sbtnTitlebarRightView;

  private View tvLocationView;

  private View ivLocationClosedView;

  private View ivAddLinkPeopleView;

  private View ivAddLinkTalkView;

  /**
   * The add-picture view has no field in the activity, so this reference is the only handle on it.
   */
  private View ivAddpicView;

  @UiThread
  public CommunityTopicArticleRelease_Activity_ViewBinding(
      CommunityTopicArticleRelease_Activity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityTopicArticleRelease_Activity_ViewBinding(
      final CommunityTopicArticleRelease_Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent, and castView throws when the view is not a TextView. A layout mismatch therefore
    // fails here and not later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_left, "field 'tv_titlebar_left' and method 'onViewClicked'");
    target.tv_titlebar_left = Utils.castView(view, R.id.tv_titlebar_left, "field 'tv_titlebar_left'", TextView.class);
    tvTitlebarLeftView = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs the task it posts, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two title-bar texts, and later the content editor and the comment checkbox, are bound as
    // fields only, with no click handler, so no View field is kept for them.
    target.tv_titlebar_center_top = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_top, "field 'tv_titlebar_center_top'", TextView.class);
    target.tv_titlebar_center_bottom = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_bottom, "field 'tv_titlebar_center_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_titlebar_right, "field 'sbtn_titlebar_right' and method 'onViewClicked'");
    target.sbtn_titlebar_right = Utils.castView(view, R.id.sbtn_titlebar_right, "field 'sbtn_titlebar_right'", SuperButton.class);
    sbtnTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_locationClosed, "field 'iv_locationClosed' and method 'onViewClicked'");
    target.iv_locationClosed = Utils.castView(view, R.id.iv_locationClosed, "field 'iv_locationClosed'", ImageView.class);
    ivLocationClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox_comment = Utils.findRequiredViewAsType(source, R.id.checkBox_comment, "field 'checkBox_comment'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople' and method 'onViewClicked'");
    target.iv_addLinkPeople = Utils.castView(view, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople'", ImageView.class);
    ivAddLinkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk' and method 'onViewClicked'");
    target.iv_addLinkTalk = Utils.castView(view, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk'", ImageView.class);
    ivAddLinkTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-picture button is bound only for its click, so only the method name appears in the
    // failure message.
    view = Utils.findRequiredView(source, R.id.iv_addpic, "method 'onViewClicked'");
    ivAddpicView = view;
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
    CommunityTopicArticleRelease_Activity target = this.target;
    // Reading and clearing target first makes a second call throw instead of touching the views of
    // a destroyed screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titlebar_left = null;
    target.tv_titlebar_center_top = null;
    target.tv_titlebar_center_bottom = null;
    target.sbtn_titlebar_right = null;
    target.edt_content = null;
    target.tv_location = null;
    target.iv_locationClosed = null;
    target.checkBox_comment = null;
    target.iv_addLinkPeople = null;
    target.iv_addLinkTalk = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable.
    tvTitlebarLeftView.setOnClickListener(null);
    tvTitlebarLeftView = null;
    sbtnTitlebarRightView.setOnClickListener(null);
    sbtnTitlebarRightView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    ivLocationClosedView.setOnClickListener(null);
    ivLocationClosedView = null;
    ivAddLinkPeopleView.setOnClickListener(null);
    ivAddLinkPeopleView = null;
    ivAddLinkTalkView.setOnClickListener(null);
    ivAddLinkTalkView = null;
    ivAddpicView.setOnClickListener(null);
    ivAddpicView = null;
  }
}

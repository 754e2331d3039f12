/*
 * Binds the post editor's views by id and routes the clicks on seven of them to onViewClicked.
 * Each clickable view is kept in its own field, so unbind can remove its listener after the
 * activity fields are nulled. The single-argument constructor looks the views up in the activity's
 * decor view, and unbind may run only once.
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

public class CommunityDynamicRelease_Activity_ViewBinding implements Unbinder {
  private CommunityDynamicRelease_Activity target;

  /**
   * Held only so that unbind can detach the click listeners; the activity fields are nulled
   * separately.
   */
  private View tvTitlebarLeftView;
  private View sbtnTitlebarRightView;
  private View tvLocationView;
  private View ivLocationClosedView;
  private View ivAddpicView;
  private View ivAddLinkPeopleView;
  private View ivAddLinkTalkView;

  @UiThread
  public CommunityDynamicRelease_Activity_ViewBinding(CommunityDynamicRelease_Activity target) {
    // Needs the content view already set, since the lookup runs over the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDynamicRelease_Activity_ViewBinding(final CommunityDynamicRelease_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView, so a changed layout fails on opening rather than later.
    view = Utils.findRequiredView(source, R.id.tv_titlebar_left, "field 'tv_titlebar_left' and method 'onViewClicked'");
    target.tv_titlebar_left = Utils.castView(view, R.id.tv_titlebar_left, "field 'tv_titlebar_left'", TextView.class);
    tvTitlebarLeftView = view;
    // DebouncingOnClickListener drops a second click that comes before the first has been handled,
    // so a fast double tap does not, for example, publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound as fields only and get no click listener.
    target.tv_titlebar_center_top = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_top, "field 'tv_titlebar_center_top'", TextView.class);
    target.tv_titlebar_center_bottom = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_bottom, "field 'tv_titlebar_center_bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_titlebar_right, "field 'sbtn_titlebar_right' and method 'onViewClicked'");
    target.sbtn_titlebar_right = Utils.castView(view, R.id.sbtn_titlebar_right, "field 'sbtn_titlebar_right'", SuperButton.class);
    sbtnTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onViewClicked'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_locationClosed, "field 'iv_locationClosed' and method 'onViewClicked'");
    target.iv_locationClosed = Utils.castView(view, R.id.iv_locationClosed, "field 'iv_locationClosed'", ImageView.class);
    ivLocationClosedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.checkBox_comment = Utils.findRequiredViewAsType(source, R.id.checkBox_comment, "field 'checkBox_comment'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople' and method 'onViewClicked'");
    target.iv_addLinkPeople = Utils.castView(view, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople'", ImageView.class);
    ivAddLinkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk' and method 'onViewClicked'");
    target.iv_addLinkTalk = Utils.castView(view, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk'", ImageView.class);
    ivAddLinkTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_addpic has a click handler but no activity field, so only the view reference is kept
    // here.
    view = Utils.findRequiredView(source, R.id.iv_addpic, "method 'onViewClicked'");
    ivAddpicView = view;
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
    CommunityDynamicRelease_Activity target = this.target;
    // Throws on a second call, because target was already cleared.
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

    // Listeners are removed so the views no longer hold anonymous classes that refer to the
    // activity; every click-bound view, iv_addpic included, is released here.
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

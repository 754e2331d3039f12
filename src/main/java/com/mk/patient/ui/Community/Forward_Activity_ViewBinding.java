/*
 * Connects Forward_Activity's annotated fields and its click handler to the views in the layout.
 * The constructor looks up each required view by id, casts it to the field's type and, for six of
 * them, installs a debouncing listener that forwards to onViewClicked. Those six views are also
 * kept here so that unbind can detach their listeners, clear the activity's fields and drop its
 * own references. A second call to unbind throws.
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

public class Forward_Activity_ViewBinding implements Unbinder {
  /**
   * Bound activity; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private Forward_Activity target;

  /**
   * Views given click listeners, kept only so that unbind can remove those listeners.
   */
  private View addPicView;
  private View addLinkPeopleView;
  private View addLinkTalkView;
  private View titlebarLeftView;
  private View sbtnRightView;
  private View delView;

  @UiThread
  public Forward_Activity_ViewBinding(Forward_Activity target) {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Forward_Activity_ViewBinding(final Forward_Activity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.checkBoxComment = Utils.findRequiredViewAsType(source, R.id.checkBox_comment, "field 'checkBoxComment'", AppCompatCheckBox.class);
    View view;
    // The description names both the field and the method, so a missing-view error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'ivAddpic' and method 'onViewClicked'");
    target.ivAddpic = Utils.castView(view, R.id.iv_addpic, "field 'ivAddpic'", ImageView.class);
    addPicView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on send does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addLinkPeople, "field 'ivAddLinkPeople' and method 'onViewClicked'");
    target.ivAddLinkPeople = Utils.castView(view, R.id.iv_addLinkPeople, "field 'ivAddLinkPeople'", ImageView.class);
    addLinkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addLinkTalk, "field 'ivAddLinkTalk' and method 'onViewClicked'");
    target.ivAddLinkTalk = Utils.castView(view, R.id.iv_addLinkTalk, "field 'ivAddLinkTalk'", ImageView.class);
    addLinkTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft' and method 'onViewClicked'");
    target.tvTitlebarLeft = Utils.castView(view, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'", TextView.class);
    titlebarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title text views are bound without click handlers.
    target.tvTitlebarCenterTop = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_top, "field 'tvTitlebarCenterTop'", TextView.class);
    target.tvTitlebarCenterBottom = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_center_bottom, "field 'tvTitlebarCenterBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_titlebar_right, "field 'sbtnTitlebarRight' and method 'onViewClicked'");
    target.sbtnTitlebarRight = Utils.castView(view, R.id.sbtn_titlebar_right, "field 'sbtnTitlebarRight'", SuperButton.class);
    sbtnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", RichEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Preview views that initData fills from the forwarded bundle.
    target.ivTalkPic = Utils.findRequiredViewAsType(source, R.id.iv_talk_pic, "field 'ivTalkPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Forward_Activity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbind.
    target.checkBoxComment = null;
    target.ivAddpic = null;
    target.ivAddLinkPeople = null;
    target.ivAddLinkTalk = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarCenterTop = null;
    target.tvTitlebarCenterBottom = null;
    target.sbtnTitlebarRight = null;
    target.edt_content = null;
    target.ivDel = null;
    target.ivTalkPic = null;
    target.tvName = null;
    target.tvContent = null;

    // Each listener is removed before its reference is dropped, so no detached view can still call
    // the activity.
    addPicView.setOnClickListener(null);
    addPicView = null;
    addLinkPeopleView.setOnClickListener(null);
    addLinkPeopleView = null;
    addLinkTalkView.setOnClickListener(null);
    addLinkTalkView = null;
    titlebarLeftView.setOnClickListener(null);
    titlebarLeftView = null;
    sbtnRightView.setOnClickListener(null);
    sbtnRightView = null;
    delView.setOnClickListener(null);
    delView = null;
  }
}

/*
 * Implements ButterKnife's Unbinder for ReleaseBottomView. The constructor looks up four required
 * child views, stores them in the target's fields, and wires the checkbox change and the three
 * icon clicks to the target's handler methods. It keeps its own references to those views so that
 * unbind can detach every listener and clear the target's fields exactly once.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class ReleaseBottomView_ViewBinding implements Unbinder {
  private ReleaseBottomView target;

  private View checkBoxCommentView;
  private View addPicView;
  private View addLinkPeopleView;
  private View addLinkTalkView;

  @UiThread
  public ReleaseBottomView_ViewBinding(ReleaseBottomView target) {
    // Binding against the view itself means the child views are searched for inside
    // ReleaseBottomView's own inflated layout.
    this(target, target);
  }

  @UiThread
  public ReleaseBottomView_ViewBinding(final ReleaseBottomView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so a
    // renamed id shows up at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.checkBox_comment, "field 'checkBox_comment' and method 'OnCheckedChanged'");
    // castView checks that the found view really is an AppCompatCheckBox before it is stored in
    // the target.
    target.checkBox_comment = Utils.castView(view, R.id.checkBox_comment, "field 'checkBox_comment'", AppCompatCheckBox.class);
    // Kept here so unbind can remove the change listener after the target's field has been nulled.
    checkBoxCommentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.OnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addpic, "field 'iv_addpic' and method 'onViewClicked'");
    target.iv_addpic = Utils.castView(view, R.id.iv_addpic, "field 'iv_addpic'", ImageView.class);
    addPicView = view;
    // DebouncingOnClickListener is ButterKnife's debounced click listener; it calls doClick, which
    // forwards the tapped view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The people and topic icons are wired the same way and share the one onViewClicked handler,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople' and method 'onViewClicked'");
    target.iv_addLinkPeople = Utils.castView(view, R.id.iv_addLinkPeople, "field 'iv_addLinkPeople'", ImageView.class);
    addLinkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk' and method 'onViewClicked'");
    target.iv_addLinkTalk = Utils.castView(view, R.id.iv_addLinkTalk, "field 'iv_addLinkTalk'", ImageView.class);
    addLinkTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseBottomView target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields and the stored views drops the references so the views are not
    // held after unbinding.
    target.checkBox_comment = null;
    target.iv_addpic = null;
    target.iv_addLinkPeople = null;
    target.iv_addLinkTalk = null;

    ((CompoundButton) checkBoxCommentView).setOnCheckedChangeListener(null);
    checkBoxCommentView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    addLinkPeopleView.setOnClickListener(null);
    addLinkPeopleView = null;
    addLinkTalkView.setOnClickListener(null);
    addLinkTalkView = null;
  }
}

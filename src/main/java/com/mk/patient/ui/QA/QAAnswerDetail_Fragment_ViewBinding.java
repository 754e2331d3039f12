/*
 * Butter Knife view binding for QAAnswerDetail_Fragment. The constructor finds each required view
 * in the source view and assigns it to the matching fragment field. It also attaches a
 * DebouncingOnClickListener to each click target, forwarding clicks to the fragment's onClick.
 * Every view that gets a listener is kept in a field so that unbind can detach it. unbind clears
 * the fragment fields, the listeners and the kept views, and a second call throws
 * IllegalStateException.
 */
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;

public class QAAnswerDetail_Fragment_ViewBinding implements Unbinder {
  private QAAnswerDetail_Fragment target;

  /**
   * This field and the view fields that follow hold each view given a click listener, so unbind
   * can remove the listeners later.
   */
  private View view2131297766;

  private View view2131297763;

  private View view2131298420;

  private View view2131298418;

  private View view2131300334;

  private View view2131296757;

  private View view2131300380;

  @UiThread
  public QAAnswerDetail_Fragment_ViewBinding(final QAAnswerDetail_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is missing or the view has the wrong type.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.item_header_civ, "field 'headCiv' and method 'onClick'");
    target.headCiv = Utils.castView(view, R.id.item_header_civ, "field 'headCiv'", CircleImageView.class);
    view2131297766 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_follow_sb, "field 'followIvv' and method 'onClick'");
    target.followIvv = Utils.castView(view, R.id.item_follow_sb, "field 'followIvv'", ImageView.class);
    view2131297763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replyArea = Utils.findRequiredViewAsType(source, R.id.qa_answer_detail_reply_area_rl, "field 'replyArea'", RelativeLayout.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.qa_answer_detail_content_tv, "field 'contentTv'", TextView.class);
    target.contentRv = Utils.findRequiredViewAsType(source, R.id.qa_answer_detail_content_rv, "field 'contentRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.qa_answer_detail_reply_num_tv, "field 'replyNum' and method 'onClick'");
    target.replyNum = Utils.castView(view, R.id.qa_answer_detail_reply_num_tv, "field 'replyNum'", TextView.class);
    view2131298420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_answer_detail_like_num_tv, "field 'likeNum' and method 'onClick'");
    target.likeNum = Utils.castView(view, R.id.qa_answer_detail_like_num_tv, "field 'likeNum'", TextView.class);
    view2131298418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replyRv = Utils.findRequiredViewAsType(source, R.id.qa_answer_detail_reply_rv, "field 'replyRv'", RecyclerView.class);
    // The wechat, circle and zhifubao views have no fragment field; they are bound only so their
    // clicks reach onClick.
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
    view2131300334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle, "method 'onClick'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "method 'onClick'");
    view2131300380 = view;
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
    QAAnswerDetail_Fragment target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.scrollView = null;
    target.headCiv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.followIvv = null;
    target.replyArea = null;
    target.contentTv = null;
    target.contentRv = null;
    target.replyNum = null;
    target.likeNum = null;
    target.replyRv = null;

    // Removing each listener stops the views from holding anonymous classes that still reference
    // the fragment.
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297763.setOnClickListener(null);
    view2131297763 = null;
    view2131298420.setOnClickListener(null);
    view2131298420 = null;
    view2131298418.setOnClickListener(null);
    view2131298418 = null;
    view2131300334.setOnClickListener(null);
    view2131300334 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131300380.setOnClickListener(null);
    view2131300380 = null;
  }
}

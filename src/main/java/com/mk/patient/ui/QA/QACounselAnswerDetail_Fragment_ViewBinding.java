/*
 * Binds the views of a QACounselAnswerDetail_Fragment layout to the fragment's fields and sends
 * clicks on seven views to the fragment's single onClick(View). The constructor looks up each view
 * under the given source view and assigns the typed ones to fields on the fragment. It also keeps
 * every clickable view in a field of its own, so that unbind can later detach the listener. unbind
 * may run only once after construction; it clears the fragment's view fields and every listener
 * set here. As the annotations state, all of this work belongs on the UI thread.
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

public class QACounselAnswerDetail_Fragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment that receives the bound views. unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private QACounselAnswerDetail_Fragment target;

  /**
   * Clickable views are held here only so that unbind can clear their listeners. headCiv,
   * followIvv, replyNum and likeNum are also stored on the fragment; wechat, circle and zhifubao
   * are kept only in this class.
   */
  private View headCivClick;

  private View followClick;

  private View replyNumClick;

  private View likeNumClick;

  private View wechatClick;

  private View circleClick;

  private View zhifubaoClick;

  @UiThread
  public QACounselAnswerDetail_Fragment_ViewBinding(final QACounselAnswerDetail_Fragment target,
                                                    View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or if the view is not of the
    // given class. The quoted description appears in that exception's message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The lookup is split into findRequiredView plus castView so that the same untyped view can be
    // cast into the field and also given a click listener.
    view = Utils.findRequiredView(source, R.id.item_header_civ, "field 'headCiv' and method 'onClick'");
    target.headCiv = Utils.castView(view, R.id.item_header_civ, "field 'headCiv'", CircleImageView.class);
    headCivClick = view;
    // DebouncingOnClickListener suppresses repeated clicks that come in quick succession. Every
    // listener here passes the clicked view on, so the fragment can switch on its id.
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
    followClick = view;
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
    replyNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qa_answer_detail_like_num_tv, "field 'likeNum' and method 'onClick'");
    target.likeNum = Utils.castView(view, R.id.qa_answer_detail_like_num_tv, "field 'likeNum'", TextView.class);
    likeNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replyRv = Utils.findRequiredViewAsType(source, R.id.qa_answer_detail_reply_rv, "field 'replyRv'", RecyclerView.class);
    // wechat, circle and zhifubao have no field on the fragment; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.wechat, "method 'onClick'");
    wechatClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle, "method 'onClick'");
    circleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "method 'onClick'");
    zhifubaoClick = view;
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
    QACounselAnswerDetail_Fragment target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so any later unbind fails at once even if the steps
    // below were interrupted.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy.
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

    // Each listener captures the fragment, so leaving it attached would keep the fragment
    // reachable from the views. The listener is therefore removed before the field is cleared.
    headCivClick.setOnClickListener(null);
    headCivClick = null;
    followClick.setOnClickListener(null);
    followClick = null;
    replyNumClick.setOnClickListener(null);
    replyNumClick = null;
    likeNumClick.setOnClickListener(null);
    likeNumClick = null;
    wechatClick.setOnClickListener(null);
    wechatClick = null;
    circleClick.setOnClickListener(null);
    circleClick = null;
    zhifubaoClick.setOnClickListener(null);
    zhifubaoClick = null;
  }
}

// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.CircleImageView;
import com.shuyu.textutillib.RichTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the header image, name, time, rich content text, like count and reply list. Clicks on the
 * header, the like count and the write-reply view go to the activity's onClick.
 */
public class QAReplyDetail_Activity_ViewBinding implements Unbinder {
  private QAReplyDetail_Activity target;

  private View view2131559951;

  private View view2131559954;

  private View view2131559955;

  @UiThread
  public QAReplyDetail_Activity_ViewBinding(QAReplyDetail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAReplyDetail_Activity_ViewBinding(final QAReplyDetail_Activity target, View source) {
    this.target = target;

    View view;
    // The header view is looked up by R.id.header, cast to CircleImageView and kept in
    // view2131559951 so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.header, "field 'headerCiv' and method 'onClick'");
    target.headerCiv = Utils.castView(view, R.id.header, "field 'headerCiv'", CircleImageView.class);
    view2131559951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeTv'", TextView.class);
    // contentTv must be a RichTextView from the textutillib library; a plain TextView with this id
    // fails the type check and throws.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", RichTextView.class);
    // likeTv is both displayed and clickable, so onClick receives the same view the activity
    // writes the like count into.
    view = Utils.findRequiredView(source, R.id.like_num, "field 'likeTv' and method 'onClick'");
    target.likeTv = Utils.castView(view, R.id.like_num, "field 'likeTv'", TextView.class);
    view2131559954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // write_reply is only a click source; its reference lives in view2131559955 solely so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.write_reply, "method 'onClick'");
    view2131559955 = view;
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
    QAReplyDetail_Activity target = this.target;
    // unbind clears six fields and three listeners; a second call throws here because target is
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCiv = null;
    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.likeTv = null;
    target.recyclerView = null;

    view2131559951.setOnClickListener(null);
    view2131559951 = null;
    view2131559954.setOnClickListener(null);
    view2131559954 = null;
    view2131559955.setOnClickListener(null);
    view2131559955 = null;
  }
}

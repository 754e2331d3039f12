// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.shuyu.textutillib.RichEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the reply editor, two title texts, the cancel and confirm title views and a call-people
 * image. Clicks on cancel, confirm and call-people are routed to the activity's onClick.
 */
public class QASubmitReply_Activity_ViewBinding implements Unbinder {
  private QASubmitReply_Activity target;

  /**
   * view2131559923, view2131559921 and view2131559979 keep the three clicked views so that unbind
   * can remove their listeners.
   */
  private View view2131559923;

  private View view2131559921;

  private View view2131559979;

  @UiThread
  public QASubmitReply_Activity_ViewBinding(QASubmitReply_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QASubmitReply_Activity_ViewBinding(final QASubmitReply_Activity target, View source) {
    this.target = target;

    View view;
    // replyContent must be a RichEditText; a view of a different type with this id makes the
    // lookup throw.
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.reply_content_ret, "field 'replyContent'", RichEditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Cancel is both a field and a click source here, so it is cast to TextView as well as wired
    // for clicks.
    view = Utils.findRequiredView(source, R.id.title_cancel, "field 'titleCancel' and method 'onClick'");
    target.titleCancel = Utils.castView(view, R.id.title_cancel, "field 'titleCancel'", TextView.class);
    view2131559923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'onClick'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", SuperButton.class);
    view2131559921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // callPeople is an ImageView that is both a field and a click source; onClick must tell it
    // apart from cancel and confirm by the view it is passed.
    view = Utils.findRequiredView(source, R.id.call_people, "field 'callPeople' and method 'onClick'");
    target.callPeople = Utils.castView(view, R.id.call_people, "field 'callPeople'", ImageView.class);
    view2131559979 = view;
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
    QASubmitReply_Activity target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyContent = null;
    target.title = null;
    target.titleCancel = null;
    target.titleConfirm = null;
    target.titleName = null;
    target.callPeople = null;

    // Removing the listeners stops the three views from holding the captured activity after
    // unbind.
    view2131559923.setOnClickListener(null);
    view2131559923 = null;
    view2131559921.setOnClickListener(null);
    view2131559921 = null;
    view2131559979.setOnClickListener(null);
    view2131559979 = null;
  }
}

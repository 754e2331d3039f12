// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.QA;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title text, the confirm button, the question edit text and the image list. Clicks on
 * the confirm, cancel and add-image views are routed to the activity's onClick.
 */
public class QARaiseQuestion_Activity_ViewBinding implements Unbinder {
  private QARaiseQuestion_Activity target;

  private View view2131559921;

  private View view2131559923;

  private View view2131559924;

  @UiThread
  public QARaiseQuestion_Activity_ViewBinding(QARaiseQuestion_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QARaiseQuestion_Activity_ViewBinding(final QARaiseQuestion_Activity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // The confirm button is both a field and a click source, so its view is cast to SuperButton
    // and also kept in view2131559921 for unbind.
    view = Utils.findRequiredView(source, R.id.title_confirm, "field 'titleConfirm' and method 'onClick'");
    target.titleConfirm = Utils.castView(view, R.id.title_confirm, "field 'titleConfirm'", SuperButton.class);
    view2131559921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.questionContent = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // title_cancel and add_img have no field, but they are still required: a layout lacking either
    // id makes the bind throw.
    view = Utils.findRequiredView(source, R.id.title_cancel, "method 'onClick'");
    view2131559923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_img, "method 'onClick'");
    view2131559924 = view;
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
    // Calling unbind twice throws, because the first call nulls target before clearing anything.
    QARaiseQuestion_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.titleConfirm = null;
    target.questionContent = null;
    target.recyclerView = null;

    // Detaching the listeners removes the views' references to the captured activity, and the
    // fields are then nulled so this binding holds no views either.
    view2131559921.setOnClickListener(null);
    view2131559921 = null;
    view2131559923.setOnClickListener(null);
    view2131559923 = null;
    view2131559924.setOnClickListener(null);
    view2131559924 = null;
  }
}

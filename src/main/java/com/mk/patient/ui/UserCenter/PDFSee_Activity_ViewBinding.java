// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PDFSee_Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private PDFSee_Activity target;

  @UiThread
  public PDFSee_Activity_ViewBinding(PDFSee_Activity target) {
    // The window's decor view is the search root, so setContentView must have run before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFSee_Activity_ViewBinding(PDFSee_Activity target, View source) {
    this.target = target;

    // Fails with an error naming 'pdfView' if the layout has no view with this id or that view is
    // not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFSee_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.pdfView = null;
  }
}

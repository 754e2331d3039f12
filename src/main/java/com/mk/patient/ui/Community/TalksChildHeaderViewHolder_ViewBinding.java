// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds the description TextView under the given view and stores it in the holder's
 * tv_description, then clears it in unbind. A second unbind throws instead of running again.
 */
public class TalksChildHeaderViewHolder_ViewBinding implements Unbinder {
  private TalksChildHeaderViewHolder target;

  @UiThread
  public TalksChildHeaderViewHolder_ViewBinding(TalksChildHeaderViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the layout lacks tv_description or the view is not a TextView, so
    // a wrong layout fails as soon as the holder is bound.
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalksChildHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_description = null;
  }
}

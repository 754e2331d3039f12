/*
 * Binds the three views of the publicity activity's layout to that activity's fields, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches the given root. Unbind releases the activity and nulls each field, and
 * it can run only once per binding.
 */
package com.mk.patient.ui.findservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.mk.patient.R;

public class PublicityEducation_Activity_ViewBinding implements Unbinder {
  private PublicityEducation_Activity target;

  @UiThread
  public PublicityEducation_Activity_ViewBinding(PublicityEducation_Activity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicityEducation_Activity_ViewBinding(PublicityEducation_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.rollPagerView = Utils.findRequiredViewAsType(source, R.id.rollPagerView, "field 'rollPagerView'", RollPagerView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_artice = Utils.findRequiredViewAsType(source, R.id.rv_artice, "field 'rv_artice'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicityEducation_Activity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rollPagerView = null;
    target.rv_product = null;
    target.rv_artice = null;
  }
}

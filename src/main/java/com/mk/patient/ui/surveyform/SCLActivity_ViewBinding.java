/*
 * Connects SCLActivity to its layout: the constructor finds the page-number text and the pager by
 * id and stores them in the activity's fields. It also gives the description view a debounced
 * click listener that forwards to onViewClicked. unbind undoes all of this and may only be called
 * once.
 */
package com.mk.patient.ui.surveyform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.ScanScrollViewPager;

public class SCLActivity_ViewBinding implements Unbinder {
  private SCLActivity target;

  private View tvDescView;

  @UiThread
  public SCLActivity_ViewBinding(SCLActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SCLActivity_ViewBinding(final SCLActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type, naming the field in the
    // message.
    target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tv_pageNum, "field 'tvPageNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScanScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_desc, "method 'onViewClicked'");
    tvDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SCLActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageNum = null;
    target.viewPager = null;

    tvDescView.setOnClickListener(null);
    tvDescView = null;
  }
}

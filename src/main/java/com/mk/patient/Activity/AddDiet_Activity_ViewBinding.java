// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.R;
import com.mk.patient.View.ClearEditText2;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds four views of AddDiet_Activity's layout into its fields and clears them again; it sets no
 * click listeners, so unbind only nulls fields.
 */
public class AddDiet_Activity_ViewBinding implements Unbinder {
  private AddDiet_Activity target;

  /**
   * Looks the views up under the window's decor view, so the activity's content must already be
   * set or each lookup fails.
   */
  @UiThread
  public AddDiet_Activity_ViewBinding(AddDiet_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDiet_Activity_ViewBinding(AddDiet_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view is not of the given class.
    target.search_clearedt = Utils.findRequiredViewAsType(source, R.id.adddiet_search_clearedt, "field 'search_clearedt'", ClearEditText2.class);
    target.classify_tv = Utils.findRequiredViewAsType(source, R.id.adddiet_classify_tv, "field 'classify_tv'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDiet_Activity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_clearedt = null;
    target.classify_tv = null;
    target.mTablayout = null;
    target.mViewPager = null;
  }
}

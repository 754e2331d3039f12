/*
 * Attaches CookBookList_Activity's recycler view, refresh layout and copy button from a root view.
 * It routes copy-button clicks through a debouncing listener to onViewClicked, and unbind clears
 * these references and the listener.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class CookBookList_Activity_ViewBinding implements Unbinder {
  private CookBookList_Activity target;

  private View sbtnCopyView;

  @UiThread
  public CookBookList_Activity_ViewBinding(CookBookList_Activity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CookBookList_Activity_ViewBinding(final CookBookList_Activity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.sbtn_copy, "field 'sbtnCopy' and method 'onViewClicked'");
    target.sbtnCopy = Utils.castView(view, R.id.sbtn_copy, "field 'sbtnCopy'", SuperButton.class);
    // Kept so unbind can detach the click listener.
    sbtnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CookBookList_Activity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.sbtnCopy = null;

    sbtnCopyView.setOnClickListener(null);
    sbtnCopyView = null;
  }
}

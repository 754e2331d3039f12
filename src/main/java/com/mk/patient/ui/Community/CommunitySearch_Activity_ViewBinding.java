// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mk.patient.R;
import com.mk.patient.View.VerticalSwipeRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds CommunitySearch_Activity's search box, list and refresh layout, and sends back-button and
 * search-button taps to its onClick; unbind undoes all of this once.
 */
public class CommunitySearch_Activity_ViewBinding implements Unbinder {
  private CommunitySearch_Activity target;

  /**
   * Kept so unbind can remove the back button's listener, since the activity has no field for this
   * view.
   */
  private View view2131559007;

  /**
   * Kept in the same way for the search button.
   */
  private View view2131559008;

  @UiThread
  public CommunitySearch_Activity_ViewBinding(CommunitySearch_Activity target) {
    // Searches for views from the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunitySearch_Activity_ViewBinding(final CommunitySearch_Activity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is absent or of another type, so the layout must
    // contain all these ids.
    target.title_search_content = Utils.findRequiredViewAsType(source, R.id.title_search_content, "field 'title_search_content'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", VerticalSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'onClick'");
    view2131559007 = view;
    // The debouncing listener filters rapid repeat taps before calling onClick, which gets the
    // tapped view so it can tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_search_tv, "method 'onClick'");
    view2131559008 = view;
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
    CommunitySearch_Activity target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_search_content = null;
    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners are detached so the views no longer hold a reference to the activity through them.
    view2131559007.setOnClickListener(null);
    view2131559007 = null;
    view2131559008.setOnClickListener(null);
    view2131559008 = null;
  }
}

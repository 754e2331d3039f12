/*
 * Binds TopicList_Activity's search field, search button, back icon, both recycler views and the
 * refresh layout. Clicks on the search button and the back icon go to the activity's
 * onClick(View). Construction requires every id to exist with the declared type. unbind() nulls
 * the six fields, removes the two listeners it attached, and may run only once.
 */
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;

public class TopicList_Activity_ViewBinding implements Unbinder {
  private TopicList_Activity target;

  private View boundTvSearchView;

  private View boundIvBackView;

  /**
   * Looks up views under the window's decor view, so the activity's layout must already be set.
   */
  @UiThread
  public TopicList_Activity_ViewBinding(TopicList_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicList_Activity_ViewBinding(final TopicList_Activity target, View source) {
    this.target = target;

    View view;
    target.et_content = Utils.findRequiredViewAsType(source, R.id.title_search_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_search_tv, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.title_search_tv, "field 'tv_search'", TextView.class);
    boundTvSearchView = view;
    // Both listeners forward to the same onClick, which branches on the view id. The debouncing
    // base class drops rapid repeat clicks before that method's own AntiShake check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.title_back_iv, "field 'iv_back'", ImageView.class);
    boundIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicList_Activity target = this.target;
    // A cleared target means unbind() already ran. Throwing here avoids calling setOnClickListener
    // on references that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_search = null;
    target.iv_back = null;
    target.rv_left = null;
    target.swipeRefreshLayout = null;
    target.rv_right = null;

    boundTvSearchView.setOnClickListener(null);
    boundTvSearchView = null;
    boundIvBackView.setOnClickListener(null);
    boundIvBackView = null;
  }
}

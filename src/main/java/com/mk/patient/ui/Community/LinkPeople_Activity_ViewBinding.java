// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.Community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binds a SearchView and an IndexableLayout from the activity's layout into its fields, taking
 * either an explicit root or the window's decor view. unbind clears both fields and may run only
 * once.
 */
public class LinkPeople_Activity_ViewBinding implements Unbinder {
  private LinkPeople_Activity target;

  @UiThread
  public LinkPeople_Activity_ViewBinding(LinkPeople_Activity target) {
    // Uses the window's decor view as the root, so the whole window is searched. The activity's
    // content view must already be in place, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkPeople_Activity_ViewBinding(LinkPeople_Activity target, View source) {
    this.target = target;

    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchview, "field 'mSearchView'", SearchView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPeople_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.indexableLayout = null;
  }
}

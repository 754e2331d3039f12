/*
 * Connects AddExercise_Info_Activity to its layout. The constructor looks up five required views
 * by id under a root view and stores them in the activity's fields. It also routes clicks on the
 * confirm and cancel views to onClickBut through a debouncing listener. The two clicked views are
 * kept in fields so unbind can detach their listeners and drop every reference, and unbind may run
 * only once.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.TapeView;

public class AddExercise_Info_Activity_ViewBinding implements Unbinder {
  private AddExercise_Info_Activity target;

  private View view2131297124;

  private View view2131296719;

  @UiThread
  public AddExercise_Info_Activity_ViewBinding(AddExercise_Info_Activity target) {
    // With no root given, lookups start at the window's decor view, so ids anywhere in the
    // activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddExercise_Info_Activity_ViewBinding(final AddExercise_Info_Activity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not of the given class, and the quoted text names
    // the field in that error.
    target.imgView = Utils.findRequiredViewAsType(source, R.id.itemActExerciseList_img, "field 'imgView'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.itemActExerciseList_name, "field 'nameTxt'", TextView.class);
    target.decTxt = Utils.findRequiredViewAsType(source, R.id.itemActExerciseList_dec, "field 'decTxt'", TextView.class);
    target.tape_view = Utils.findRequiredViewAsType(source, R.id.tape_hight, "field 'tape_view'", TapeView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickBut'");
    // Kept so unbind can remove this listener later.
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickBut'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBut(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddExercise_Info_Activity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.nameTxt = null;
    target.decTxt = null;
    target.tape_view = null;
    target.textView = null;

    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
  }
}

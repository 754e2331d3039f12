// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.TapeView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class FoodScale_Activity_ViewBinding implements Unbinder {
  private FoodScale_Activity target;

  private View view2131559284;

  private View view2131559287;

  private View view2131558774;

  private View view2131558775;

  private View view2131559288;

  @UiThread
  public FoodScale_Activity_ViewBinding(FoodScale_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodScale_Activity_ViewBinding(final FoodScale_Activity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.stv_food = Utils.findRequiredViewAsType(source, R.id.stv_food, "field 'stv_food'", SuperTextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sbtn_replacementOfFoodScale, "field 'sbtn_replacementOfFoodScale' and method 'onClick'");
    target.sbtn_replacementOfFoodScale = Utils.castView(view, R.id.sbtn_replacementOfFoodScale, "field 'sbtn_replacementOfFoodScale'", SuperButton.class);
    view2131559284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bleState = Utils.findRequiredViewAsType(source, R.id.tv_bleState, "field 'tv_bleState'", TextView.class);
    target.tapeView = Utils.findRequiredViewAsType(source, R.id.tapeView, "field 'tapeView'", TapeView.class);
    target.edt_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'edt_value'", AppCompatEditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view2131559287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131558774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_img, "method 'onClick'");
    view2131558775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onClick'");
    view2131559288 = view;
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
    FoodScale_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.stv_food = null;
    target.tv_unit = null;
    target.sbtn_replacementOfFoodScale = null;
    target.tv_bleState = null;
    target.tapeView = null;
    target.edt_value = null;
    target.mRecyclerView = null;

    view2131559284.setOnClickListener(null);
    view2131559284 = null;
    view2131559287.setOnClickListener(null);
    view2131559287 = null;
    view2131558774.setOnClickListener(null);
    view2131558774 = null;
    view2131558775.setOnClickListener(null);
    view2131558775 = null;
    view2131559288.setOnClickListener(null);
    view2131559288 = null;
  }
}

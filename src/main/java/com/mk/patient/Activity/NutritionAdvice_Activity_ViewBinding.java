// Generated code from Butter Knife. Do not modify!
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds sixteen views of NutritionAdvice_Activity: one list, one container layout and fourteen
 * text views. Each is found by id under a root view and cast to its field's type. unbind clears
 * target first and then nulls every field in the same order the fields were bound. The constructor
 * stops at the first missing id, so fields bound after that point stay unset.
 */
public class NutritionAdvice_Activity_ViewBinding implements Unbinder {
  private NutritionAdvice_Activity target;

  @UiThread
  public NutritionAdvice_Activity_ViewBinding(NutritionAdvice_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NutritionAdvice_Activity_ViewBinding(NutritionAdvice_Activity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The container field comes from an id whose name differs from the field name, so renaming
    // either the layout id or the field means changing this line.
    target.dietContainer = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_diet_container, "field 'dietContainer'", LinearLayout.class);
    target.dietEnergy = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_diet_energy, "field 'dietEnergy'", TextView.class);
    // From here on each text view's id matches its field name, one field per id. A field added to
    // the activity needs a matching line here and another in unbind.
    target.zhushi = Utils.findRequiredViewAsType(source, R.id.zhushi, "field 'zhushi'", TextView.class);
    target.shucai = Utils.findRequiredViewAsType(source, R.id.shucai, "field 'shucai'", TextView.class);
    target.jidan = Utils.findRequiredViewAsType(source, R.id.jidan, "field 'jidan'", TextView.class);
    target.niunai = Utils.findRequiredViewAsType(source, R.id.niunai, "field 'niunai'", TextView.class);
    target.roulei = Utils.findRequiredViewAsType(source, R.id.roulei, "field 'roulei'", TextView.class);
    target.douzhipin = Utils.findRequiredViewAsType(source, R.id.douzhipin, "field 'douzhipin'", TextView.class);
    target.zhiwuyou = Utils.findRequiredViewAsType(source, R.id.zhiwuyou, "field 'zhiwuyou'", TextView.class);
    target.danbaizhi = Utils.findRequiredViewAsType(source, R.id.danbaizhi, "field 'danbaizhi'", TextView.class);
    target.zhifang = Utils.findRequiredViewAsType(source, R.id.zhifang, "field 'zhifang'", TextView.class);
    target.tanglei = Utils.findRequiredViewAsType(source, R.id.tanglei, "field 'tanglei'", TextView.class);
    target.nut = Utils.findRequiredViewAsType(source, R.id.nut, "field 'nut'", TextView.class);
    target.fruit = Utils.findRequiredViewAsType(source, R.id.fruit, "field 'fruit'", TextView.class);
    target.salt = Utils.findRequiredViewAsType(source, R.id.salt, "field 'salt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NutritionAdvice_Activity target = this.target;
    // Rejects a second unbind before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above but not here would
    // still point at its view after unbind.
    target.recyclerView = null;
    target.dietContainer = null;
    target.dietEnergy = null;
    target.zhushi = null;
    target.shucai = null;
    target.jidan = null;
    target.niunai = null;
    target.roulei = null;
    target.douzhipin = null;
    target.zhiwuyou = null;
    target.danbaizhi = null;
    target.zhifang = null;
    target.tanglei = null;
    target.nut = null;
    target.fruit = null;
    target.salt = null;
  }
}

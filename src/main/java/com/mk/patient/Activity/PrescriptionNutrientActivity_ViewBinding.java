/*
 * Binds the prescription nutrient screen's views into fields of the given activity and routes
 * clicks on the buy card to the activity's onClick. The constructor looks up every view under a
 * root view and stores it in the activity. It also keeps the buy view so a click listener can be
 * attached now and removed later. unbind reverses all of this by nulling every assigned field and
 * detaching the listener. It may run only once per binding, because a second call finds the target
 * already cleared and throws.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class PrescriptionNutrientActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null; that null is how a repeated
   * unbind is detected.
   */
  private PrescriptionNutrientActivity target;

  /**
   * Separate reference to the buy view, kept because unbind nulls the activity's nutrient_buy
   * field but still needs the view to remove its click listener.
   */
  private View buyView;

  @UiThread
  public PrescriptionNutrientActivity_ViewBinding(PrescriptionNutrientActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptionNutrientActivity_ViewBinding(final PrescriptionNutrientActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error; the matching field on the activity must
    // accept this type.
    target.topEnergy = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_top_energy, "field 'topEnergy'", TextView.class);
    target.topProtein = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_top_protein, "field 'topProtein'", TextView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_edittext, "field 'contentEt'", TextView.class);
    target.dietEnergy = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_diet_energy, "field 'dietEnergy'", TextView.class);
    target.dietContainer = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_diet_container, "field 'dietContainer'", LinearLayout.class);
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
    target.funcContainer = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_func_container, "field 'funcContainer'", LinearLayout.class);
    target.functionEnergy = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_function_energy, "field 'functionEnergy'", TextView.class);
    target.functionVp = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_function_vp, "field 'functionVp'", RecyclerView.class);
    target.functionDay_Stv = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_function_day, "field 'functionDay_Stv'", SuperTextView.class);
    target.supplyContainer = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_supply_container, "field 'supplyContainer'", LinearLayout.class);
    target.supplyEnergy = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_supply_energy, "field 'supplyEnergy'", TextView.class);
    target.multiRv = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_supply_rv, "field 'multiRv'", RecyclerView.class);
    target.supplyDay_Stv = Utils.findRequiredViewAsType(source, R.id.yingyangchufang_supply_day, "field 'supplyDay_Stv'", SuperTextView.class);
    target.pnContainer = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_pn_ll, "field 'pnContainer'", LinearLayout.class);
    target.pnEnergy = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_pn_energy, "field 'pnEnergy'", TextView.class);
    target.pnProtein = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_pn_protein, "field 'pnProtein'", TextView.class);
    target.pnFat = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_pn_fat, "field 'pnFat'", TextView.class);
    target.pnCarbon = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_pn_carbon, "field 'pnCarbon'", TextView.class);
    target.bottomEnergy = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_bottom_energy, "field 'bottomEnergy'", TextView.class);
    target.bottomFat = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_bottom_fat, "field 'bottomFat'", TextView.class);
    target.bottomAminoAcid = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_bottom_amino_acid, "field 'bottomAminoAcid'", TextView.class);
    target.bottomSugar = Utils.findRequiredViewAsType(source, R.id.fragment_prescription_nutrient_bottom_sugar, "field 'bottomSugar'", TextView.class);
    // The buy view is fetched once untyped because it serves both as the click source and, after
    // the cast below, as the CardView field.
    View view = Utils.findRequiredView(source, R.id.fragment_prescription_nutrient_buy, "field 'nutrient_buy' and method 'onClick'");
    target.nutrient_buy = Utils.castView(view, R.id.fragment_prescription_nutrient_buy, "field 'nutrient_buy'", CardView.class);
    buyView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a quick double tap on the
    // buy card triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity's onClick can tell which view fired by
        // its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local first, so this.target can be cleared before the fields are
    // released.
    PrescriptionNutrientActivity target = this.target;
    // A second unbind, or one after the bindings were cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no reference to these views after unbinding.
    target.topEnergy = null;
    target.topProtein = null;
    target.contentEt = null;
    target.dietEnergy = null;
    target.dietContainer = null;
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
    target.funcContainer = null;
    target.functionEnergy = null;
    target.functionVp = null;
    target.functionDay_Stv = null;
    target.supplyContainer = null;
    target.supplyEnergy = null;
    target.multiRv = null;
    target.supplyDay_Stv = null;
    target.pnContainer = null;
    target.pnEnergy = null;
    target.pnProtein = null;
    target.pnFat = null;
    target.pnCarbon = null;
    target.bottomEnergy = null;
    target.bottomFat = null;
    target.bottomAminoAcid = null;
    target.bottomSugar = null;
    target.nutrient_buy = null;

    // Removes the anonymous listener, which captures the target, before dropping the last
    // reference to the buy view.
    buyView.setOnClickListener(null);
    buyView = null;
  }
}

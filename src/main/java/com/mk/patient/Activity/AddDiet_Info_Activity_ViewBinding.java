/*
 * Connects four view fields of AddDiet_Info_Activity to views found by id under a source view. It
 * attaches no click listeners, so unbind only has to null those fields and guard against being
 * called twice.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mk.patient.R;
import com.mk.patient.View.TapeView;

public class AddDiet_Info_Activity_ViewBinding implements Unbinder {

    private AddDiet_Info_Activity target;

    @UiThread
    public AddDiet_Info_Activity_ViewBinding(AddDiet_Info_Activity target) {
        // Searches from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDiet_Info_Activity_ViewBinding(AddDiet_Info_Activity target, View source) {
        this.target = target;

        target.imgView = Utils.findRequiredViewAsType(source, R.id.activityAddDietInfo_img, "field 'imgView'", ImageView.class);
        target.activityAddDietInfo_name = Utils.findRequiredViewAsType(source, R.id.activityAddDietInfo_name, "field 'activityAddDietInfo_name'", TextView.class);
        // The field tape_view is bound to the view with id tape_hight.
        target.tape_view = Utils.findRequiredViewAsType(source, R.id.tape_hight, "field 'tape_view'", com.mk.patient.View.TapeView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDiet_Info_Activity target = this.target;
        // target doubles as the bound flag; once it is null, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgView = null;
        target.activityAddDietInfo_name = null;
        target.tape_view = null;
        target.textView = null;
    }
}

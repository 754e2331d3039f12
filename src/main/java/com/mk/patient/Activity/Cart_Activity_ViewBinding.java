/*
 * Connects Cart_Activity to its layout: each annotated field is looked up in a source view and
 * assigned, and the select-all, pay and delete views get debounced click listeners that all call
 * onViewClicked. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind clears every field on the activity and refuses a second call.
 */
package com.mk.patient.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.mk.patient.R;

public class Cart_Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private Cart_Activity target;

    private View view2131300094;

    private View view2131296694;

    private View view2131299120;

    @UiThread
    public Cart_Activity_ViewBinding(Cart_Activity target) {
        // Uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Cart_Activity_ViewBinding(final Cart_Activity target, View source) {
        this.target = target;

        View view;
        target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.rv_like = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rv_like'", RecyclerView.class);
        // findRequiredView fails with an error naming the field and method if the view is absent
        // from the layout, so renaming an id in the layout without updating the code breaks here.
        view = Utils.findRequiredView(source, R.id.tv_selectAll, "field 'tv_selectAll' and method 'onViewClicked'");
        target.tv_selectAll = Utils.castView(view, R.id.tv_selectAll, "field 'tv_selectAll'", TextView.class);
        view2131300094 = view;
        // The debouncing listener ignores a click that follows closely after another, on top of
        // the AntiShake check in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_goPay = Utils.findRequiredViewAsType(source, R.id.rl_goPay, "field 'rl_goPay'", RelativeLayout.class);
        target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_goPay, "field 'btn_goPay' and method 'onViewClicked'");
        target.btn_goPay = Utils.castView(view, R.id.btn_goPay, "field 'btn_goPay'", Button.class);
        view2131296694 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sbtn_del, "field 'sbtn_del' and method 'onViewClicked'");
        target.sbtn_del = Utils.castView(view, R.id.sbtn_del, "field 'sbtn_del'", SuperButton.class);
        view2131299120 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Cart_Activity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_goods = null;
        target.iv_like = null;
        target.rv_like = null;
        target.tv_selectAll = null;
        target.rl_goPay = null;
        target.tv_totalPrice = null;
        target.btn_goPay = null;
        target.sbtn_del = null;

        // Listeners are removed before the references are dropped so the views stop calling back
        // into the activity.
        view2131300094.setOnClickListener(null);
        view2131300094 = null;
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131299120.setOnClickListener(null);
        view2131299120 = null;
    }


}

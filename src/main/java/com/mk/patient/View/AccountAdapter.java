/*
 * Binds each account bean to one row of the account-switch list and keeps the selection in the
 * dialog's checkedPosition field, which the dialog's confirm button also reads. A row tap writes
 * its layout position there and rebinds every row, so the tapped row gets the blue outline and the
 * others get the gray fill.
 */
package com.mk.patient.View;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.ui.surveyform.Model.BaseAccountInfo_Bean;

import java.util.List;

class AccountAdapter extends BaseQuickAdapter<BaseAccountInfo_Bean, BaseViewHolder> {
    final ChangeAccount_Dialog dialog;
    /**
     * The int is the row layout id handed to the base adapter; the list is the same one the dialog
     * later indexes with checkedPosition.
     */
    AccountAdapter(ChangeAccount_Dialog changeAccount_dialog,int i, List list) {
        super(i, list);
        dialog = changeAccount_dialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseAccountInfo_Bean o) {
        helper.setText(R.id.tv_name, o.getName());
        helper.setText(R.id.tv_number, o.getAccount());
        LinearLayout linearLayout = helper.getView(R.id.ll_account);
        // While nothing is chosen (-1) the row keeps the background from its layout; once a row is
        // picked, every row is set to either the blue or the gray drawable.
        if (dialog.checkedPosition != -1){
            if (helper.getLayoutPosition() == dialog.checkedPosition){
                linearLayout.setBackground(dialog.context.getResources().getDrawable(R.drawable.blue_stroke_bg));
            }else {
                linearLayout.setBackground(dialog.context.getResources().getDrawable(R.drawable.gray_solid_bg));
            }
        }
        helper.itemView.setOnClickListener(v -> {
            dialog.checkedPosition = helper.getLayoutPosition();
            // Rebinding all rows, not only the tapped one, is what moves the outline off the row
            // that was selected before.
            notifyDataSetChanged();
        });
    }
}

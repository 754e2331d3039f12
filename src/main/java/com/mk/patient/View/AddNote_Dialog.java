/*
 * Shows a full-width bottom dialog for entering a note, prefilled with the text given to
 * getInstance. The prefill is kept in a static field and written into the text box in
 * onActivityCreated. Confirm with non-blank text hands it to the listener, hides the keyboard and
 * dismisses. Cancel only hides the keyboard and dismisses.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.R;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

/**
 * @Description : 添加备注
 */
public class AddNote_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {

    /**
     * Static, so every instance shares it and a later getInstance call replaces the prefill for
     * any dialog whose view is not yet set up.
     */
    private static String oldMsg;
    private EditText content;
    private Context mContext;
    private OnAddNoteDialogConfirmListener listener;

    public static AddNote_Dialog getInstance(String oldMsg) {
        AddNote_Dialog dialog = new AddNote_Dialog();
        dialog.setCanceledBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1f);
        // These later calls override the earlier false values, so back press and an outside touch
        // both close the dialog.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        AddNote_Dialog.oldMsg = oldMsg;
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        mContext = context;
        return inflater.inflate(R.layout.dialog_add_note, container, false);
    }

    /**
     * The view exists only after createView has run, so buttons and the text box are wired here.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        view.findViewById(R.id.dialog_add_note_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_add_note_confirm).setOnClickListener(this);
        content = view.findViewById(R.id.dialog_add_note_content);
        content.setText(oldMsg);
        setSoftInputMode();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_add_note_cancel:
                KeyboardUtils.hideSoftInput(v);
                dismiss();
                break;
            case R.id.dialog_add_note_confirm:
                String s = content.getText().toString();
                // isTrimEmpty also rejects whitespace-only input, which shows a toast and keeps
                // the dialog open.
                if (StringUtils.isTrimEmpty(s)) {
                    ToastUtils.showShort("请输入备注");
                    return;
                }
                // With no listener set, Confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.onAddNoteDialogConfirmListener(s);
                    KeyboardUtils.hideSoftInput(v);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Receives the note text when the user confirms non-blank input.
     */
    public void setOnAddNoteDialogConfirmListener(OnAddNoteDialogConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnAddNoteDialogConfirmListener {
        void onAddNoteDialogConfirmListener(String msg);
    }
}

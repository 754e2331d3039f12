/*
 * Wraps a Dialog that shows the loading layout with a spinning RotationLoadingView and an optional
 * message; build it once, then show, dismiss or cancel it.
 */
package com.mk.patient.Utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mk.patient.R;
import com.mk.patient.View.RotationLoadingView;

/**
 * 对话框
 */
public class MyProgressDialog {
	private Dialog mDialog;
	private Context context;
	private TextView text;

	public MyProgressDialog(Context context, String message) {
		View view = LayoutInflater.from(context).inflate(R.layout.loading,
				null);
		text = (TextView) view.findViewById(R.id.progress_messagess);
		// message must be non-null; an empty string hides the text view so only the spinner shows.
		if (message.length() == 0) {
			text.setVisibility(View.GONE);
		}else {
			text.setText(message);
		}

		// loding动画，需自定义的控件
		RotationLoadingView P_Img = (RotationLoadingView) view.findViewById(R.id.progress_Img);
		P_Img.startRotationAnimation();
		this.context = context;
		mDialog = new Dialog(context, R.style.dialogStyleTheme);
		mDialog.setContentView(view);
	}

	public void show() {
		if (mDialog != null)
			mDialog.show();
	}

	public void setCanceledOnTouchOutside(boolean bool) {
		mDialog.setCanceledOnTouchOutside(bool);
	}

	public void dismiss() {
		// Checking isShowing means a call made while the dialog is not on screen does nothing.
		if (mDialog.isShowing())
			mDialog.dismiss();
	}

	public void cancel() {
		if (mDialog.isShowing())
			mDialog.cancel();
	}
}

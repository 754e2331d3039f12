// Generated code from Butter Knife. Do not modify!
package com.mk.patient.ui.UserCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.allen.library.SuperTextView;
import com.mk.patient.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the ImageView iv_qrcode and the SuperTextView stv_userInfo and clears both in unbind; no
 * click listeners are attached, so unbind only nulls fields.
 */
public class MyQRCode_Activity_ViewBinding implements Unbinder {
  private MyQRCode_Activity target;

  /**
   * Looks up both views from the window's decor view, which must already contain the activity's
   * layout.
   */
  @UiThread
  public MyQRCode_Activity_ViewBinding(MyQRCode_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQRCode_Activity_ViewBinding(MyQRCode_Activity target, View source) {
    this.target = target;

    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    // SuperTextView comes from com.allen.library; the type check makes this lookup throw if the
    // view at R.id.stv_userInfo is of another class.
    target.stv_userInfo = Utils.findRequiredViewAsType(source, R.id.stv_userInfo, "field 'stv_userInfo'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQRCode_Activity target = this.target;
    // Setting this.target to null on the first call makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.stv_userInfo = null;
  }
}

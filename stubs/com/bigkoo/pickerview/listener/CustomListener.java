/* Stand-in for Android-PickerView (com.bigkoo.pickerview.listener): called with a custom layout. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

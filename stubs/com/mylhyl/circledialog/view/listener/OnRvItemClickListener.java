/* Stand-in for CircleDialog (com.mylhyl.circledialog): click on a list item; true closes the dialog. */
package com.mylhyl.circledialog.view.listener;

import android.view.View;

public interface OnRvItemClickListener {
    boolean onItemClick(View view, int position);
}

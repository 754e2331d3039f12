/* Stand-in for CircleDialog (com.mylhyl.circledialog): lets the caller change the TitleParams. */
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.TitleParams;

public interface ConfigTitle {
    void onConfig(TitleParams params);
}

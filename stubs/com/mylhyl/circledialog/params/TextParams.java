/* Stand-in for CircleDialog (com.mylhyl.circledialog): look of the message text. */
package com.mylhyl.circledialog.params;

public class TextParams {
    public String text;
    public int textColor = 0xFF333333;
    public int textSize = 15;
    public int gravity = android.view.Gravity.CENTER;
    public int[] padding = {20, 15, 20, 15};
}

/* Stand-in for CircleDialog (com.mylhyl.circledialog): look of the title row. */
package com.mylhyl.circledialog.params;

public class TitleParams {
    public String text;
    public int textColor = 0xFF000000;
    public int backgroundColor;
    public int height = 50;
    public int textSize = 18;
    public int gravity = android.view.Gravity.CENTER;
}

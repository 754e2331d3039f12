/* Stand-in for CircleDialog (com.mylhyl.circledialog): look and text of a bottom button. */
package com.mylhyl.circledialog.params;

public class ButtonParams {
    public String text;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int height = 45;
}

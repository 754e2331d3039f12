/* Stand-in for CircleDialog (com.mylhyl.circledialog): look of the list rows. */
package com.mylhyl.circledialog.params;

public class ItemsParams {
    public int itemHeight = 45;
    public int textColor = 0xFF007AFF;
    public int textSize = 16;
    public int textGravity = android.view.Gravity.CENTER;
    public int[] padding;
}

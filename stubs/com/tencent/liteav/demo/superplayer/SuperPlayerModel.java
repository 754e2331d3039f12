/* Stand-in for the super player module (com.tencent.liteav.demo.superplayer): what to play. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerModel {

    public String title = "";
    public String url = "";
    public String coverPictureUrl = "";
    public int playAction;
}

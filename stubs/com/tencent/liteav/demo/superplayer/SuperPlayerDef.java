/* Stand-in for the super player module (com.tencent.liteav.demo.superplayer): player states and modes. */
package com.tencent.liteav.demo.superplayer;

public class SuperPlayerDef {

    public enum PlayerState {
        /** Nothing playing (at start, after a reset). */
        END,
        PLAYING,
        PAUSE
    }

    public enum PlayerMode {
        WINDOW,
        FLOAT
    }
}

/* Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp): an on-demand player; it plays nothing. */
package com.tencent.rtmp;

import android.content.Context;

public class TXVodPlayer {

    public TXVodPlayer(Context context) {
    }
}

/* Stand-in for RxFFmpeg: there is no FFmpeg here, so every command ends with an error to the
 * subscriber and nothing is run. */
package io.microshow.rxffmpeg;

import io.reactivex.Flowable;

public class RxFFmpegInvoke {

    private static RxFFmpegInvoke sInstance;
    private boolean debug;

    private RxFFmpegInvoke() {
    }

    public static synchronized RxFFmpegInvoke getInstance() {
        if (sInstance == null) sInstance = new RxFFmpegInvoke();
        return sInstance;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.error(new UnsupportedOperationException("FFmpeg is not available"));
    }
}

/* Stand-in for RxFFmpeg: progress of a running command. */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {

    public final int state;
    public final int progress;
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}

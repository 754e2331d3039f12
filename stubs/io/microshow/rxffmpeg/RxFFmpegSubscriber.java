/* Stand-in for RxFFmpeg: the subscriber the app extends; maps the stream to finish, progress,
 * cancel and error callbacks. */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public static final int STATE_PROGRESS = 0;
    public static final int STATE_FINISH = 1;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        if (progress.state == STATE_FINISH) {
            onFinish();
        } else {
            onProgress(progress.progress, progress.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }

}

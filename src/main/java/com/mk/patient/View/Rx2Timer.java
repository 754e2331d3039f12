/*
 * A countdown timer: on start it emits the remaining count on the main thread once per period,
 * starting at take and falling to 1, and then calls onComplete. Builder collects the settings and
 * callbacks, build copies them into final fields, and start runs the timer from those values. Only
 * the disposable changes after construction, so one instance can be started again and again.
 * Calling start while the timer is running restarts it from the full count. stop ends it silently.
 */
package com.mk.patient.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 倒计时：每 period 发出一次剩余次数（take, take-1 ... 1），结束后回调 onComplete；回调在主线程
 */
public class Rx2Timer {

    /**
     * Delay before the first emission, in unit; the builder's default is 0, so the first value
     * arrives at once.
     */
    private final long initialDelay;
    private final long period;
    /**
     * Number of values emitted and also the first value shown; the builder only accepts an int
     * here.
     */
    private final long take;
    private final TimeUnit unit;
    /**
     * Each callback may be null; the subscribe lambdas check for null before calling it.
     */
    private final Consumer<Long> onEmit;
    private final Consumer<Throwable> onError;
    private final Action onComplete;
    /**
     * The running subscription, or null when no timer is running; start and stop are its only
     * writers.
     */
    private Disposable disposable;

    private Rx2Timer(Builder builder) {
        initialDelay = builder.initialDelay;
        period = builder.period;
        take = builder.take;
        unit = builder.unit;
        onEmit = builder.onEmit;
        onError = builder.onError;
        onComplete = builder.onComplete;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * 开始（正在计时时先停止再重新开始）
     */
    public Rx2Timer start() {
        // Clears any previous run first, so two intervals can never feed the same callbacks.
        stop();
        // interval emits 0, 1, 2, and so on; take caps the count and map turns each index into the
        // remaining count. With take 60, index 0 becomes 60 and index 59 becomes 1, and then the
        // stream completes.
        disposable = Observable.interval(initialDelay, period, unit)
                .take(take)
                .map(i -> take - i)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        remain -> {
                            if (onEmit != null) {
                                onEmit.accept(remain);
                            }
                        },
                        throwable -> {
                            if (onError != null) {
                                onError.accept(throwable);
                            }
                        },
                        () -> {
                            if (onComplete != null) {
                                onComplete.run();
                            }
                        });
        return this;
    }

    /**
     * 停止，不回调 onComplete
     */
    public void stop() {
        // Safe to call when the timer was never started or has already finished; completion is not
        // reported.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Cleared so that the next stop or start has nothing stale to dispose.
        disposable = null;
    }

    /**
     * The defaults give a 60-second countdown that ticks once a second with no initial delay.
     */
    public static class Builder {
        private long initialDelay = 0;
        private long period = 1;
        private long take = 60;
        private TimeUnit unit = TimeUnit.SECONDS;
        private Consumer<Long> onEmit;
        private Consumer<Throwable> onError;
        private Action onComplete;

        public Builder initialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder period(long period) {
            this.period = period;
            return this;
        }

        public Builder take(int take) {
            this.take = take;
            return this;
        }

        public Builder unit(TimeUnit unit) {
            this.unit = unit;
            return this;
        }

        public Builder onEmit(Consumer<Long> onEmit) {
            this.onEmit = onEmit;
            return this;
        }

        public Builder onError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public Rx2Timer build() {
            return new Rx2Timer(this);
        }
    }
}

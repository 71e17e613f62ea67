package com.ixnevio.myapplication.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown that can be paused and resumed. It ticks on the main thread, so its callbacks may
 * touch views.
 */
public abstract class CountDownTimer {

    private final long countDownInterval;
    private final boolean runAtStart;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long millisLeft;
    private long stopTimeInFuture;
    private boolean running;
    private boolean cancelled;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long left = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                cancelled = true;
                onFinish();
                return;
            }
            onTick(left);
            if (running) {
                handler.postDelayed(this, Math.min(countDownInterval, left));
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval, boolean runAtStart) {
        this.millisLeft = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.runAtStart = runAtStart;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /**
     * Starts the timer when runAtStart is set; otherwise it waits for resume().
     */
    public CountDownTimer create() {
        if (runAtStart) {
            resume();
        }
        return this;
    }

    /**
     * Stops the timer for good: resume() won't start it again.
     */
    public void cancel() {
        cancelled = true;
        running = false;
        handler.removeCallbacks(ticker);
    }

    /**
     * Stops the timer and keeps the time left for resume().
     */
    public void pause() {
        if (running) {
            millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            running = false;
            handler.removeCallbacks(ticker);
        }
    }

    /**
     * Goes on with the time left; a running or cancelled timer is left as it is.
     */
    public void resume() {
        if (!running && !cancelled) {
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisLeft;
            running = true;
            handler.post(ticker);
        }
    }
}

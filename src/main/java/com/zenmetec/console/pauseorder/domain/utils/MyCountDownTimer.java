package com.zenmetec.console.pauseorder.domain.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Counts against elapsedRealtime, so wall-clock changes do not move the end time. onTick and
 * onFinish run on the Looper of the thread that created the instance.
 */
public abstract class MyCountDownTimer {

    private long mMillisInFuture;
    private long mCountdownInterval;

    private long mStopTimeInFuture;

    private boolean mCancelled = false;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     * to {@link #start()} until the countdown is done and {@link #onFinish()}
     * is called.
     * @param countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        // Queued messages are dropped and no further tick is handled. A callback that is already
        // running still completes, and start() may be called again afterwards.
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    /**
     * Start the countdown.
     */
    public synchronized final MyCountDownTimer start() {
        mCancelled = false;
        // A zero or negative duration calls onFinish synchronously inside start(), with no onTick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // The stop time is fixed here, so a later setMillisInFuture takes effect only on the next
        // start().
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    /**
     * Callback fired on regular interval.
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * Set the total countdown duration in milliseconds
     * @param millisInFuture
     * @see #setCountdownInterval(long)
     */
    public void setMillisInFuture(long millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    /**
     * Set the countdown interval in milliseconds
     * @param countDownInterval
     * @see #setMillisInFuture(long)
     */
    public void setCountdownInterval(long countDownInterval) {
        mCountdownInterval = countDownInterval;
    }

    private static final int MSG = 1;


    // handles counting down
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // This uses the same monitor as start(), so a restart cannot change mStopTimeInFuture
            // while a tick is being handled.
            synchronized (MyCountDownTimer.this) {
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < mCountdownInterval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(MSG), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += mCountdownInterval;

                    // With a 1000 ms interval and an onTick that takes 300 ms, the delay is 700.
                    // If onTick takes 2500 ms, the delay is -1500, which the loop raises to 500,
                    // so missed ticks are skipped rather than replayed.
                    sendMessageDelayed(obtainMessage(MSG), delay);
                }
            }
        }
    };
}

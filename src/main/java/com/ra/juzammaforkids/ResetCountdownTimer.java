/*
 * Countdown timer that zeroes MainActivity's backPressCount when it finishes; the duration and
 * tick interval come from the caller.
 */
package com.ra.juzammaforkids;

import android.os.CountDownTimer;

class ResetCountdownTimer extends CountDownTimer {
    final MainActivity mainActivity;

    ResetCountdownTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;
    }

    /**
     * Ticks are ignored; only expiry matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.mainActivity.backPressCount = 0;
    }
}

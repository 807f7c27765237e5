/*
 * Counts down whole seconds on the main thread against a fixed end moment on
 * SystemClock.elapsedRealtime, so late or skipped ticks do not make the count drift. start sets
 * the end moment and schedules the ticker. Each tick reads the remaining seconds and reports them
 * through ChjTimerInter.second, then either reposts itself after interval or, at zero, stops and
 * calls expire. addTime and subtractTime move time and the end moment together, and stop freezes
 * the remaining seconds and reports them through the stop callback.
 */
package com.da.fit.common.utils.time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimer {

    private int time;                                   // 剩余时间（秒）
    private boolean isRunning;                          // 是否正在运行
    private int interval = 1000;                        // 时间步长（毫秒）
    private long endElapsedTime;                        // 目标结束时刻（基于elapsedRealtime）
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ChjTimerInter chjTimerInter;                // 倒计时回调接口

    public CountDownTimer(int interval, ChjTimerInter chjTimerInter) {
        this.chjTimerInter = chjTimerInter;
        this.interval = interval;
    }

    public CountDownTimer(ChjTimerInter chjTimerInter) {
        this.chjTimerInter = chjTimerInter;
    }

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;

            time = getRealLeftTime();

            if (chjTimerInter != null) {
                chjTimerInter.second(time);
            }

            if (time <= 0) {
                isRunning = false;
                handler.removeCallbacks(this);
                if (chjTimerInter != null) {
                    chjTimerInter.expire();
                }
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };

    public void start(int countdown) {
        // Cancels any earlier ticker without calling the stop callback, so a restart does not
        // report a stop. The first tick comes one interval after start, not at once.
        stopInternal(false);
        // 保证入参不小于 0
        time = Math.max(0, countdown);
        // 用 elapsedRealtime 计算目标结束时刻
        endElapsedTime = SystemClock.elapsedRealtime() + (long) time * 1000L;
        isRunning = true;
        handler.postDelayed(ticker, interval);
    }

    public void stop() {
        if (isRunning) {
            // 以 endElapsedTime 为基准，算出真实剩余时间
            time = getRealLeftTime();
        }
        stopInternal(true);
    }

    /** 增加倒计时时间（秒） */
    public void addTime(int seconds) {
        int delta = Math.max(0, seconds);
        time = Math.max(0, time + delta);
        // 同步延长结束时刻
        endElapsedTime += (long) delta * 1000L;
    }

    /** 减少倒计时时间（秒） */
    public void subtractTime(int seconds) {
        int delta = Math.max(0, seconds);
        time = Math.max(0, time - delta);
        // 同步缩短结束时刻
        endElapsedTime -= (long) delta * 1000L;
    }

    /**
     * Rounds up so a partial second still counts: 1500 ms left gives (1500+999)/1000 = 2, 1 ms
     * gives 1, and only 0 or less ends the countdown.
     */
    private int getRealLeftTime() {
        long remainMs = endElapsedTime - SystemClock.elapsedRealtime();
        if (remainMs <= 0) return 0;
        // 向上取一秒
        return (int) ((remainMs + 999) / 1000);
    }

    private void stopInternal(boolean notify) {
        isRunning = false;
        handler.removeCallbacks(ticker);
        if (notify && chjTimerInter != null) {
            chjTimerInter.stop(time);
        }
    }

    public interface ChjTimerInter {
        void second(int num);
        void stop(int lastTime);
        void expire();
    }
}

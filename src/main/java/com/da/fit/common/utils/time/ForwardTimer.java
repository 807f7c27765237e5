/*
 * Counts elapsed seconds upward from a starting value on the main thread. Each reading is baseTime
 * plus the time since the start moment on SystemClock.elapsedRealtime, not a count of ticks that
 * ran. start records both values and schedules the ticker, which reports the current seconds
 * through ForwardTimerInter.time and reposts itself aligned to whole intervals since start.
 * addTime and subtractTime shift baseTime, so a running reading moves at once, and also time,
 * which getCurrentTime returns once stopped.
 */
package com.da.fit.common.utils.time;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class ForwardTimer {

    private int time;                                // 当前时间（秒）
    private boolean isRunning;                       // 是否正在运行
    private int interval = 1000;                     // 时间步长（毫秒）
    private long startElapsedTime;                   // 开始时刻（基于elapsedRealtime）
    private int baseTime;                            // start()时传入的基准秒
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ForwardTimerInter forwardTimerInter;     // 计时回调接口

    public ForwardTimer(int interval, ForwardTimerInter forwardTimerInter) {
        this.forwardTimerInter = forwardTimerInter;
        this.interval = interval;
    }

    public ForwardTimer(ForwardTimerInter forwardTimerInter) {
        this.forwardTimerInter = forwardTimerInter;
    }

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) return;
            // 基于真实时间计算当前秒数
            time = getRealTime();
            if (forwardTimerInter != null) {
                forwardTimerInter.time(time);
            }
            // Set for the next whole interval since the start, so the time a tick takes does not
            // add up into shown seconds that lag behind.
            handler.postDelayed(this, interval - (SystemClock.elapsedRealtime() - startElapsedTime) % interval);
        }
    };

    public void start(int from) {
        // 先停掉旧任务
        stopInternal();
        // 记录起始基准值
        baseTime = time = Math.max(0, from);
        // 用 elapsedRealtime 记录开始时间点
        startElapsedTime = SystemClock.elapsedRealtime();
        isRunning = true;
        handler.postDelayed(ticker, interval);
    }

    public void stop() {
        if (isRunning) {
            // 以 startElapsedTime 为基准，算出真实经过时间
            time = getRealTime();
        }
        stopInternal();
    }

    /** 获取当前时间；如果在运行中，则返回实时计算值 */
    public int getCurrentTime() {
        // While running, the value is computed fresh, so it can be ahead of the last value passed
        // to the callback.
        return isRunning ? getRealTime() : time;
    }

    /** 释放资源，断开回调并停止计时 */
    public void release() {
        stop();
        // Clearing the callback after stop still lets the timer restart through start. Later ticks
        // then report to no one, because the ticker checks for null.
        forwardTimerInter = null;
    }

    /** 在运行中或停止后增加时间（秒） */
    public void addTime(int seconds) {
        time = Math.max(0, time + seconds);
        baseTime = Math.max(0, baseTime + seconds);
    }

    /** 在运行中或停止后减少时间（秒） */
    public void subtractTime(int seconds) {
        int delta = Math.max(0, seconds);
        time = Math.max(0, time - delta);
        baseTime = baseTime - delta;
    }

    private int getRealTime() {
        long diffMs = SystemClock.elapsedRealtime() - startElapsedTime;
        // Integer division truncates, so 1999 ms counts as 1 second and a new second appears only
        // once it has fully passed.
        int diffSec = (int)(diffMs / 1000);
        // 在基准时间上加上实际经过的秒数
        return Math.max(0, baseTime + diffSec);
    }

    private void stopInternal() {
        isRunning = false;
        handler.removeCallbacks(ticker);
    }

    public interface ForwardTimerInter {
        void time(int num);
    }
}

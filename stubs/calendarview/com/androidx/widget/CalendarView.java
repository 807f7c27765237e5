// Stand-in for RelinRan CalendarView 2022.8.29.1 (com.androidx.widget.CalendarView), which this
// build cannot fetch: a month grid (Sunday first) to pick a day or, in interval mode, a start and
// an end day, between an optional earliest and latest day; swiping sideways turns the month.
package com.androidx.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarView extends View {

    public interface OnCalendarChangeListener {
        /** date: the first day of the month now shown. */
        void onCalendarChange(CalendarView view, Date date);
    }

    public interface OnIntervalSelectListener {
        void onIntervalSelect(CalendarView view, Date start, Date end);
    }

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ACCENT = 0xFFE32C44;

    private final Calendar mMonth = Calendar.getInstance();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mMonthScrollable;
    private boolean mInterval;
    /** Days as yyyyMMdd numbers; 0 = not set. */
    private int mMin, mMax, mStart, mEnd;
    private float mDownX;
    private OnCalendarChangeListener mOnCalendarChangeListener;
    private OnIntervalSelectListener mOnIntervalSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMonthOf(new Date());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMonthScrollable(boolean scrollable) {
        mMonthScrollable = scrollable;
    }

    /** Shows the month of date, with date selected. */
    public void setDate(Date date) {
        showMonthOf(date);
        mStart = key(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), toCalendar(date).get(Calendar.DAY_OF_MONTH));
        mEnd = 0;
        invalidate();
    }

    /** Switching the mode drops the current pick. */
    public void setInterval(boolean interval) {
        mInterval = interval;
        mStart = 0;
        mEnd = 0;
        invalidate();
    }

    /** Earliest day that can be picked, as "yyyy-MM-dd". */
    public void setMinTime(String time) {
        mMin = parse(time);
        invalidate();
    }

    /** Latest day that can be picked, as "yyyy-MM-dd". */
    public void setMaxTime(String time) {
        mMax = parse(time);
        invalidate();
    }

    public void setOnCalendarChangeListener(OnCalendarChangeListener listener) {
        mOnCalendarChangeListener = listener;
    }

    public void setOnIntervalSelectListener(OnIntervalSelectListener listener) {
        mOnIntervalSelectListener = listener;
    }

    private static Calendar toCalendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private void showMonthOf(Date date) {
        mMonth.setTime(date);
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + (month + 1) * 100 + day;
    }

    private static int parse(String time) {
        try {
            Calendar c = toCalendar(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(time));
            return key(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            return 0;
        }
    }

    private static Date toDate(int key) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(key / 10000, key / 100 % 100 - 1, key % 100);
        return c.getTime();
    }

    private boolean isEnabled(int key) {
        return (mMin == 0 || key >= mMin) && (mMax == 0 || key <= mMax);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // one row of weekday names and six rows of days, each row as high as a cell is wide
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / 7f, row = getHeight() / 7f;
        mPaint.setTextSize(Math.min(cell, row) * 0.38f);
        float textOffset = -(mPaint.ascent() + mPaint.descent()) / 2f;
        mPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) canvas.drawText(WEEK[i], cell * (i + 0.5f), row / 2f + textOffset, mPaint);
        int year = mMonth.get(Calendar.YEAR), month = mMonth.get(Calendar.MONTH);
        int first = mMonth.get(Calendar.DAY_OF_WEEK) - 1;
        for (int day = 1; day <= mMonth.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            int k = key(year, month, day);
            float cx = cell * ((first + day - 1) % 7 + 0.5f), cy = row * ((first + day - 1) / 7 + 1.5f);
            boolean edge = k == mStart || k == mEnd;
            if (edge || (mEnd != 0 && k > mStart && k < mEnd)) {
                mPaint.setColor(edge ? ACCENT : (ACCENT & 0x00FFFFFF) | 0x33000000);
                canvas.drawCircle(cx, cy, Math.min(cell, row) * 0.42f, mPaint);
            }
            mPaint.setColor(edge ? Color.WHITE : isEnabled(k) ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (mMonthScrollable && Math.abs(dx) > getWidth() / 6f) {
                mMonth.add(Calendar.MONTH, dx < 0 ? 1 : -1);
                invalidate();
                if (mOnCalendarChangeListener != null) mOnCalendarChangeListener.onCalendarChange(this, mMonth.getTime());
            } else {
                tap(event.getX(), event.getY());
            }
        }
        return true;
    }

    private void tap(float x, float y) {
        int index = (int) (y / (getHeight() / 7f) - 1) * 7 + (int) (x / (getWidth() / 7f));
        int day = index - (mMonth.get(Calendar.DAY_OF_WEEK) - 1) + 1;
        if (y < getHeight() / 7f || day < 1 || day > mMonth.getActualMaximum(Calendar.DAY_OF_MONTH)) return;
        int k = key(mMonth.get(Calendar.YEAR), mMonth.get(Calendar.MONTH), day);
        if (!isEnabled(k)) return;
        if (!mInterval || mStart == 0 || mEnd != 0 || k < mStart) {
            // a new pick, or a new start when the tap falls before the start
            mStart = k;
            mEnd = 0;
        } else {
            mEnd = k;
            if (mOnIntervalSelectListener != null) mOnIntervalSelectListener.onIntervalSelect(this, toDate(mStart), toDate(mEnd));
        }
        invalidate();
    }
}

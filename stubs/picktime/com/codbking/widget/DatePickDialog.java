// Stand-in for PickTime (com.codbking.widget), which this build cannot fetch: a bottom dialog with
// a title, the picked date in the message format, the platform date picker (starting today, limited
// to yearLimit years before and after this year) and cancel / sure buttons; sure reports the date.
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private CharSequence mTitle = "";
    private DateType mType = DateType.TYPE_YMD;
    private String mMessageFormat = "yyyy-MM-dd";
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;
    private final Calendar mDate = Calendar.getInstance();
    private TextView mMessage;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    /** The platform picker always picks year, month and day (TYPE_YMD). */
    public void setType(DateType type) {
        mType = type;
    }

    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        mOnChangeLisener = listener;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        mOnSureLisener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(text(mTitle, 17f, Color.BLACK));
        mMessage = text("", 14f, Color.GRAY);
        root.addView(mMessage);

        // The platform DatePicker stands in for the library's scrolling wheel columns, so the
        // dialog looks and handles differently from the library's.
        DatePicker picker = new DatePicker(context);
        int year = mDate.get(Calendar.YEAR);
        Calendar limit = Calendar.getInstance();
        limit.set(year - mYearLimit, Calendar.JANUARY, 1, 0, 0, 0);
        picker.setMinDate(limit.getTimeInMillis());
        limit.set(year + mYearLimit, Calendar.DECEMBER, 31, 23, 59, 59);
        picker.setMaxDate(limit.getTimeInMillis());
        picker.init(year, mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            mDate.set(y, m, d, 0, 0, 0);
            showMessage();
            if (mOnChangeLisener != null) mOnChangeLisener.onChanged(mDate.getTime());
        });
        root.addView(picker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text("取消", 16f, Color.GRAY);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView sure = text("确定", 16f, Color.BLACK);
        sure.setOnClickListener(v -> {
            dismiss();
            if (mOnSureLisener != null) mOnSureLisener.onSure(mDate.getTime());
        });
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDate.set(year, mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        mDate.set(Calendar.MILLISECOND, 0);
        showMessage();
    }

    private void showMessage() {
        mMessage.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(mDate.getTime()));
    }

    private TextView text(CharSequence text, float size, int color) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}

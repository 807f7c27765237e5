// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// a line chart drawing each set's line (straight or curved), fill, point circles and value labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Transformer t = getTransformer(YAxis.AxisDependency.LEFT);
        boolean drawValues = valuesVisible();
        for (ILineDataSet dataSet : mData.getDataSets()) {
            LineDataSet set = (LineDataSet) dataSet;
            int n = set.getEntryCount();
            if (n == 0) continue;
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                px[i] = t.getPixelX(set.getEntryForIndex(i).getX());
                py[i] = t.getPixelY(set.getEntryForIndex(i).getY());
            }
            Path path = new Path();
            path.moveTo(px[0], py[0]);
            float k = set.getCubicIntensity();
            for (int i = 1; i < n; i++) {
                // Any mode other than CUBIC_BEZIER, including STEPPED and HORIZONTAL_BEZIER, is
                // drawn as straight segments here, unlike MPAndroidChart.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    // control points lean along the line through the neighbouring points
                    int before = Math.max(i - 2, 0), after = Math.min(i + 1, n - 1);
                    path.cubicTo(px[i - 1] + (px[i] - px[before]) * k, py[i - 1] + (py[i] - py[before]) * k,
                            px[i] - (px[after] - px[i - 1]) * k, py[i] - (py[after] - py[i - 1]) * k, px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                // The fill always reaches down to the content bottom, while MPAndroidChart's
                // default fill formatter fills to the zero line when the data spans both signs, or
                // else to the axis minimum or maximum.
                float bottom = mViewPortHandler.contentBottom();
                Path fill = new Path(path);
                fill.lineTo(px[n - 1], bottom);
                fill.lineTo(px[0], bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) px[0], (int) mViewPortHandler.contentTop(), (int) px[n - 1], (int) bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getFillColor());
                    mPaint.setAlpha(set.getFillAlpha());
                    canvas.drawPath(fill, mPaint);
                }
            }
            if (set.getLineWidth() > 0f) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getLineWidth()));
                mPaint.setColor(set.getColor());
                canvas.drawPath(path, mPaint);
            }
            // The hole is fixed at 2 dp and always white, while MPAndroidChart uses the set's own
            // hole radius and hole colour.
            float radius = dp(set.getCircleRadius()), hole = dp(2f);
            for (int i = 0; i < n; i++) {
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(px[i], py[i], radius, mPaint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mPaint.setColor(Color.WHITE);
                        canvas.drawCircle(px[i], py[i], hole, mPaint);
                    }
                }
                if (drawValues && set.isDrawValuesEnabled()) {
                    Entry e = set.getEntryForIndex(i);
                    float offset = set.isDrawCirclesEnabled() ? radius * 1.75f : radius;
                    drawText(canvas, set.getValueFormatter().getPointLabel(e), px[i], py[i] - offset,
                            set.getValueTextColor(), set.getValueTextSize(), set.getValueTypeface(), Paint.Align.CENTER);
                }
            }
        }
    }
}

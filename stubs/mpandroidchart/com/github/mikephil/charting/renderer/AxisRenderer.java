// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), which this build cannot fetch:
// computes an axis' label values and draws its labels, grid lines and axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected ViewPortHandler mViewPortHandler;
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Uses min and max as given, while the library's computeAxis also takes an inverted flag and,
     * when the chart is zoomed, first narrows them to the visible range.
     */
    public void computeAxis(float min, float max) {
        computeAxisValues(min, max);
    }

    /**
     * Fills mAxis.mEntries with the label values between min and max: labelCount evenly spread
     * values when labels are forced, otherwise multiples of a round step (1, 2 or 5 times a power
     * of ten, at least the granularity) that gives about labelCount labels.
     */
    protected void computeAxisValues(float min, float max) {
        int count = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        float[] entries;
        double interval;
        if (count <= 0 || range == 0 || Double.isInfinite(range)) {
            entries = new float[0];
            interval = 0;
        } else if (mAxis.isForceLabelsEnabled()) {
            interval = count > 1 ? range / (count - 1) : range;
            entries = new float[count];
            for (int i = 0; i < count; i++) entries[i] = (float) (min + interval * i);
        } else {
            double raw = range / count;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
            double f = raw / magnitude;
            interval = (f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * magnitude;
            if (mAxis.isGranularityEnabled() && interval < mAxis.getGranularity()) interval = mAxis.getGranularity();
            double first = Math.ceil(min / interval) * interval;
            int n = first > max ? 0 : (int) Math.floor((max - first) / interval + 1e-6) + 1;
            entries = new float[n];
            for (int i = 0; i < n; i++) entries[i] = (float) (first + interval * i) + 0f;
        }
        mAxis.mEntries = entries;
        mAxis.mEntryCount = entries.length;
        mAxis.mDecimals = interval > 0 && interval < 1 ? (int) Math.ceil(-Math.log10(interval)) : 0;
    }

    protected void preparePaints() {
        mGridPaint.setColor(mAxis.getGridColor());
        // Grid and axis-line strokes are fixed at 1 dp in this stub, where the library takes both
        // widths from the axis.
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridPaint.setPathEffect(mAxis.getGridDashPathEffect());
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mAxisLabelPaint.setColor(mAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mAxis.getTextSize()));
    }

    protected String getLabel(int index) {
        return mAxis.getValueFormatter().getAxisLabel(mAxis.mEntries[index], mAxis);
    }

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderAxisLabels(Canvas c);
}

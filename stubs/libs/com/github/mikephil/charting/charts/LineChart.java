// Stand-in for MPAndroidChart's LineChart: a view that keeps its line data, its x axis, left and
// right y axes (with their grid lines), the description and legend flags, and draws the visible data
// sets on a Canvas. Dragging scrolls and pinching scales the x range when enabled. No legend, limit
// line or zero line is drawn: the app turns the legend off or leaves its data sets unlabelled, adds
// no limit line and leaves the zero line off.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;
import java.util.Locale;

public class LineChart extends View {

    private LineData mData = null;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * The description is kept but never drawn here. MPAndroidChart draws an enabled description's
     * text in the lower right corner.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private float mExtraBottomOffset = 0f;
    private boolean mTouchEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    /** How many times the x range is magnified; the lowest x asked for (NaN: the start) and drawn. */
    private float mScaleX = 1f;
    private float mViewX = Float.NaN;
    private float mLowX = 0f;
    private float mLastTouchX;
    private float mContentWidth = 1f;
    private float mVisibleRange = 1f;
    private final ScaleGestureDetector mScaleDetector;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Only the x range is scaled here. With scaling on, MPAndroidChart also
                        // scales the y axis, and when pinch zoom is off it scales x and y
                        // separately.
                        mScaleX = Math.max(1f, mScaleX * detector.getScaleFactor());
                        invalidate();
                        return true;
                    }
                });
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    /** Removes the data; the chart then draws nothing until new data is set. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Extra space under the content, in dp. */
    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Scrolls so that x is the lowest value in view (as far as the current scale allows). */
    public void moveViewToX(float x) {
        mViewX = x;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        if (mScaleEnabled || mPinchZoom) mScaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mScaleDetector.isInProgress()) {
            float dx = event.getX() - mLastTouchX;
            mLastTouchX = event.getX();
            mViewX = mLowX - dx / mContentWidth * mVisibleRange;
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing. MPAndroidChart draws its no-data text, "No chart
        // data available." by default, in the middle of the view.
        if (mData == null) return;
        float d = getResources().getDisplayMetrics().density;
        List<ILineDataSet> sets = mData.getDataSets();

        // The ranges cover every data set, hidden ones too, unless an axis fixes its own.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : sets) {
            if (set.getValues() == null) continue;
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) { xMin = 0f; xMax = 1f; yMin = 0f; yMax = 1f; }
        if (mXAxis.isAxisMinCustom()) xMin = mXAxis.getAxisMinimum();
        if (mXAxis.isAxisMaxCustom()) xMax = mXAxis.getAxisMaximum();
        if (mAxisLeft.isAxisMinCustom()) yMin = mAxisLeft.getAxisMinimum();
        if (mAxisLeft.isAxisMaxCustom()) yMax = mAxisLeft.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) { yMax += 1f; yMin -= 1f; }
        // A tenth of the value range is left free above and below the data.
        float ySpace = (yMax - yMin) / 10f;
        if (!mAxisLeft.isAxisMinCustom()) yMin -= ySpace;
        if (!mAxisLeft.isAxisMaxCustom()) yMax += ySpace;

        mVisibleRange = (xMax - xMin) / mScaleX;
        float lowX = Float.isNaN(mViewX) ? xMin : mViewX;
        lowX = Math.max(xMin, Math.min(lowX, xMax - mVisibleRange));
        mLowX = lowX;

        float textSize = 10f * d;
        mPaint.setTextSize(textSize);
        float yStep = niceStep((yMax - yMin) / 5f);
        float xStep = niceStep(mVisibleRange / 6f);
        float granularity = mXAxis.getGranularity();
        if (granularity > 0f) xStep = Math.max(granularity, (float) Math.ceil(xStep / granularity) * granularity);

        float yLabelWidth = Math.max(mPaint.measureText(format(yMin)), mPaint.measureText(format(yMax))) + 4f * d;
        float xLabelHeight = textSize + 4f * d;
        if (mXAxis.getLabelRotationAngle() != 0f) {
            float widest = 0f;
            for (float x : steps(lowX, lowX + mVisibleRange, xStep))
                widest = Math.max(widest, mPaint.measureText(xLabel(x)));
            xLabelHeight += widest * (float) Math.abs(Math.sin(Math.toRadians(mXAxis.getLabelRotationAngle())));
        }
        float left = getPaddingLeft() + 8f * d + (mAxisLeft.isEnabled() ? yLabelWidth : 0f);
        float right = getWidth() - getPaddingRight() - 8f * d - (mAxisRight.isEnabled() ? yLabelWidth : 0f);
        float top = getPaddingTop() + 8f * d;
        float bottom = getHeight() - getPaddingBottom() - 8f * d - mExtraBottomOffset * d;
        if (mXAxis.isEnabled()) {
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom -= xLabelHeight;
            else top += xLabelHeight;
        }
        if (right <= left || bottom <= top) return;
        mContentWidth = right - left;
        float xScale = (right - left) / mVisibleRange;
        float yScale = (bottom - top) / (yMax - yMin);

        // Grid lines and axis labels.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1f * d);
        if (mXAxis.isEnabled()) {
            float labelY = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom + 4f * d + textSize : top - 4f * d;
            float labelOffset = mXAxis.isCenterAxisLabelsEnabled() ? xStep / 2f : 0f;
            for (float x : steps(lowX, lowX + mVisibleRange, xStep)) {
                float px = left + (x - lowX) * xScale;
                if (mXAxis.isDrawGridLinesEnabled()) {
                    gridPaint(mXAxis.getGridDashPathEffect());
                    canvas.drawLine(px, top, px, bottom, mPaint);
                }
                String label = xLabel(x);
                float lx = left + (x + labelOffset - lowX) * xScale;
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mPaint.measureText(label) / 2f;
                    lx = Math.max(half, Math.min(lx, getWidth() - half));
                }
                textPaint(Color.DKGRAY, textSize, Paint.Align.CENTER);
                canvas.save();
                canvas.rotate(-mXAxis.getLabelRotationAngle(), lx, labelY);
                canvas.drawText(label, lx, labelY, mPaint);
                canvas.restore();
            }
        }
        // Both y axes use the left axis's range, dash effect and custom minimum and maximum here.
        // In MPAndroidChart each YAxis applies its own settings.
        for (float y : steps(yMin, yMax, yStep)) {
            float py = bottom - (y - yMin) * yScale;
            if ((mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled())
                    || (mAxisRight.isEnabled() && mAxisRight.isDrawGridLinesEnabled())) {
                gridPaint(mAxisLeft.getGridDashPathEffect());
                canvas.drawLine(left, py, right, py, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                textPaint(Color.DKGRAY, textSize, Paint.Align.RIGHT);
                canvas.drawText(format(y), left - 4f * d, py + textSize / 3f, mPaint);
            }
            if (mAxisRight.isEnabled()) {
                textPaint(Color.DKGRAY, textSize, Paint.Align.LEFT);
                canvas.drawText(format(y), right + 4f * d, py + textSize / 3f, mPaint);
            }
        }

        canvas.save();
        canvas.clipRect(left, top, right, bottom);

        // The data sets, in order: fill, line, points, values.
        for (ILineDataSet set : sets) {
            List<Entry> values = set.getValues();
            if (!set.isVisible() || values == null || values.isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < values.size(); i++) {
                float px = left + (values.get(i).getX() - lowX) * xScale;
                float py = bottom - (values.get(i).getY() - yMin) * yScale;
                if (i == 0) line.moveTo(px, py); else line.lineTo(px, py);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(left + (values.get(values.size() - 1).getX() - lowX) * xScale, bottom);
                fill.lineTo(left + (values.get(0).getX() - lowX) * xScale, bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setPathEffect(null);
                    mPaint.setColor(set.getColor());
                    mPaint.setAlpha(85);
                    canvas.drawPath(fill, mPaint);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth() * d);
            mPaint.setPathEffect(set.getDashPathEffect());
            canvas.drawPath(line, mPaint);
            mPaint.setPathEffect(null);
            // Circles are drawn for every entry, and values whenever there are fewer than 100
            // times the x scale of entries. MPAndroidChart uses the same count rule but also
            // honours each data set's flags that turn circles or values off.
            boolean drawValues = values.size() < 100 * mScaleX;
            for (Entry e : values) {
                float px = left + (e.getX() - lowX) * xScale;
                float py = bottom - (e.getY() - yMin) * yScale;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, set.getCircleRadius() * d, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, set.getCircleRadius() * d / 2f, mPaint);
                }
                if (drawValues) {
                    textPaint(Color.DKGRAY, set.getValueTextSize() * d, Paint.Align.CENTER);
                    canvas.drawText(format(e.getY()), px, py - set.getCircleRadius() * d - 2f * d, mPaint);
                }
            }
        }
        canvas.restore();

    }

    private void gridPaint(android.graphics.PathEffect effect) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setPathEffect(effect);
    }

    private void textPaint(int color, float size, Paint.Align align) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setPathEffect(null);
        mPaint.setColor(color);
        mPaint.setTextSize(size);
        mPaint.setTextAlign(align);
    }

    private String xLabel(float x) {
        if (mXAxis.getValueFormatter() != null) return mXAxis.getValueFormatter().getFormattedValue(x);
        return format(x);
    }

    private static String format(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
    }

    // The multiples of step from `from` to `to`, at most 50 of them.
    private static float[] steps(float from, float to, float step) {
        double first = Math.ceil(from / step) * step;
        int count = (int) Math.max(0, Math.min(50, Math.floor((to - first) / step) + 1));
        float[] out = new float[count];
        for (int i = 0; i < count; i++) out[i] = (float) (first + i * (double) step);
        return out;
    }

    // A step of 1, 2 or 5 times a power of ten, at least raw.
    private static float niceStep(float raw) {
        if (!(raw > 0f)) return 1f;
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / exp;
        return (float) ((f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10) * exp);
    }
}

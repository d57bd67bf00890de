// Stand-in for the vipulasri TimelineView library's TimelineView: one row of a vertical timeline,
// drawn as a round marker in the middle with a line above it and a line below it.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        // XML attributes are ignored here, while the library reads the marker, its size, and the
        // line colours and width from them.
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(10 * d, Math.min(getWidth(), getHeight()) / 2f);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2 * d);
        canvas.drawLine(cx, 0, cx, cy - radius - 2 * d, mPaint);
        canvas.drawLine(cx, cy + radius + 2 * d, cx, getHeight(), mPaint);
        canvas.drawCircle(cx, cy, radius, mPaint);
    }
}

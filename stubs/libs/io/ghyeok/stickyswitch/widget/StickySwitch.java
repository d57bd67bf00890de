// Stand-in for the StickySwitch library's StickySwitch: a two-sided switch that keeps its direction
// (LEFT or RIGHT), flips on each tap and then tells its listener the new side and that side's text.
// The app's layouts give the sides no text, so the text is always "" and none is drawn.
package io.ghyeok.stickyswitch.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class StickySwitch extends View {

    public enum Direction { LEFT, RIGHT }

    public interface OnSelectedChangeListener {
        void onSelectedChange(Direction direction, String text);
    }

    private Direction mDirection = Direction.LEFT;
    private OnSelectedChangeListener mListener = null;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public StickySwitch(Context context) {
        this(context, null);
    }

    public StickySwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickySwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    /** Moves the switch to that side without telling the listener. */
    public void setDirection(Direction direction) {
        mDirection = direction;
        invalidate();
    }

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // The side flips at once, without the library's sliding animation.
        mDirection = mDirection == Direction.LEFT ? Direction.RIGHT : Direction.LEFT;
        invalidate();
        if (mListener != null)
            mListener.onSelectedChange(mDirection, "");
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (120 * d), widthMeasureSpec),
                resolveSize((int) (40 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), r = h / 2f;
        mPaint.setColor(Color.LTGRAY);
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
        // The knob covers the selected half.
        mPaint.setColor(Color.rgb(33, 150, 243));
        if (mDirection == Direction.LEFT) mRect.set(0, 0, w / 2f, h); else mRect.set(w / 2f, 0, w, h);
        canvas.drawRoundRect(mRect, r, r, mPaint);
    }
}

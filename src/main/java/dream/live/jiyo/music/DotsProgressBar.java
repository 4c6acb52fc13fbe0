/*
 * Custom view that draws a centred row of dots and moves one highlighted dot back and forth every
 * 400 ms. DotAnimator, posted on a Handler, adds step to currentDot, bounces at either end, then
 * invalidates so onDraw paints the active dot with activePaint and the rest with dotPaint. start
 * resets the sweep and is called both at construction and on attach. The animator posts itself
 * again only while the view is attached, so the loop stops on its own once the view is detached.
 */
package dream.live.jiyo.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {

    public int currentDot = 0;
    public Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int height;

    public float radius;
    public int width;
    public int dotsCount = 4;
    public Handler handler = new Handler();
    public Runnable animator = new DotAnimator();
    public int dotSpacing = 7;

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public DotsProgressBar(Context context) {
        super(context);
        initialize(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left edge that centres the row. With width 100, radius 6, 4 dots and spacing 7, the row
        // is 48 + 21 = 69 wide, so left is 15.5 and the first centre is at 21.5.
        float left = (width - (radius * 2 * dotsCount) - ((dotsCount - 1) * dotSpacing)) / 2;
        float cx = left + radius;
        // height is an int, so the division truncates before widening; an odd height drops half a
        // pixel.
        float cy = height / 2;

        for (int i = 0; i < dotsCount; i++) {
            if (i == currentDot)
                canvas.drawCircle(cx, cy, radius, activePaint);
            else
                canvas.drawCircle(cx, cy, radius, dotPaint);

            cx += radius * 2 + dotSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the parent's spec and is one dot's diameter plus vertical padding, e.g.
        // 12 with radius 6 and no padding. The width takes whatever the spec offers.
        height = ((int) radius * 2) + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(width, height);
    }

    /**
     * Takes effect on the next animator tick, since no invalidate or restart is triggered here.
     */
    public void setDotsCount(int count) {
        this.dotsCount = count;
    }

    public final void initialize(Context context) {
        radius = 6;

        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.WHITE);

        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#FFFFFF"));
        start();
    }

    /**
     * Sweep direction, always +1 or -1. start does not reset it, so a restart keeps the last
     * direction.
     */
    public int step = 1;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        start();
    }

    public void start() {
        // With step 1, -1 lands on dot 0 at the first tick. If step is still -1, the tick gives -2
        // and the wrap selects dot 1. Removing pending callbacks first keeps repeated starts from
        // running two loops.
        currentDot = -1;
        handler.removeCallbacks(animator);
        handler.post(animator);
    }

    // Moves the active dot back and forth across the row while the view is on screen
    class DotAnimator implements Runnable {
        @Override
        public void run() {
            currentDot += step;
            // Left bounce: after dot 0 with step -1 the value is -1, so dot 1 becomes active and
            // the sweep turns right.
            if (currentDot < 0) {
                currentDot = 1;
                step = 1;
            } else if (currentDot > dotsCount - 1) {
                // Right bounce: with 4 dots, reaching 4 moves back to dot 2 and reverses. With a
                // single dot there is no second-to-last dot, so it stays on 0.
                if (dotsCount - 2 >= 0) {
                    currentDot = dotsCount - 2;
                    step = -1;
                } else {
                    currentDot = 0;
                    step = 1;
                }

            }
            invalidate();
            // Rescheduling stops once the view is detached, and onAttachedToWindow calls start to
            // resume it.
            if (isAttachedToWindow()) {
                handler.postDelayed(animator, 400);
            }
        }
    }
}

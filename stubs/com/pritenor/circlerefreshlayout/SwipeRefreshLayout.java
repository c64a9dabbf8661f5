// Stand-in for the com.pritenor circle refresh layout (com.pritenor.circlerefreshlayout.SwipeRefreshLayout), which
// no public registry serves. A pull-to-refresh layout for the end of a list: it holds one scrolling child, and when
// that child is scrolled to its bottom, pulling further up draws a circle in from the bottom edge. Let go past the
// pull position (in dp) and it starts refreshing, spinning the circle and calling the listener, until
// setRefreshing(false).
package com.pritenor.circlerefreshlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeRefreshLayout extends ViewGroup {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final float density = getResources().getDisplayMetrics().density;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int[] colors = {Color.BLACK};
    private float pullPosition = 64 * density;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float pull;
    private float angle;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /** How far, in dp, the circle must be pulled to refresh; also where it rests while refreshing. */
    public void setPullPosition(int dp) {
        pullPosition = dp * density;
    }

    public void setColorSchemeResources(int... colorResIds) {
        int[] resolved = new int[colorResIds.length];
        for (int i = 0; i < colorResIds.length; i++) resolved[i] = getContext().getColor(colorResIds[i]);
        if (resolved.length > 0) colors = resolved;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        pull = refreshing ? pullPosition : 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(
                    MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        }
    }

    private boolean contentAtBottom() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        return content == null || !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY - event.getY() > touchSlop && contentAtBottom()) dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || refreshing) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return contentAtBottom();
            case MotionEvent.ACTION_MOVE:
                pull = Math.max(0, Math.min((downY - event.getY()) / 2, pullPosition * 1.5f));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                if (pull >= pullPosition) {
                    setRefreshing(true);
                    if (listener != null) listener.onRefresh();
                } else {
                    setRefreshing(false);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setRefreshing(false);
                return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pull <= 0) return;
        float radius = 20 * density;
        float cx = getWidth() / 2f;
        float cy = getHeight() - pull + radius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        float inset = 8 * density;
        arcBounds.set(cx - radius + inset, cy - radius + inset, cx + radius - inset, cy + radius - inset);
        arcPaint.setColor(colors[(int) (angle / 360) % colors.length]);
        float sweep = refreshing ? 270 : 300 * Math.min(1f, pull / pullPosition);
        canvas.drawArc(arcBounds, refreshing ? angle : -90, sweep, false, arcPaint);
        if (refreshing) {
            angle = (angle + 8) % (360f * colors.length);
            postInvalidateOnAnimation();
        }
    }
}

// Stand-in for the ViewFlow library's CircleFlowIndicator: one circle per page, the current one filled.
package org.taptwo.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a centred row of circles, one per page of the ViewFlow it is attached to. The current page
 * is filled with the fill colour, the others are outlined with the stroke colour.
 */
public class CircleFlowIndicator extends View {

    private static final float RADIUS_DP = 4;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private int mPageCount;
    private int mCurrentPage;

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mRadius = RADIUS_DP * density;
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(density);
        mStrokePaint.setColor(Color.WHITE);
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    /** The page the ViewFlow shows, counted from 0. */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    /** Called by ViewFlow whenever its page or its page count changes. */
    void setPage(int currentPage, int pageCount) {
        boolean countChanged = pageCount != mPageCount;
        mCurrentPage = currentPage;
        mPageCount = pageCount;
        if (countChanged) {
            requestLayout();
        }
        invalidate();
    }

    /** Circles are one diameter apart, so the row is (2 * count - 1) diameters wide. */
    private float rowWidth() {
        return mPageCount == 0 ? 0 : (2 * mPageCount - 1) * 2 * mRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int strokeWidth = (int) Math.ceil(mStrokePaint.getStrokeWidth());
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(rowWidth()) + strokeWidth;
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * mRadius) + strokeWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float x = getPaddingLeft() + (contentWidth - rowWidth()) / 2 + mRadius;
        float y = getPaddingTop() + contentHeight / 2f;
        for (int i = 0; i < mPageCount; i++) {
            canvas.drawCircle(x, y, mRadius, i == mCurrentPage ? mFillPaint : mStrokePaint);
            x += 4 * mRadius;
        }
    }
}

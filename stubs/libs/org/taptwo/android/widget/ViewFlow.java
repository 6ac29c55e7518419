// Stand-in for the ViewFlow library's ViewFlow: a horizontal pager showing one adapter view per page.
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * Creates one child per adapter item, lays the children side by side, each as wide as this view,
 * and scrolls so that one page shows at a time. A horizontal drag of at least SWIPE_THRESHOLD_DP
 * goes to the next page (drag left) or the previous one (drag right). Shorter touches are left to
 * the children, so their click listeners still work.
 */
public class ViewFlow extends ViewGroup {

    /** How far, in dp, a drag must go left or right to change the page. */
    private static final int SWIPE_THRESHOLD_DP = 50;

    private final int mTouchSlop;
    private final int mSwipeThreshold;
    private Adapter mAdapter;
    private CircleFlowIndicator mIndicator;
    private int mCurrentPage;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mSwipeThreshold = (int) (SWIPE_THRESHOLD_DP * getResources().getDisplayMetrics().density);
    }

    /** Replaces the pages with one view per item of adapter and shows the first one. */
    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        mCurrentPage = 0;
        populate();
    }

    /** The indicator is told the page count and the page shown from now on. */
    public void setFlowIndicator(CircleFlowIndicator indicator) {
        mIndicator = indicator;
        updateIndicator();
    }

    /** Shows the page at position, kept within the pages there are, and moves the indicator. */
    public void setSelection(int position) {
        mCurrentPage = Math.max(0, Math.min(position, getChildCount() - 1));
        scrollTo(mCurrentPage * getWidth(), 0);
        updateIndicator();
    }

    private void populate() {
        removeAllViews();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            addView(mAdapter.getView(i, null, this));
        }
        setSelection(mCurrentPage);
    }

    private void updateIndicator() {
        if (mIndicator != null) {
            mIndicator.setPage(mCurrentPage, getChildCount());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, heightMeasureSpec);
            maxChildHeight = Math.max(maxChildHeight, getChildAt(i).getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(maxChildHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, getChildAt(i).getMeasuredHeight());
        }
        if (!mDragging) {
            scrollTo(mCurrentPage * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
                // A swipe with no move events in between still changes the page; the child that
                // took the down event then gets a cancel instead of a click.
                if (isSwipe(ev)) {
                    endTouch(ev);
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                if (mDragging) {
                    // The page follows the finger until it is lifted.
                    scrollTo(mCurrentPage * getWidth() - (int) (ev.getX() - mDownX), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                endTouch(ev);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setSelection(mCurrentPage);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = false;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (!mDragging && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private boolean isSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        return dx >= mSwipeThreshold && dx > Math.abs(ev.getY() - mDownY);
    }

    private void endTouch(MotionEvent ev) {
        mDragging = false;
        if (!isSwipe(ev)) {
            setSelection(mCurrentPage);
        } else if (ev.getX() < mDownX) {
            setSelection(mCurrentPage + 1);
        } else {
            setSelection(mCurrentPage - 1);
        }
    }
}

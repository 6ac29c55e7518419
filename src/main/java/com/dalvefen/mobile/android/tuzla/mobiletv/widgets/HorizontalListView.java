/*
 * Lays every adapter item out side by side from x = 0, each child as tall as the row, and scrolls
 * the row by drag gestures kept inside its width. setAdapter builds all child views at once and
 * never recycles them. Touches go to a GestureDetector: its scroll callback moves the row and its
 * tap callback finds the child under the finger.
 */
package com.dalvefen.mobile.android.tuzla.mobiletv.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays its adapter's items out in one horizontal row that scrolls sideways. A tap on an item calls
 * the item click listener with that item's position.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter mAdapter;
    private int mSelectedPosition = INVALID_POSITION;
    private GestureDetector mGestureDetector;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector goes on to report scrolls and taps only when onDown returns true.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so the row scrolls toward
                // later items.
                scrollTo(getScrollX() + (int) distanceX);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Adding the scroll offset turns the tap's view x into a row x, the same space as
                // the children's left and right edges.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        performItemClick(child, i, mAdapter.getItemId(i));
                        break;
                    }
                }
                return true;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        removeAllViewsInLayout();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams();
            // A child without layout params gets the group's default ones.
            addViewInLayout(child, i, params != null ? params : generateDefaultLayoutParams(), true);
        }
        scrollTo(0);
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return mSelectedPosition == INVALID_POSITION ? null : getChildAt(mSelectedPosition);
    }

    @Override
    public void setSelection(int position) {
        mSelectedPosition = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls the row to x pixels, kept between its start and its end.
     */
    public void scrollTo(int x) {
        // Children run end to end from zero, so the last child's right edge is the row width.
        // Example: a 300 px view over a row ending at 1000 scrolls from 0 to 700; a row narrower
        // than the view gives a negative upper bound, and max keeps it at 0.
        int rowWidth = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight();
        scrollTo(Math.max(0, Math.min(x, rowWidth - getWidth())), 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each child gets exactly the row's height. A positive width in its params is used
        // exactly; zero, wrap_content or match_parent leaves the width unspecified.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidthSpec = child.getLayoutParams().width > 0
                    ? MeasureSpec.makeMeasureSpec(child.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // x is the running sum of measured widths, so children sit left to right in adapter
            // order with no gaps.
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}

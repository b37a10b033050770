package apploading.android.widget.recyclerview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * RecyclerView item decoration that draws a row of small dots indicating the page selected by the
 * first visible item position in the RecyclerView. The indicators appear
 * beneath the content.
 */
public class CirclePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Density of the system display metrics, so every size below is in dp converted to pixels once
     * per process.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;
    /**
     * These two fields are never read; the drawing methods use Color.GRAY and Color.RED instead.
     */
    private int colorActive = 0x727272;
    private int colorInactive = 0xF44336;

    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private final int mIndicatorHeight;

    /**
     * Indicator stroke width.
     */
    private final float mIndicatorStrokeWidth;

    /**
     * Indicator width.
     */
    private final float mIndicatorItemLength;

    /**
     * Padding between indicators.
     */
    private final float mIndicatorItemPadding;

    /**
     * Some more natural animation interpolation
     */
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();

    private final Paint mPaint;

    /**
     * All sizes are dp times density, e.g. at density 2 the strip is 32 px high, dots 32 px apart
     * plus 8 px padding.
     */
    public CirclePagerIndicatorDecoration() {
        mIndicatorHeight = (int) (DP * 16);

        mIndicatorStrokeWidth = DP * 2;
        mIndicatorItemLength = DP * 16;
        mIndicatorItemPadding = DP * 4;

        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    @Override public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        // Throws if the adapter is null; an empty adapter draws nothing but still reserves the
        // bottom space.
        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        // Gaps only between dots, so one item has no padding and zero items give max(0, -1) = 0.
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // With 3 items at density 1: 48 + 8 = 56 px wide, starting at (width - 56) / 2.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        // Grey dots are drawn first so the highlighted dot is painted over them.
        drawInactiveIndicators(canvas, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // The cast requires a LinearLayoutManager; any other layout manager throws
        // ClassCastException.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        // No visible item means no highlight, but the grey dots are already drawn.
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        // Assumes the found view is not null and has a nonzero width; a zero width makes progress
        // NaN.
        int left = activeChild.getLeft();
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        // The progress value is passed but both branches in drawHighlights draw the same dot.
        drawHighlights(canvas, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX,
    float indicatorPosY, int itemCount) {
        mPaint.setColor(Color.GRAY);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // Each dot centre is half an item length from its slot start.
        float start = indicatorStartX + mIndicatorItemLength / 2;
        for (int i = 0; i < itemCount; i++) {
            // draw the dot for every item
            c.drawCircle(start, indicatorPosY, itemWidth/6, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
    int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(Color.RED);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition + mIndicatorItemLength / 2;
            c.drawCircle(highlightStart, indicatorPosY, itemWidth/6, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition+ mIndicatorItemLength / 2;
            c.drawCircle(highlightStart, indicatorPosY, itemWidth/6, mPaint);
        }
    }

    /**
     * Every item gets bottom space equal to the indicator height so the dots do not overlap
     * content.
     */
    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = mIndicatorHeight;
    }
}

/*
 * Spaces the items of a RecyclerView by giving each item the same inset on all four sides.
 */
package apploading.android.widget.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the same padding on every side of each item.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private int padding;

    public PaddingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their own inset, so the gap between two items is twice
        // padding, in pixels.
        outRect.set(padding, padding, padding, padding);
    }
}

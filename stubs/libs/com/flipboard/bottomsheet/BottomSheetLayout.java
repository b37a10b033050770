// Stand-in for flipboard's bottomsheet (not served): a layout that shows a sheet view at its bottom,
// over its content, until the sheet is dismissed.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class BottomSheetLayout extends FrameLayout {
    private View sheetView;
    private boolean shouldDimContentView = true;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShouldDimContentView(boolean shouldDimContentView) {
        this.shouldDimContentView = shouldDimContentView;
    }

    /**
     * The sheet is added and removed at once, with no slide animation or touch handling, while the
     * library's sheet animates in and can be dragged or tapped away.
     */
    public void showWithSheetView(View sheetView) {
        dismissSheet();
        this.sheetView = sheetView;
        if (shouldDimContentView) {
            setForeground(new ColorDrawable(Color.argb(80, 0, 0, 0)));
        }
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void dismissSheet() {
        if (sheetView != null) {
            removeView(sheetView);
            sheetView = null;
            setForeground(null);
        }
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    public View getSheetView() {
        return sheetView;
    }
}

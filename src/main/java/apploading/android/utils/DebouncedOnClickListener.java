package apploading.android.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Click listener that drops repeat clicks on the same view that arrive within minimumInterval.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    /**
     * Minimum amount of time between clicks we consider handling
     */
    private final long minimumInterval;

    /**
     * The last time each view was clicked, so that we can enforce {@link #minimumInterval}
     */
    private Map<View, Long> lastClickMap;

    /**
     * Creates a new {@link DebouncedOnClickListener} with the default minimum click interval of
     * 1000ms.
     */
    public DebouncedOnClickListener() {
        this.minimumInterval = 1000;
        // Weak keys let views that are no longer used be collected without having to be removed by
        // hand.
        this.lastClickMap = new WeakHashMap<>();
    }

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        // uptimeMillis is monotonic, so changes to the wall clock cannot block or release clicks.
        long currentTimestamp = SystemClock.uptimeMillis();

        // The boundary is strict, so a click exactly 1000ms after the last accepted one is still
        // dropped. Dropped clicks do not reset the timer.
        if (previousClickTimestamp == null
                || (currentTimestamp - previousClickTimestamp) > minimumInterval) {
            lastClickMap.put(clickedView, currentTimestamp);
            onDebouncedClick(clickedView);
        }
    }

    /**
     * Called when one or more of the views in the screen are clicked on. Do not override
     * {@link #onClick(View)}, because this method will not be called.
     *
     * @param clickedView The view that was clicked.
     */
    public abstract void onDebouncedClick(View clickedView);

}

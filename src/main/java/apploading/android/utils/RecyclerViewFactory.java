/*
 * Configures a RecyclerView as one of four presets chosen by an int constant: a horizontal list
 * with padding, a vertical list with transparent spacing dividers, a grid with even spacing, or a
 * vertical list with white dividers. setupRecyclerView first applies the settings shared by every
 * preset. It then dispatches to a private builder that installs the layout manager and one item
 * decoration, with spacing sizes taken from dimension resources.
 */
package apploading.android.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import apploading.android.R;
import apploading.android.widget.recyclerview.GridSpacingItemDecoration;
import apploading.android.widget.recyclerview.PaddingItemDecoration;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class RecyclerViewFactory {

    /**
     * Values accepted as interfaceType; any other value leaves the view with only the shared
     * settings and no layout manager.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;
    public static final int MAP_LAYERS = 3;

    /**
     * Passes a span count of 0, so this overload suits the list presets; GRID needs a count of at
     * least 1, which GridLayoutManager enforces by throwing.
     */
    public static void setupRecyclerView(Context context, RecyclerView recyclerView, int interfaceType) {
        setupRecyclerView(context, recyclerView, interfaceType, 0);
    }

    public static void setupRecyclerView(Context context, RecyclerView recyclerView, int interfaceType, int spanCount) {
        // Fixed size lets the view skip a full relayout when adapter contents change; the next two
        // calls drop the overscroll glow and the horizontal scrollbar.
        recyclerView.setHasFixedSize(true);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        recyclerView.setHorizontalScrollBarEnabled(false);

        switch (interfaceType) {
            case HORIZONTAL:
                buildAsHorizontal(context, recyclerView);
                break;
            case VERTICAL:
                buildAsVertical(context, recyclerView);
                break;
            case GRID:
                buildAsGrid(context, recyclerView, spanCount);
                break;
            case MAP_LAYERS:
                // Same vertical list, but the divider takes its thickness from the map-layer
                // dimension and is drawn white instead of transparent.
                buildAsVertical(context, recyclerView, R.dimen.recycler_map_layer_padding, android.R.color.white);
                break;
        }
    }

    private static void buildAsHorizontal(Context context, RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.recycler_view_padding)));
    }

    private static void buildAsVertical(Context context, RecyclerView recyclerView) {
        buildAsVertical(context, recyclerView, R.dimen.recycler_view_padding, android.R.color.transparent);
    }

    private static void buildAsVertical(Context context, RecyclerView recyclerView, int resourceId) {
        buildAsVertical(context, recyclerView, R.dimen.recycler_view_padding, resourceId);
    }

    private static void buildAsVertical(Context context, RecyclerView recyclerView, int dimenResource, int colorResource) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each builder adds another decoration on every call, so setting up the same view twice
        // stacks the spacing.
        recyclerView.addItemDecoration((new HorizontalDividerItemDecoration.Builder(context).color(ContextCompat.getColor(context, colorResource))
                .sizeResId(dimenResource).build()));
    }

    private static void buildAsGrid(Context context, RecyclerView recyclerView, int spanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, context.getResources().getDimensionPixelSize(R.dimen.recycler_view_padding), false, 0));
    }
}

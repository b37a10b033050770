/*
 * Shows one row per LayersItem, putting its name in the row's text view, and reports a tapped
 * row's position to the listener. The list and listener come from the constructor, and the adapter
 * never changes them.
 */
package apploading.android.app.screens.home.map.layer;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apploading.android.R;
import apploading.domain.signalpoint.LayersItem;

import java.util.List;

/**
 * Adapter for the layers of a signal point: a row per layer with its name; a tap selects it.
 */
public class MapLayerAdapter extends RecyclerView.Adapter<MapLayerAdapter.LayerViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    /**
     * Kept as the caller's list, not copied; getItemCount reads its size on each call.
     */
    private List<LayersItem> layers;
    private OnItemSelectedListener listener;

    public MapLayerAdapter(List<LayersItem> layers, OnItemSelectedListener listener) {
        this.layers = layers;
        this.listener = listener;
    }

    @Override
    public LayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map_layer, parent, false);
        return new LayerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final LayerViewHolder holder, int position) {
        holder.name.setText(layers.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not the bound one, so it follows moves; it is
                // RecyclerView.NO_POSITION (-1) if the row is being removed.
                listener.onItemSelected(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layers.size();
    }

    static class LayerViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        LayerViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.txt_map_layer_name);
        }
    }
}

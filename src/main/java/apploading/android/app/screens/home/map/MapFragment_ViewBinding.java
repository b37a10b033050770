/*
 * Connects MapFragment's four view fields and the location_view click handler to views in the
 * inflated layout, and disconnects them again in unbind. The constructor runs when
 * ButterKnife.bind is called; a missing id or a view of the wrong type throws, with the field or
 * method named in the message. After unbind, the fragment's view fields are null, so only code
 * that runs before it may use them.
 */
package apploading.android.app.screens.home.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ToggleButton;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;

public class MapFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private MapFragment target;

    /**
     * The location view whose click listener is set here, kept so unbind can detach that listener.
     */
    private View view2131230876;

    @UiThread
    public MapFragment_ViewBinding( final MapFragment target, View source )
    {
        this.target = target;

        View view;
        target.centerLocationView = Utils.findRequiredViewAsType( source, R.id.center_view, "field 'centerLocationView'", CardView
                .class );
        target.bottomSheet = Utils.findRequiredViewAsType( source, R.id.bottomsheet, "field 'bottomSheet'", BottomSheetLayout.class );
        target.btnToggleData = Utils.findRequiredViewAsType( source, R.id.map_toggle_data, "field 'btnToggleData'", ToggleButton.class )
                ;
        target.clearLayersView = Utils.findRequiredViewAsType( source, R.id.map_clear_layers_container, "field 'clearLayersView'",
                CardView.class );
        view = Utils.findRequiredView( source, R.id.location_view, "method 'onViewClicked'" );
        view2131230876 = view;

        // The debouncing listener drops a click that arrives before the previous one has finished,
        // then calls the fragment's handler.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick( View clicked )
            {
                target.onViewClicked();
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MapFragment target = this.target;

        if( target == null )
        {
            // A second unbind fails here instead of clearing fields twice.
            throw new IllegalStateException( "Bindings already cleared." );
        }

        this.target = null;
        target.centerLocationView = null;
        target.bottomSheet = null;
        target.btnToggleData = null;
        target.clearLayersView = null;
        // The listener is detached so the view no longer holds a reference to the fragment.
        view2131230876.setOnClickListener( null );
        view2131230876 = null;
    }
}

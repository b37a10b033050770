package apploading.android.base.mvp;

import android.support.annotation.Nullable;

import timber.log.Timber;

/**
 * Base presenter class that represents a business logic from view
 *
 * @param <V> Generic type for view
 * @param <A> Generic type for the params passed to onLoad
 */
public abstract class Presenter<V, A> {

    @Nullable
    private V view;

    /**
     * Attaches and prepares presenter to work with view logic
     */
    public void takeView(V view) {
        // Dereferences the argument for logging, so passing null throws before the view is stored;
        // use dropView to detach instead.
        Timber.tag(getClass().getSimpleName()).d("Attaching view %s", view.getClass().getSimpleName());
        this.view = view;
    }

    /**
     * Safe way to detached from the object
     */
    public void dropView(V droppedView) {
        if (view == null) {
            Timber.tag(getClass().getSimpleName()).v("No view to drop");
            return;
        }
        // Identity check: a stale view dropping after a newer one attached is ignored, so it
        // cannot detach its replacement.
        if (droppedView != view) {
            return;
        }
        Timber.tag(getClass().getSimpleName()).d("Dropping view %s", droppedView.getClass().getSimpleName());
        // Runs before the field is cleared, so onDroppingView can still reach the outgoing view
        // through getView.
        onDroppingView();
        view = null;
    }

    /**
     * Determines if presenter has a view or not
     *
     * @return true if presenter has view, false otherwise
     */
    public boolean hasView() {
        return view != null;
    }

    /**
     * Method to execute when presenter took a view
     *
     * @param params params that will be needed to instantiante a view
     */
    public abstract void onLoad(A params);

    /**
     * Method to execute when presenter is dropping a view
     */
    public abstract void onDroppingView();

    protected V getView() {
        return view;
    }

    /**
     * Async tasks needs some reference out of context
     */
    protected V getViewAsyncTask() {
        // Returns the same field as getView, so callers must still handle null once the view is
        // dropped.
        return view;
    }

}

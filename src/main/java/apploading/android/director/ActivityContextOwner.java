/*
 * Holds the current activity, as both a Context and an AppCompatActivity, so other code can reach
 * the foreground screen without keeping its own reference. attach overwrites whatever was held.
 * detach clears it only when passed the same instance, so a late detach from an old activity
 * cannot wipe a newer one that attached since.
 */
package apploading.android.director;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import timber.log.Timber;

public class ActivityContextOwner {

    private Context context;
    private AppCompatActivity activity;

    public ActivityContextOwner() {

    }

    public void attach(AppCompatActivity activity) {
        Timber.d("Attached %s", activity.getClass().getSimpleName());
        this.context = activity;
        this.activity = activity;
    }

    public Context get() {
        return context;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * Detach clears the context and the activity, and only when it is the same instance that was
     * attached.
     */
    public void detach(Context context) {

        // A null argument is a caller error and throws, even when nothing is attached.
        if(context == null) {
            throw new RuntimeException("You must supply an activity context to detach");
        }

        if(this.context == null) {
            return;
        }

        // The check is identity, not equals, so only the exact attached object clears the fields.
        if(this.context == context) {
            this.context = null;
            this.activity = null;
            Timber.d("Detached activity context(%s)", context.getClass().getSimpleName());
        } else {
            Timber.w("Activity context wasn't detached: original(%s) is not (%s)",
                    this.context.getClass().getSimpleName(), context.getClass().getSimpleName());
        }
    }
}

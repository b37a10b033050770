/*
 * Lets an activity register itself with ActivityContextOwner during onCreate, making it the one
 * ScreenDirector navigates from.
 */
package apploading.android.director;

import android.support.v7.app.AppCompatActivity;

public class ScreenDirectorDelegate {

    private ActivityContextOwner activityContextOwner;

    public ScreenDirectorDelegate(ActivityContextOwner activityContextOwner) {
        this.activityContextOwner = activityContextOwner;
    }

    public void onCreate(AppCompatActivity activity) {

        activityContextOwner.attach(activity);
    }
}

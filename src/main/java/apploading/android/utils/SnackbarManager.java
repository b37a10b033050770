/*
 * Shows a long snackbar with a message and an action button; Dagger builds it through the @Inject
 * constructor.
 */
package apploading.android.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

import javax.inject.Inject;

public class SnackbarManager {

    @Inject
    public SnackbarManager() {

    }

    public void showMessage(View container, String message, String buttonCaption) {
        // Tapping the action just dismisses the snackbar.
        Snackbar.make(container, message, Snackbar.LENGTH_LONG).setAction(buttonCaption, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).show();
    }
}

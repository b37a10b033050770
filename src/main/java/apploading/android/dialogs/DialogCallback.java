/*
 * Reports which button closed a dialog, positive or cancel.
 */
package apploading.android.dialogs;

public interface DialogCallback {

    void onPositiveButtonPressed();
    void onCancelButtonPressed();
}

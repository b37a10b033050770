/*
 * Shows the progress_dialog_background layout as a titleless dialog that back presses and outside
 * taps cannot dismiss, and that leaves the screen behind it undimmed.
 */
package apploading.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Window;
import android.view.WindowManager;

import apploading.android.R;

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        this(context, R.style.CustomDialogStyle);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The title feature must be requested before setContentView, which Android enforces by
        // throwing.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.progress_dialog_background);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Returns a plain AlertDialog with the same layout, keeping the default cancelation and
     * dimming.
     */
    public static AlertDialog create(Context context) {
        return new AlertDialog.Builder(context)
                .setView(R.layout.progress_dialog_background)
                .create();
    }
}

/*
 * Builds and shows Material dialogs on a given activity, with the title in the accent color. The
 * overload with a negative label does all the work. The single-button overload forwards to it with
 * a null negative label, so no negative button appears. Each shown button first notifies the
 * optional DialogCallback and then dismisses the dialog.
 */
package apploading.android.dialogs;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import apploading.android.R;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import javax.inject.Inject;

public class DialogManager {

    @Inject
    public DialogManager() {

    }

    /**
     * Shows up a simple dialog message with only a positive button
     * */
    public void showDialog(Activity activity, String title, String message,
                           String positiveText, final DialogCallback dialogCallback) {

        // A null negative label fails the TextUtils.isEmpty check below, so only the positive
        // button is added.
        showDialog(activity, title, message, positiveText, null, dialogCallback);
    }

    /**
     * Shows up a simple dialog message; buttons with empty text are not shown
     * */
    public void showDialog(Activity activity, String title, String message,
                           String positiveText, String negativeText, final DialogCallback dialogCallback) {

        // With no activity to attach the dialog to, the call does nothing and the callback is
        // never invoked.
        if (activity == null) {
            return;
        }

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .titleColorRes(R.color.colorAccent)
                .cancelable(false)
                .title(title)
                .content(message);

        if (!TextUtils.isEmpty(positiveText)) {

            builder.positiveText(positiveText);
            builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    // The callback is optional, and the dialog is dismissed after the callback
                    // returns either way.
                    if (dialogCallback != null) {
                        dialogCallback.onPositiveButtonPressed();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(negativeText)) {

            builder.negativeText(negativeText);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    if (dialogCallback != null) {
                        dialogCallback.onCancelButtonPressed();
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        builder.show();
    }
}

/*
 * Classifies HTTP failures and shows them to the user as a full-screen dialog on the current
 * activity. Both handleApiError overloads and handleNoNetworkAvailable end in one private method
 * that posts to the UI thread. There, the static showingDialog flag and the remembered dialog
 * activity stop a second dialog from opening while one is up on a live activity. The flag is
 * cleared when the dialog is dismissed, so the next error can show again.
 */
package apploading.android.app.api;

import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;

import apploading.android.app.api.error.ApiErrorUtils;
import apploading.android.app.api.error.ApiResponse;
import apploading.android.app.dialog.FullScreenDialog;
import apploading.android.director.ActivityContextOwner;

import java.net.HttpURLConnection;

import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class ApiUtils {

    /**
     * True while an error dialog shows, so that errors of one failure don't stack dialogs.
     */
    public static boolean showingDialog = false;

    /**
     * The activity of the shown error dialog; the dialog goes with it when it is destroyed.
     */
    private static AppCompatActivity dialogActivity;

    public static boolean isResponseForbidden(Response response) {
        return response.code() == HttpURLConnection.HTTP_FORBIDDEN;
    }

    public static boolean isResponseUnauthorized(Response response){
        return response.code() == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    /**
     * Parses the error body. If parsing fails, or the error object or its message is missing, the
     * exception is swallowed and the dialog shows with a null message.
     */
    public static void handleApiError(ResponseBody errorBody, final ActivityContextOwner owner, boolean is403) {
        ApiResponse errorResponse = ApiErrorUtils.parseError(errorBody);
        String msg = null;
        try {
            Timber.i("Error msg -> "+errorResponse.getError().getMessage());
            msg = errorResponse.getError().getMessage();
        } catch (Exception ignored) {
        }
        showFullScreenErrorInUiThread(owner, msg, true, is403);
    }

    /**
     * Shows the response's top-level message; the nested error message is only logged. msg is set
     * before that log line, so if the log line throws, msg keeps the top-level value.
     */
    public static void handleApiError(final ApiResponse errorResponse, final ActivityContextOwner owner) {
        String msg = null;
        try {
            msg = errorResponse.getMessage();
            Timber.i("Error msg -> "+errorResponse.getError().getMessage());
        } catch (Exception ignored) {
        }
        showFullScreenErrorInUiThread(owner, msg, true);
    }

    /**
     * Shows the dialog in its no-network form rather than the API-error form.
     */
    public static void handleNoNetworkAvailable(ActivityContextOwner owner, String errorMsg) {
        showFullScreenErrorInUiThread(owner, errorMsg, false);
    }

    /**
     * Shorthand that passes false for the 403 flag.
     */
    private static void showFullScreenErrorInUiThread(final ActivityContextOwner owner, String msg, boolean showRetryDialog) {
        showFullScreenErrorInUiThread(owner, msg, showRetryDialog, false);
    }

    /**
     * Shows the message full screen on the attached activity's UI thread, one dialog at a time: API
     * errors as such, the others as a lost network. Without an activity nothing shows.
     */
    private static void showFullScreenErrorInUiThread(final ActivityContextOwner owner, final String msg, final boolean showRetryDialog, boolean is403) {
        // Read before posting, so the dialog attaches to the activity current when the failure
        // happened; a missing or finishing activity drops the message.
        final AppCompatActivity activity = owner.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This check and the writes of the flag below run on the UI thread. A dialog
                // marked as showing on a destroyed activity does not block a new one.
                if (showingDialog && !dialogActivity.isDestroyed()) {
                    return;
                }
                FullScreenDialog.Builder builder = new FullScreenDialog.Builder(activity);
                // showRetryDialog picks the layout: true for API errors, false for the no-network
                // case.
                final FullScreenDialog dialog = (showRetryDialog ? builder.setupAsApiError(msg) : builder.setupAsNoNetwork(msg)).build();
                dialog.setListener(new FullScreenDialog.Listener() {
                    @Override
                    public void onCloseButtonClick() {
                        // Only the close button acts. Dismissing fires the listener below, which
                        // clears the flag.
                        dialog.dismiss();
                    }

                    @Override
                    public void onIconClick() {
                    }

                    @Override
                    public void onPrimaryButtonClick() {
                    }

                    @Override
                    public void onFooterContainerClick() {
                    }
                });
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        showingDialog = false;
                    }
                });
                // Set before show() together with the activity, so the check above can tell a live
                // dialog from one left on a destroyed activity.
                showingDialog = true;
                dialogActivity = activity;
                dialog.show();
            }
        });
    }

}

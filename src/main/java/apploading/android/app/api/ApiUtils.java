package apploading.android.app.api;

import apploading.android.app.api.error.ApiErrorUtils;
import apploading.android.app.api.error.ApiResponse;
import apploading.android.director.ActivityContextOwner;

import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Static helpers that classify HTTP failures and route error messages to the UI.
 */
public class ApiUtils {

    /**
     * Shared mutable static state that no shown code reads or writes.
     */
    public static boolean showingDialog = false;

    /**
     * True only for HTTP 403.
     */
    public static boolean isResponseForbidden(Response response) {
        int errorCode = ((Response) response).code();
        return (errorCode == 403);
    }

    /**
     * True only for HTTP 401; the retry and error paths treat this status separately.
     */
    public static boolean isResponseUnauthorized(Response response){
        int errorCode = ((Response) response).code();
        return (errorCode == 401);
    }

    public static void handleApiError(ResponseBody errorBody, final ActivityContextOwner owner, boolean is403) {
        ApiResponse errorResponse = ApiErrorUtils.parseError(errorBody);
        String msg = null;
        // A body that is missing or cannot be parsed leaves msg as null instead of throwing.
        try {
            Timber.i("Error msg -> "+errorResponse.getError().getMessage());
            msg = errorResponse.getError().getMessage();
        } catch (Exception ignored) {
        }
        showFullScreenErrorInUiThread(owner, msg, true, is403);
    }

    public static void handleApiError(final ApiResponse errorResponse, final ActivityContextOwner owner) {
        String msg = null;
        try {
            // msg is taken from the top-level message; the nested error is only logged and may
            // throw, which is ignored.
            msg = errorResponse.getMessage();
            Timber.i("Error msg -> "+errorResponse.getError().getMessage());
        } catch (Exception ignored) {
        }
        showFullScreenErrorInUiThread(owner, msg, true);
    }

    public static void handleNoNetworkAvailable(ActivityContextOwner owner, String errorMsg) {
        showFullScreenErrorInUiThread(owner, errorMsg, false);
    }

    /**
     * Network errors pass false for retry; API errors pass true.
     */
    private static void showFullScreenErrorInUiThread(final ActivityContextOwner owner, String msg, boolean showRetryDialog) {
        showFullScreenErrorInUiThread(owner, msg, showRetryDialog, false);
    }

    /**
     * Does nothing, so every error handler that reaches here shows no UI.
     */
    private static void showFullScreenErrorInUiThread(final ActivityContextOwner owner, String msg, boolean showRetryDialog, boolean is403) {
        /* Error display is currently a no-op */
    }

}

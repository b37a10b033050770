/*
 * Wraps an optional ApiError. getMessage() yields its message, or null when no error was parsed.
 */
package apploading.android.app.api.error;

public class ApiResponse {
    private ApiError error;

    public ApiError getError() {
        return error;
    }

    public String getMessage() {
        if(error != null) {
            return error.getMessage();
        } else {
            return null;
        }
    }
}

package apploading.android.app.api.error;

/**
 * The error object of an API error response.
 */
public class ApiError {
    /**
     * There is no setter; nothing in this class assigns it.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}

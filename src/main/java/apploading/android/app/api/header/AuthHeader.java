package apploading.android.app.api.header;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The HTTP Authorization header field
 * Used to either clear, set or get the Authorization header field for all applicable API requests
 *
 */
public class AuthHeader extends HttpHeader {

    /**
     * Public so other code can refer to the same header name.
     */
    public static final String HEADER_KEY = "authorization";

    private String headerValue = null;

    /**
     * The value passed to the superclass is unused here; this class keeps its own headerValue.
     */
    public AuthHeader() {
        super(HEADER_KEY, "");
    }

    @Override
    public String getValue() {
        // Empty and null both come back as null, which makes ApiHeaders skip the header.
        if (TextUtils.isEmpty(this.headerValue)) {
            return null;
        }
        return this.headerValue;
    }

    /**
     * Sets the auth header value
     */
    public void setValue(String value) {
        // The token itself is kept out of the log, unlike the other headers.
        Timber.v("Setting Auth headerValue");
        this.headerValue = value;
    }

    /**
     * Clears the auth header value
     */
    public void clear() {
        setValue(null);
    }

    /**
     * Get the raw header value. Unlike getValue it may be empty.
     */
    public String getHeaderValue() {
        return headerValue;
    }
}

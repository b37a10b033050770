package apploading.android.app.api.header;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The User-Agent header field
 * Used to either clear, set or get the User-Agent header field for all applicable API requests
 *
 */
public class UserAgentHeader extends HttpHeader {

    private static final String HEADER_KEY = "User-Agent";
    public static final String ANDROID = "android";

    /**
     * Starts as "android", so the header is sent unless cleared or set empty.
     */
    private String headerValue = ANDROID;

    /**
     * The value passed to the superclass is unused here; this class keeps its own headerValue.
     */
    public UserAgentHeader() {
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
     * Sets the User-Agent header value
     */
    public void setValue(String value) {
        Timber.v("Setting User-Agent headerValue to %s", value);
        this.headerValue = value;
    }

    /**
     * Clears the User-Agent header value
     */
    public void clear() {
        setValue(null);
    }

    /**
     * Get the current header value.
     */
    public String getHeaderValue() {
        return headerValue;
    }
}

package apploading.android.app.api.header;

import android.text.TextUtils;

import timber.log.Timber;

/**
 * The language header field
 * Used to either clear, set or get the language header field for all applicable API requests
 *
 */
public class LanguageHeader extends HttpHeader {

    private static final String HEADER_KEY = "language";

    private String headerValue = null;

    /**
     * The value passed to the superclass is unused here; this class keeps its own headerValue.
     */
    public LanguageHeader() {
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
     * Sets the language header value
     */
    public void setValue(String value) {
        // ApiHeaders overwrites this before every request with the default locale's language, e.g.
        // "en".
        Timber.v("Setting Accept-Language headerValue to %s", value);
        this.headerValue = value;
    }

    /**
     * Clears the language header value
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

package apploading.android.app.api.header;

/**
 * An HTTP header field that ApiHeaders adds to each request: its name and its value.
 */
public abstract class HttpHeader {

    /**
     * Abstract with no abstract methods: only subclasses can be created.
     */
    private String key;
    private String value;

    public HttpHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the name alone, so the value never shows in logs.
     */
    @Override
    public String toString() {
        return key;
    }
}

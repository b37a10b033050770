/*
 * Adds language, User-Agent and authorization headers to every outgoing OkHttp request. Before
 * each request it copies the stored session token into the shared AuthHeader and the device
 * language into the shared LanguageHeader. It then copies the header objects' current values onto
 * a rebuilt request, and leaves off any header whose value is null or empty.
 */
package apploading.android.app.api.header;

import android.text.TextUtils;

import apploading.android.app.store.Datastore;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * OkHttp Interceptor that adds headers to each Request
 *
 */
public class ApiHeaders implements Interceptor {

    private Datastore datastore;

    private AuthHeader authHeader;

    private LanguageHeader languageHeader;

    private UserAgentHeader userAgentHeader;

    public ApiHeaders(AuthHeader authHeader,
                      LanguageHeader languageHeader, UserAgentHeader userAgentHeader, Datastore datastore) {
        this.authHeader = authHeader;
        this.languageHeader = languageHeader;
        this.userAgentHeader = userAgentHeader;
        this.datastore = datastore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        try {
            // A null token, or any exception here, leaves AuthHeader with whatever value it
            // already held, so an earlier token keeps being sent.
            String token = datastore.sessionToken().get();

            if (token != null) {
                authHeader.setValue(token);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Update language on each request
        languageHeader.setValue(Locale.getDefault().getLanguage());

        Request.Builder requestBuilder = chain.request().newBuilder();

        addHeader(requestBuilder, languageHeader);

        addHeader(requestBuilder, userAgentHeader);

        try {
            // A request whose path has a segment exactly equal to reset-password goes out without
            // the authorization header. If reading the path throws, the header is added anyway.
            if(!chain.request().url().pathSegments().contains("reset-password")) {
                addHeader(requestBuilder, authHeader);
            }
        } catch (Exception e) {
            addHeader(requestBuilder, authHeader);
        }

        return chain.proceed(requestBuilder.build());
    }

    private void addHeader(Request.Builder requestBuilder, HttpHeader httpHeader) {
        String value = httpHeader.getValue();
        if (TextUtils.isEmpty(value)) {
            Timber.v("Skipping header with empty value: %s", httpHeader);
        } else {
            requestBuilder.addHeader(httpHeader.getKey(), value);
        }
    }
}

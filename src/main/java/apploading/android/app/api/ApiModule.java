/*
 * Builds the one OkHttpClient and Retrofit through which ApiService calls go. A request first
 * passes the ApiHeaders interceptor and then a second interceptor. That interceptor stops early
 * with a UI notice and an IOException when there is no connection or a socket timeout. Otherwise
 * it sends the request, resends failing non-401 responses up to the retry limit, and opens an
 * error dialog for a final failure other than 401. A 401 reaches the caller untouched;
 * RequestManager reacts to that code with a silent login.
 */
package apploading.android.app.api;

import android.content.Context;
import android.support.annotation.NonNull;

import apploading.android.app.api.header.ApiHeaders;
import apploading.android.app.api.header.AuthHeader;
import apploading.android.app.api.header.LanguageHeader;
import apploading.android.app.api.header.UserAgentHeader;
import apploading.android.app.api.mock.MockResponse;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.ConnectionManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@SuppressWarnings("ALL")
@Module
public class ApiModule {

    /**
     * Converts bodies with a plain Gson instance and resolves each ApiConstants path against
     * BASE_URL.
     */
    private Retrofit buildRetrofit(OkHttpClient client) {
        Gson gson = new GsonBuilder().create();
        return new Retrofit.Builder()
                .baseUrl(ApiConstants.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(Context context, final MockResponse mockResponse, final Datastore datastore, final ActivityContextOwner activity, final ConnectionManager connectionManager, final LiteralsDatasource literalsDatasource, ApiHeaders headers) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both limits use ApiConstants.TIMEOUT, 60 seconds each. A read that runs longer raises
        // SocketTimeoutException, which is caught below.
        builder.connectTimeout(ApiConstants.TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(ApiConstants.TIMEOUT, TimeUnit.SECONDS);
        /* Add headers */
        builder.addInterceptor(headers);
        /* Add interceptor */
        builder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                try {
                    /* Check connection */
                    if (!connectionManager.hasInternetConnection()) {
                        return handleNetworkError(activity, literalsDatasource);
                    }

                    /* Build request */
                    Request request = chain.request().newBuilder().build();
                    Response response = chain.proceed(request);

                    /* Return response */
                    return getOriginalResponse(chain, request, response, activity);

                } catch (SocketTimeoutException e) {
                    return handleNetworkError(activity, literalsDatasource);
                }
            }
        });

        return builder.build();
    }


    /**
     * Declared to return a Response so callers can write return, but it always throws. The message
     * comes from the loaded literals; if loading throws, the fixed English text stays.
     */
    private Response handleNetworkError(final ActivityContextOwner activity, LiteralsDatasource literalsDatasource) throws IOException {
        /* Notify UI */
        String msg = "No network available";
        try {
            msg = literalsDatasource.load().connectivityError;
        } catch (Exception ignored) {
        }
        ApiUtils.handleNoNetworkAvailable(activity, msg);
        /* Throw exception and handle it on the request on fail(), so we have the call in context */
        throw new IOException("No network available");
    }

    /**
     * After retries, a response that still fails opens an error dialog unless it is a 401, with a
     * flag saying whether it was a 403. The response is returned either way, so the caller still
     * sees the status code.
     */
    @NonNull
    private Response getOriginalResponse(Interceptor.Chain chain, Request request, Response response, ActivityContextOwner activity) throws IOException {
        /* Do auto-retry policy */
        response = doAutoRetryPolicy(chain, request, response);
        /* Handle API errors */
        if (!response.isSuccessful()) {
            if (!ApiUtils.isResponseUnauthorized(response)) {
                ApiUtils.handleApiError(response.body(), activity, ApiUtils.isResponseForbidden(response));
            }
        }
        /* Return response */
        return response;
    }

    @NonNull
    private Response doAutoRetryPolicy(Interceptor.Chain chain, Request request, Response response) throws IOException {
        /* Do auto-retry policy */
        int tryCount = 1;
        // Example with RETRY_COUNT 3. A 500 at tryCount 1 is resent, and a second 500 at 2 is
        // resent again. After a third 500, tryCount is 3, the loop ends and that response is
        // returned: three sends in all. A 401 or any 2xx stops the loop at once.
        while (!response.isSuccessful() && !ApiUtils.isResponseUnauthorized(response) && tryCount < ApiConstants.RETRY_COUNT) {
            Timber.d("Request is not successful - " + tryCount);
            /* Retry request */
            response.close();
            // Resends the same request object, with the headers set by the interceptor that ran
            // before this one.
            response = chain.proceed(request);
            /* Increase retry count */
            tryCount++;
        }
        return response;
    }

    @Singleton
    @Provides
    UserAgentHeader provideUserAgentHeader() {
        return new UserAgentHeader();
    }

    @Singleton
    @Provides
    AuthHeader provideAuthHeader() {
        return new AuthHeader();
    }

    @Singleton
    @Provides
    LanguageHeader provideLanguageHeader() {
        return new LanguageHeader();
    }

    /**
     * Combines the three header objects with the Datastore into the interceptor that is registered
     * first on the client.
     */
    @Singleton
    @Provides
    ApiHeaders provideApiHeaders(AuthHeader authHeader, LanguageHeader langHeader, UserAgentHeader agentHeader, Datastore datastore) {
        return new ApiHeaders(authHeader, langHeader, agentHeader, datastore);
    }

    @RetrofitApi
    @Singleton
    @Provides
    Retrofit provideRetrofitApi(OkHttpClient client) {
        // Also stored in the static field so it can be read statically; that field stays null
        // until this provider first runs.
        retrofit = buildRetrofit(client);
        return retrofit;
    }

    public static Retrofit retrofit;

    @Singleton
    @Provides
    public ApiService provideApiService(@RetrofitApi Retrofit retrofitApi) {
        // Retrofit builds the ApiService implementation from the interface's annotations, and the
        // client's interceptors apply to each call.
        return retrofitApi.create(ApiService.class);
    }

}

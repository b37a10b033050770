/*
 * Recovers from an expired session. On a 401 it clears the stored session token, logs in again
 * with the saved credentials, and stores the new token and login response. It then reports success
 * or failure to an optional callback. For any other error code nothing happens and the callback is
 * not called.
 */
package apploading.android.app.api;

import android.support.annotation.Nullable;

import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.store.Datastore;
import apploading.domain.login.LoginRequest;
import apploading.domain.login.LoginResponse;
import apploading.domain.login.UserCredentials;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestManager {

    private Datastore datastore;
    private PostLogin postLogin;

    @Inject
    public RequestManager(Datastore datastore, PostLogin postLogin) {
        this.datastore = datastore;
        this.postLogin = postLogin;
    }

    /** Conditionally does silent authentication and notifies the callback listener once it finishes. */
    public void handleOnResponseError(int errorCode, @Nullable ISilentAuth callback) {
        if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) { //401
            doSilentAuth(callback);
        }
    }

    /** Does a silent authentication with the stored credentials and notifies the callback of the result. */
    private void doSilentAuth(@Nullable final ISilentAuth callback) {
        // Cleared first, so a failed new login leaves no stale token behind.
        removeLastInvalidToken();
        UserCredentials userCredentials = datastore.userCredentials().get();
        // Without saved credentials there is nothing to log in with, so the callback is told of
        // failure at once.
        if(userCredentials != null) {
            LoginRequest loginRequest = new LoginRequest(userCredentials.getEmail(), userCredentials.getPassword());
            PostLogin.Arguments arguments = new PostLogin.Arguments.Builder().withLoginRequest(loginRequest).build();
            postLogin.execute(arguments, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful()) {
                        // The response's id is stored as the new session token, then the whole
                        // response, both before the callback runs, so code it runs already sees
                        // the new token.
                        datastore.sessionToken().put(response.body().getId());
                        datastore.loginResponse().put(response.body());
                        if(callback != null) callback.onSilentAuth();
                    } else {
                        // A non-2xx login, including another 401, counts as failure; nothing is
                        // retried here.
                        if (callback != null) callback.onSilentAuthError();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // A failure of the login call itself, such as the IOException from the
                    // client's interceptor, reports the same error as a rejected login.
                    if (callback != null) callback.onSilentAuthError();
                }
            });
        } else {
            if (callback != null) callback.onSilentAuthError();
        }
    }

    private void removeLastInvalidToken() {
        datastore.sessionToken().put(null);
    }

    /**
     * Outcome of a silent login: when a callback is given, onSilentAuth follows a stored new
     * session and onSilentAuthError follows any failed attempt.
     */
    public interface ISilentAuth {
        void onSilentAuth();
        void onSilentAuthError();
    }
}

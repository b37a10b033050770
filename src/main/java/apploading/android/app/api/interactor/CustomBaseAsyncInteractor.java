package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.ApiUtils;
import apploading.android.app.api.RequestManager;
import apploading.android.app.api.error.ApiErrorUtils;
import apploading.android.app.api.error.ApiResponse;
import apploading.android.director.ActivityContextOwner;

import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base class for async API interactors.
 * <p/>
 * needed to handle invalid tokens and any additional error codes
 *
 * @param <T> the response object to use
 * @param <A> the arguments passed to call the interactor
 */
public abstract class CustomBaseAsyncInteractor<T, A> {

    private RequestManager requestManager;

    private ActivityContextOwner activityContextOwner;

    protected Callback<T> customCallback;

    protected ApiService apiService;

    public CustomBaseAsyncInteractor(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        this.apiService = apiService;
        this.requestManager = requestManager;
        this.activityContextOwner = activityContextOwner;
    }

    /**
     * Subclasses must call this before enqueueing, because customCallback is only built here and
     * would otherwise be null or tied to the previous caller.
     */
    public void execute(A arguments, Callback<T> callback) {
        //Subclasses should call super when using arguments
        //the caller of this interactor
        initCustomCallback(callback);
    }

    private void initCustomCallback(final Callback<T> interactorCallback) {
        // One wrapper per execute(), holding that execute's caller, so an answer reaches its own
        // caller even after a later execute(); it routes 401s to silent auth and other errors to
        // handleApiError before the caller sees them.
        customCallback = new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {

                    if (interactorCallback != null) {
                        interactorCallback.onResponse(call, response);
                    }

                } else {

                    // On a 401 the caller is not notified yet; it hears back after the token
                    // renewal and retry.
                    if(response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        doSilentAuth(call, response, interactorCallback, this);
                        return;
                    }

                    // On a non-successful response Retrofit normally leaves body() null, so the
                    // parsed errorBody is the usual path.
                    if(response.body() != null) {
                        ApiUtils.handleApiError((ApiResponse) response.body(), getActivityContextOwner());
                    } else {
                        ApiUtils.handleApiError(ApiErrorUtils.parseError(response.errorBody()), getActivityContextOwner());
                    }

                    if (interactorCallback != null) {
                        // API errors reach the caller as onFailure with a null Throwable, so
                        // callers must handle t == null.
                        interactorCallback.onFailure(call, null);
                    }

                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (interactorCallback != null) {
                    interactorCallback.onFailure(call, t);
                }
            }
        };
    }

    /**
     * Hands the 401 to RequestManager, which either renews the token and retries or gives up.
     */
    private void doSilentAuth(Call<T> call, Response<T> response, Callback<T> interactorCallback, Callback<T> customCallback) {

        getRequestManager().handleOnResponseError(response.code(), new RequestManager.ISilentAuth() {

            @Override
            public void onSilentAuth() {
                // token renewed -> call the api request again
                Call<T> cloneCall = call.clone();

                // The retry reuses this call's wrapper, so another 401 starts another renewal
                // attempt.
                cloneCall.enqueue(customCallback);
            }

            @Override
            public void onSilentAuthError() {
                // token renewal failed -> call the interactorCallack with error
                if (interactorCallback != null) {
                    interactorCallback.onFailure(call, null);
                }
                // token renewal failed -> hook for subclasses
                goToWelcomeScreenIfRenewTokenFails();
            }
        });
    }

    /**
     * Empty by default; subclasses override it to react when token renewal fails.
     */
    public void goToWelcomeScreenIfRenewTokenFails() {

    }


    public RequestManager getRequestManager() {
        return requestManager;
    }

    public ActivityContextOwner getActivityContextOwner() {
        return activityContextOwner;
    }

}

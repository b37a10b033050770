/*
 * Asks ApiService to reset the password for an email address and reports the outcome through the
 * base class's custom callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostResetPassWithEmail extends CustomBaseAsyncInteractor<Void, String> {

    @Inject
    public PostResetPassWithEmail(ApiService apiService, RequestManager requestManager, ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }

    @Override
    public void execute(String email, Callback<Void> callback) {
        super.execute(email, callback);
        // The email string goes to the request unchanged, after the parent's execute; the result
        // goes to the inherited customCallback.
        apiService.resetPassword(email).enqueue(customCallback);
    }
}

/*
 * Sends a password change request through ApiService and reports the outcome through the base
 * class's custom callback path; Arguments carries the inputs.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostChangePass extends CustomBaseAsyncInteractor<Void, PostChangePass.Arguments> {

    @Inject
    public PostChangePass(ApiService apiService, RequestManager requestManager, ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }

    @Override
    public void execute(Arguments arguments, Callback<Void> callback) {
        // The parent's execute runs first with the same arguments and callback, and only then is
        // the request made.
        super.execute(arguments, callback);
        // Only token, userId and pass reach the request; the call is enqueued on customCallback,
        // inherited from the base class, rather than on the caller's callback directly.
        apiService.changePassword(arguments.token, arguments.userId, arguments.pass).enqueue(customCallback);
    }

    /**
     * Plain holder whose package-private fields execute reads directly; the constructor stores
     * each value as given without checks.
     */
    public static class Arguments {
        String token;
        String email;
        String pass;
        String confirmPass;
        String userId;

        public Arguments(String token, String email, String pass, String confirmPass, String userId) {
            this.token = token;
            this.email = email;
            this.pass = pass;
            this.confirmPass = confirmPass;
            this.userId = userId;
        }
    }
}

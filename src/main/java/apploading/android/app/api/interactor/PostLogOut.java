/*
 * Sends a logout request that takes no input; the Void argument is only forwarded to the parent's
 * execute.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import javax.inject.Inject;

import retrofit2.Callback;

/**
 * Both type parameters are Void: nothing goes in and no response body comes back.
 */
public class PostLogOut extends CustomBaseAsyncInteractor<Void, Void> {

    @Inject
    public PostLogOut(ApiService apiService, RequestManager requestManager, ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }

    @Override
    public void execute(Void nothing, Callback<Void> callback) {
        super.execute(nothing, callback);
        apiService.postLogout().enqueue(callback);
    }
}

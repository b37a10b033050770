/*
 * Sends a toggle of the given user's location setting and returns the server's Boolean answer
 * through the base class's wrapped callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to toggle the user's location setting
 *
 */
public class PatchLocationToggle extends CustomBaseAsyncInteractor<Boolean, Integer> {

    @Inject
    public PatchLocationToggle(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Integer userId, Callback<Boolean> callback) {
        // This sets up customCallback for this caller before the call is enqueued with it. A null
        // userId is passed through as is.
        super.execute(userId, callback);

        Call<Boolean> call = apiService.patchUserLocationToggle(userId);

        call.enqueue(customCallback);
    }

}

/*
 * Loads one user's profile by id and reports it to the caller through the base class's wrapped
 * callback, which handles 401 renewal and other errors.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.profile.UserProfile;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to get user profile
 *
 */
public class GetUserProfile extends CustomBaseAsyncInteractor<UserProfile, Integer> {

    @Inject
    public GetUserProfile(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Integer userId, Callback<UserProfile> callback) {
        // This must come before the enqueue so that customCallback wraps this caller's callback.
        // userId goes to the service unchecked.
        super.execute(userId, callback);

        Call<UserProfile> call = apiService.getUserProfile(userId);

        call.enqueue(customCallback);
    }

}

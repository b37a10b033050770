/*
 * Fetches the app settings, which need no arguments, and hands the result to the caller through
 * the base class's wrapping callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.settings.AppSettings;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to fetch app settings
 *
 */

public class GetAppSettings extends CustomBaseAsyncInteractor<AppSettings, Void> {

    @Inject
    public GetAppSettings(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Void arguments, Callback<AppSettings> callback) {
        // super.execute must run first, because it builds customCallback around this caller's
        // callback and the enqueue below relies on it.
        super.execute(arguments, callback);

        Call<AppSettings> call = apiService.getSettings();

        call.enqueue(customCallback);
    }

}

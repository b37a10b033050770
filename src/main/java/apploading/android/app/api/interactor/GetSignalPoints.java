/*
 * Requests the list of SignalPoints, which takes no arguments, and delivers it through the
 * callback wrapper set up by the base class.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.signalpoint.SignalPoints;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to get Signal Points
 *
 */
public class GetSignalPoints extends CustomBaseAsyncInteractor<List<SignalPoints>, Void> {

    @Inject
    public GetSignalPoints(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Void arguments, Callback<List<SignalPoints>> callback) {
        // Calling super first replaces customCallback with a wrapper for this caller. Enqueueing
        // before that would pass null on a first call, or a previous caller's wrapper afterwards.
        super.execute(arguments, callback);

        Call<List<SignalPoints>> call = apiService.getSignalPoints();

        call.enqueue(customCallback);
    }

}

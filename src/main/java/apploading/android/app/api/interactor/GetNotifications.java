package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.notification.NotificationItem;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to get a list of the users notifications
 *
 */
public class GetNotifications extends CustomBaseAsyncInteractor<ArrayList<NotificationItem>, Integer> {

    /**
     * Injected; each instance keeps the state of its latest execute() call.
     */
    @Inject
    public GetNotifications(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Integer userId, Callback<ArrayList<NotificationItem>> callback) {
        // Must come first so customCallback exists before enqueue.
        super.execute(userId, callback);

        // userId is passed straight to the service; a null Integer is not checked here.
        Call<ArrayList<NotificationItem>> call = apiService.getNotifications(userId);

        call.enqueue(customCallback);
    }

}

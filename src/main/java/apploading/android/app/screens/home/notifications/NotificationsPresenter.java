/*
 * Loads the signed-in user's notifications into a NotificationsView. On load it prepares the view,
 * then either requests the list for the user id held by the datastore or, when no session token is
 * stored, shows an empty list; a pull-to-refresh repeats the request. The network callbacks report
 * back only while a view is still attached, and they stop the refresh indicator on both success
 * and failure.
 */
package apploading.android.app.screens.home.notifications;

import android.content.Context;

import apploading.android.app.api.interactor.GetNotifications;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.domain.notification.NotificationItem;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter extends Presenter<NotificationsView, Void> {

    private ArrayList<NotificationItem> dataList = new ArrayList<>();

    private NotificationsView view;
    private Context context;
    private GetNotifications getNotifications;
    private Datastore datastore;

    @Inject
    public NotificationsPresenter(Context context, GetNotifications getNotifications, Datastore datastore) {
        this.context = context;
        this.getNotifications = getNotifications;
        this.datastore = datastore;
    }

    /**
     * takeView must be called before this, because load throws when no view is attached.
     */
    @Override
    public void onLoad(Void state) {
        NotificationsView view = getView();
        if(view == null) {
            throw new RuntimeException("null view");
        }
        view.initView();

        if(datastore.sessionToken().get(null) != null ) {
            getDataList();
        } else {
            view.loadData(new ArrayList<NotificationItem>());
        }
    }

    private void getDataList(){

        // The request is asynchronous, so the result reaches the view through the callback below
        // rather than as a return value.
        getNotifications.execute(datastore.loginResponse().get().getUserId(), new Callback<ArrayList<NotificationItem>>() {
            @Override
            public void onResponse(Call<ArrayList<NotificationItem>> call, Response<ArrayList<NotificationItem>> response) {
                if (!hasView())
                    return;

                getView().disableRefreshing();

                // The latest response body replaces the stored list, and that same list is handed
                // to the view.
                dataList = response.body();
                getView().loadData(dataList);
            }

            @Override
            public void onFailure(Call<ArrayList<NotificationItem>> call, Throwable t) {
                if (!hasView())
                    return;

                getView().disableRefreshing();
            }

        });

    }

    public void recyclerRefreshed(){
        if(datastore.sessionToken().get(null) != null ) {
            getDataList();

        } else {

            // Without a token there is nothing to fetch, so only the spinner is hidden.
            getView().hideRecyclerSpinner();

        }

    }

    @Override
    public void onDroppingView() {

    }
}

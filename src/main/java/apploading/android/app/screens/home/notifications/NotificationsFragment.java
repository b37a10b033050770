/*
 * Notifications tab screen. The first onCreateView inflates the layout, injects dependencies from
 * the host HomeActivity's component, binds views and attaches itself to the presenter. Later calls
 * return the cached view, so that setup runs once per fragment instance. The remaining
 * NotificationsView methods let the presenter fill the list, refresh it and control the spinners,
 * and pull-to-refresh is forwarded to presenter.recyclerRefreshed().
 */
package apploading.android.app.screens.home.notifications;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.android.widget.CustomProgressDialog;
import apploading.domain.notification.NotificationItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class NotificationsFragment extends Fragment implements NotificationsView {

    /**
     * Cached root view, returned as is on later onCreateView calls so the layout, bindings and
     * presenter attachment are not redone.
     */
    private View view;
    private NotificationsAdapter myAdapter;

    @BindView(R.id.notifications_recyclerview)
    SuperRecyclerView notificationsRecyclerview;

    @Inject
    NotificationsPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    @Inject
    Datastore datastore;

    public NotificationsFragment() {
    }

    /**
     * The host activity must be a HomeActivity or the cast fails. Injection has to come before
     * initPresenter, because the presenter is an injected field.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            return view;
        }
        view = inflater.inflate(R.layout.fragment_notifications, container, false);

        // Perform the injection
        ((HomeActivity)getActivity()).getComponent().inject(this);

        // Inject butterknife
        ButterKnife.bind(this, view);

        initPresenter();

        return view;
    }


    /**
     * The presenter is dropped only in onDestroy, so it keeps this fragment while just the view
     * hierarchy is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(presenter != null) {
            presenter.dropView(this);
        }
    }


    /**
     * The view is attached before onLoad so that loading can call back into this fragment.
     */
    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    /**
     * Needs ButterKnife binding done first; the empty-state text comes from the loaded literals.
     */
    @Override
    public void initView() {

        notificationsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        notificationsRecyclerview.setRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.recyclerRefreshed();
                Timber.i("Refreshed notifications!");
            }
        });

        View emptyView = notificationsRecyclerview.getEmptyView();
        ((TextView)emptyView.findViewById(R.id.txt_empty_notification)).setText(literalsDatasource.load().notificationsAidModeDisabled);
    }

    /**
     * Each call builds a fresh adapter from an empty list, the stored minimum radius and the
     * inside-radius literal, then fills it. Stored app settings must exist for this to work.
     */
    @Override
    public void loadData(ArrayList<NotificationItem> items) {
        // Initiate my adapter
        myAdapter = new NotificationsAdapter(new ArrayList<NotificationItem>(), getContext(),
                datastore.appSettings().get().getRadiusMinimumRange(),
                literalsDatasource.load().alertRadiusInside);
        notificationsRecyclerview.setAdapter(myAdapter);
        myAdapter.setNewData(items);

    }

    /**
     * Needs loadData to have run first, because myAdapter is created there.
     */
    @Override
    public void refreshData(ArrayList<NotificationItem> items) {
        myAdapter.setNewData(items);
    }

    @Override
    public void disableRefreshing() {
        // Behaves the same as hideRecyclerSpinner: both stop the pull-to-refresh indicator.
        notificationsRecyclerview.setRefreshing(false);
    }

    @Override
    public void showEmptyView() {
        // Clears the rows by giving the adapter an empty list; like refreshData, it relies on
        // myAdapter from loadData.
        myAdapter.setNewData(new ArrayList<NotificationItem>());
    }

    @Override
    public void hideRecyclerSpinner() {
        notificationsRecyclerview.setRefreshing(false);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }
}

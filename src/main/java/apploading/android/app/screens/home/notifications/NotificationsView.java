/*
 * Operations the notifications presenter drives on its screen: setup, showing or refreshing a
 * list, stopping refresh spinners, and an empty state.
 */
package apploading.android.app.screens.home.notifications;

import apploading.android.base.mvp.BaseView;
import apploading.domain.notification.NotificationItem;

import java.util.ArrayList;

public interface NotificationsView extends BaseView {
    void initView();
    void loadData(ArrayList<NotificationItem> dataList);
    void refreshData(ArrayList<NotificationItem> dataList);
    void hideRecyclerSpinner();
    void disableRefreshing();
    void showEmptyView();
}

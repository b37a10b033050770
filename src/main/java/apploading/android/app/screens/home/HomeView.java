/*
 * The calls HomePresenter makes on its screen: setup hooks run from onLoad, tab selection, control
 * of toolbar and icon visibility, and one toolbar setup per tab position.
 */
package apploading.android.app.screens.home;

import apploading.android.base.mvp.BaseView;

public interface HomeView extends BaseView {
    void initToolbar();

    void initBottomNavigation();

    void selectTab(int position);

    void updateTitle(String title);

    void showToolbar();

    void hideToolbar();

    void showToolbarRightIcon();

    void hideToolbarRightIcon();

    void showToolbarLeftIcon();

    void hideToolbarLeftIcon();

    /**
     * Returns the index of the bar's current tab, one of HomeActivity's MENU_ position values.
     */
    int getPositionSelected();

    void configureToolbarForMapScreen();

    void configureToolbarForWelcomeScreen();

    void configureToolbarForProfileScreen();

    void configureToolbarForNotificationsScreen();

    void configureToolbarForDocumentsScreen();
}

/*
 * Screen operations the profile presenter drives: showing the loaded profile, locking and
 * unlocking the form and its edit button, setting the location toggle, and showing errors,
 * messages and confirmation dialogs whose texts the presenter supplies.
 */
package apploading.android.app.screens.home.user.profile;

import apploading.android.base.mvp.BaseView;
import apploading.domain.profile.UserProfile;

public interface ProfileView extends BaseView {

    void disableEditButton();

    void enableEditButton();

    void paintUserData(UserProfile user);

    void initView();

    void updateTitleToMatchBoatName();

    void showWarningLocationOff(String title, String message);

    void showWarningLocationOn(String title, String message);

    void setLocationToggle(boolean toggle);

    void showError(String message);

    void showMessage(String successfulProfileUpdate);

    void enableEdit();

    void disableEdit();

    void showEditWarning(String title, String message);

    void showLogOutWarning(String title, String message);
}

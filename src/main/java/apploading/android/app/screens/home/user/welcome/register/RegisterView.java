/*
 * Contract the register presenter drives: set up widgets, show an error text, and set or warn
 * about the location toggle.
 */
package apploading.android.app.screens.home.user.welcome.register;

import apploading.android.base.mvp.BaseView;

public interface RegisterView extends BaseView {

    void initView();

    void showError(String textError);

    void setLocationToggle(boolean isChecked);

    void showWarningLocationOff(String title, String description);

    void showWarningLocationOn(String title, String description);

}

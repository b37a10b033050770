/*
 * The calls LoginPresenter makes into its screen: show an error message and wire the form.
 */
package apploading.android.app.screens.home.user.welcome.login;

import apploading.android.base.mvp.BaseView;

public interface LoginView extends BaseView {

    void showError(String errorMessage);

    void initView();

}

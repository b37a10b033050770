/*
 * The calls WelcomePresenter makes into its screen: wire the buttons and set either header image.
 */
package apploading.android.app.screens.home.user.welcome;

import apploading.android.base.mvp.BaseView;

public interface WelcomeView extends BaseView {

    void initView();

    void setHeaderImgSignIn();

    void setHeaderImgRegister();

}

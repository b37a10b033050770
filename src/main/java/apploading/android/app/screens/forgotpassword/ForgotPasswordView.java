/*
 * Contract the presenter uses to build the screen, show messages and hide the keyboard.
 */
package apploading.android.app.screens.forgotpassword;

import apploading.android.base.mvp.BaseView;

public interface ForgotPasswordView extends BaseView {
    void initView();
    void showInfoMessage(String msg);
    void hideKeyboard();
}

/*
 * Callbacks the user presenter uses: setup and background colour switches.
 */
package apploading.android.app.screens.home.user;

import apploading.android.base.mvp.BaseView;

public interface UserView extends BaseView {

    void initView();

    void setBgWhite();

    void setBgGray();

}

package apploading.android.app.screens.changepass;

import apploading.android.base.mvp.BaseView;

/**
 * ChangePasswordView: Interfaz de la vista de cambio de contraseña
 */
public interface ChangePasswordView extends BaseView {

    /**
     * The presenter calls this from onLoad, once the view is attached.
     */
    void initView();

    void showInfoMessage(String message);
}

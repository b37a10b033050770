package apploading.android.app.screens.changepass;

import android.text.TextUtils;

import apploading.android.app.api.interactor.PostChangePass;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.android.utils.KeyboardUtils;
import apploading.domain.Literals;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ChangePasswordPresenter: clase presentadora de la vista de cambio de contraseña
 * Flujo:
 * onLoad()
 *    - Guardar los argumentos e inicializar la vista
 * changePassClicked(String newPass, String repeatPass)
 *    - Recibir los valores de nueva contraseña y repetir nueva contraseña
 *    - Validar los campos:
 *          - Que ninguno de los dos esté vacío y que ambos coincidan
 *    - Si los campos validan se manda el POST hacia el servidor con los parametros requeridos
 *    - Cuando se obtiene respuesta del servidor se desactiva el ProgressBar y se muestra un mensaje de exito
 *      y se va a la pantalla de inicio; si falla la petición se muestra un mensaje de error
 */
public class ChangePasswordPresenter extends Presenter<ChangePasswordView, ChangePasswordPresenter.Arguments> {

    private ChangePasswordView view;
    private Arguments arguments;
    private LiteralsDatasource literalsDatasource;
    private ScreenDirector screenDirector;
    private PostChangePass postChangePass;

    @Inject
    public ChangePasswordPresenter(LiteralsDatasource literalsDatasource, ScreenDirector screenDirector, PostChangePass postChangePass) {
        this.literalsDatasource = literalsDatasource;
        this.screenDirector = screenDirector;
        this.postChangePass = postChangePass;
    }

    @Override
    public void onLoad(Arguments arguments) {
        // The view is cached at load time, and the later clicks and callbacks use this cached
        // reference.
        this.view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }
        this.arguments = arguments;
        view.initView();
    }

    public void changePassClicked(String newPass, String repeatPass) {
        Literals literals = literalsDatasource.load();
        // Checks run in the order empty new password, empty repeat, mismatch. Only the first
        // failing check shows its message, and no request is sent.
        if (TextUtils.isEmpty(newPass)){
            view.showInfoMessage(literals.errorEmptyNewPassword);
            return;
        }
        if (TextUtils.isEmpty(repeatPass)){
            view.showInfoMessage(literals.errorEmptyRepeatPass);
            return;
        }
        // This is an exact, case-sensitive comparison, so "Abc" and "abc" are reported as not
        // matching.
        if (!newPass.equals(repeatPass)){
            view.showInfoMessage(literals.errorPasswordMatch);
            return;
        }

        // The keyboard is hidden before the progress dialog appears, using whichever activity the
        // director currently holds.
        KeyboardUtils.hideKeyboardFromCurrentFocus(screenDirector.getActivityContextOwner().getActivity());

        view.showProgressBar();
        // Both password fields are sent, along with the token, email and userId received when the
        // screen was opened.
        PostChangePass.Arguments arguments = new PostChangePass.Arguments(this.arguments.token, this.arguments.email, newPass, repeatPass, this.arguments.userId);
        postChangePass.execute(arguments, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                view.hideProgressBar();
                view.showInfoMessage(literalsDatasource.load().changePassSuccess);
                screenDirector.gotoHomeScreen();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Called on network or conversion failure. The user stays on this screen with the
                // fields unchanged, so they can try again.
                view.hideProgressBar();
                view.showInfoMessage(literalsDatasource.load().forgotPasswordErrorMsg);
            }
        });
    }


    public void backBtnClicked() {
        screenDirector.goBack();
    }

    @Override
    public void onDroppingView() {}

    /**
     * Values received from the screen that opened this one. The presenter keeps them until
     * changePassClicked builds the request.
     */
    public static class Arguments{
        String token;
        String email;
        String userId;

        public Arguments(String token, String email, String userId){
            this.token=token;
            this.email=email;
            this.userId=userId;
        }
    }
}

/*
 * Runs the forgot-password flow: onLoad keeps the view and asks it to build itself. Each submit
 * validates the email, shows progress and posts a reset request, whose callback reports the result
 * with a literal and, on success, leaves the screen. Messages come from the literals source, which
 * is loaded again each time.
 */
package apploading.android.app.screens.forgotpassword;

import android.text.TextUtils;

import apploading.android.app.api.interactor.PostResetPassWithEmail;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.android.validator.EmailValidator;
import apploading.domain.Literals;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordPresenter extends Presenter<ForgotPasswordView, Void> {

    private ScreenDirector screenDirector;
    private LiteralsDatasource literalsDatasource;
    /**
     * Set in onLoad; isValidEmail and the callbacks use it, so onLoad must run before any submit.
     */
    private ForgotPasswordView view;
    private PostResetPassWithEmail postResetPassWithEmail;

    @Inject
    public ForgotPasswordPresenter(ScreenDirector screenDirector,
                                   LiteralsDatasource literalsDatasource,
                                   PostResetPassWithEmail postResetPassWithEmail) {

        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
        this.postResetPassWithEmail = postResetPassWithEmail;
    }


    @Override public void onLoad(Void initData) {
        view = getView();
        // Fails loudly when no view was taken, since initView could not run.
        if (view == null) throw new RuntimeException("null view");
        view.initView();
    }

    @Override public void onDroppingView() {}

    public void onBackButtonPressed() {
        screenDirector.goBack();
    }

    public void onChangePasswordPressed(String email) {

        if (isValidEmail(email)) {

            // The progress dialog is shown only for valid input, so the callbacks always have a
            // dialog to hide.
            getView().showProgressBar();
            getView().hideKeyboard();
            postResetPassWithEmail.execute(email, new Callback<Void>() {
                @Override public void onResponse(Call<Void> call, Response<Void> response) {
                    if (!hasView()) return; // la vista ya se ha soltado

                    view.hideProgressBar();
                    view.showInfoMessage(literalsDatasource.load().forgotPasswordInfoMsg);
                    // Only success navigates back; onFailure keeps the screen open for another
                    // attempt.
                    screenDirector.goBack();
                }
                @Override public void onFailure(Call<Void> call, Throwable t) {
                    if (!hasView()) return; // la vista ya se ha soltado

                    view.hideProgressBar();
                    view.showInfoMessage(literalsDatasource.load()
                            .forgotPasswordErrorMsg);
                }
            });
        }
    }

    private boolean isValidEmail(String email) {

        Literals literals = literalsDatasource.load();

        // TextUtils.isEmpty treats both null and "" as empty, so either one shows errorEmptyEmail
        // and no request is sent.
        if (TextUtils.isEmpty(email)) {
            view.showInfoMessage(literals.errorEmptyEmail);
            return false;
        }

        // Only non-empty input reaches the validator; a rejection shows errorInvalidEmail.
        if (!new EmailValidator().isValid(email)) {
            view.showInfoMessage(literals.errorInvalidEmail);
            return false;
        }

        return true;
    }
}

/*
 * Handles the login form. It checks the typed user and password, then sends a login request
 * through PostLogin. On success it stores the credentials, session token and response in the
 * Datastore, posts an EventUserLogin on the default EventBus and moves to the home screen.
 * Validation errors and the progress dialog go through the attached LoginView, while API errors
 * and network failures go to ApiUtils with the ScreenDirector's activity context. onLoad must run
 * before any click handler, because it caches the view those handlers use.
 */
package apploading.android.app.screens.home.user.welcome.login;

import android.content.Context;
import android.text.TextUtils;

import apploading.android.app.api.ApiUtils;
import apploading.android.app.api.error.ApiErrorUtils;
import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.event.EventUserLogin;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.android.validator.EmailValidator;
import apploading.domain.Literals;
import apploading.domain.login.LoginRequest;
import apploading.domain.login.LoginResponse;
import apploading.domain.login.UserCredentials;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends Presenter<LoginView, Void> {

    /**
     * Set only in onLoad; loginBtnClicked and loginUser call methods on it directly.
     */
    private LoginView view;
    private PostLogin postLogin;
    private ScreenDirector screenDirector;
    private LiteralsDatasource literalsDatasource;
    private Context context;
    private Datastore datastore;

    @Inject
    public LoginPresenter(ScreenDirector screenDirector, LiteralsDatasource literalsDatasource,
                          PostLogin postLogin, Datastore datastore, Context context) {
        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
        this.postLogin = postLogin;
        this.datastore = datastore;
        this.context = context;
    }

    @Override
    public void onLoad(Void v) {
        view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.initView();
    }

    public void loginBtnClicked(String user, String password) {
        EmailValidator validator = new EmailValidator();

        // The literals are loaded again on every click rather than once in onLoad.
        Literals literals = literalsDatasource.load();

        if (TextUtils.isEmpty(user)) {
            view.showError(literals.errorEmptyUsername);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            view.showError(literals.errorEmptyPassword);
            return;
        }

        if (!validator.isValid(user)) {
            view.showError(literals.errorInvalidEmail);
            return;
        }

        loginUser(new LoginRequest(user, password));
    }

    void loginUser(LoginRequest loginRequest) {
        // A null request returns quietly, without showing any progress.
        if (loginRequest == null) { return; }

        PostLogin.Arguments args = new PostLogin.Arguments.Builder()
                .withLoginRequest(loginRequest)
                .build();

        // The progress dialog is shown before the asynchronous call; each callback hides it again,
        // unless the view has been dropped by then.
        view.showProgressBar();

        postLogin.execute(args, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                // The reply may arrive after the fragment has dropped its view. In that case
                // nothing at all is done, which includes not storing a successful login.
                if (!hasView()) {
                    return;
                }
                getView().hideProgressBar();

                if (response.isSuccessful()) {
                    LoginResponse loginResponse = response.body();
                    // The stored credentials are rebuilt from the request, so they hold exactly
                    // what the user typed.
                    UserCredentials userCredentials = new UserCredentials(loginRequest.getUser(), loginRequest.getPassword());
                    datastore.userCredentials().put(userCredentials);
                    // The session token stored is the id from the login response.
                    datastore.sessionToken().put(loginResponse.getId());
                    datastore.loginResponse().put(loginResponse);
                    // The event is posted only after all three writes, so subscribers can read the
                    // new session from the Datastore.
                    EventBus.getDefault().post(new EventUserLogin());
                    screenDirector.gotoHomeScreen();
                } else {
                    // A non-success HTTP reply has its error body parsed and passed, with the
                    // activity context, to the common API error handling.
                    ApiUtils.handleApiError(ApiErrorUtils.parseError(response.errorBody()),
                            screenDirector.getActivityContextOwner());
                }

            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (!hasView()) {
                    return;
                }
                view.hideProgressBar();

                // This fallback text is used if loading the literals throws.
                String netWorkError = "No network available";
                try {
                    netWorkError = literalsDatasource.load().connectivityError;
                } catch (Exception e) {
                    // ignore
                }

                ApiUtils.handleNoNetworkAvailable(screenDirector.getActivityContextOwner(), netWorkError);
            }
        });
    }

    public void forgotPassClicked(String username) {
        // Navigates straight away with the username as given, even if it is empty; no validation
        // is done.
        screenDirector.gotoForgotPasswordScreen(username);
    }

    @Override
    public void onDroppingView() {

    }
}

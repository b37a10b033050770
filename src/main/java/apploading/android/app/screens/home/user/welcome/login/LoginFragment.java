/*
 * Shows the login form, which has user and password fields, a sign-in button and a forgot-password
 * link, and forwards what the user enters to a LoginPresenter. On the first view creation the
 * fragment inflates the form, gets its dependencies from the home activity's component, binds the
 * four views and then attaches to the presenter and calls onLoad. onLoad calls back into initView,
 * which fills the texts from the literals and sets the listeners. While validating and sending a
 * login, the presenter calls showError, showProgressBar and hideProgressBar.
 */
package apploading.android.app.screens.home.user.welcome.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.utils.SnackbarManager;
import apploading.android.widget.CustomProgressDialog;
import apploading.domain.Literals;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import javax.inject.Inject;

public class LoginFragment extends Fragment implements LoginView {

    @Inject LoginPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject LiteralsDatasource literalsDatasource;

    @BindView(R.id.txt_login_user) EditText txtLoginUser;
    @BindView(R.id.txt_login_pass) EditText txtLoginPass;
    @BindView(R.id.btn_sign_in) Button btnSignIn;
    @BindView(R.id.btn_forgot_pass) TextView btnForgotPass;

    /**
     * Cached so that a recreated view reuses the same inflated form, including its typed text, and
     * injection happens only once.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning early also avoids a second takeView/onLoad pair and a second set of click
        // listeners.
        if (view != null) {return view;}
        view = inflater.inflate(R.layout.fragment_welcome_login_form, container, false);
        ((HomeActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);

        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before injection ever ran.
        if (presenter != null) { presenter.dropView(this); }
    }

    @Override
    public void initPresenter() {
        // takeView must come first, because LoginPresenter.onLoad throws when getView() returns
        // null.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void initView() {
        // Hints and button labels come from the loaded literals rather than from string resources.
        Literals literals = literalsDatasource.load();
        txtLoginPass.setHint(literals.loginPasswordHint);
        txtLoginUser.setHint(literals.loginUsernameHint);
        btnForgotPass.setText(literals.loginBtnForgotPassword);
        btnSignIn.setText(literals.loginBtnLogin);

        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
        // doClick once.
        btnSignIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both fields are read as plain strings at click time; all validation happens in
                // the presenter.
                presenter.loginBtnClicked(txtLoginUser.getText().toString(), txtLoginPass.getText().toString());
            }
        });

        btnForgotPass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Only the user field is passed on; the password is not read.
                presenter.forgotPassClicked(txtLoginUser.getText().toString());
            }
        });
    }

    @Override
    public void showError(String errorMessage) {
        // The snackbar is anchored to the cached root view and uses the OK string resource as its
        // action label.
        SnackbarManager snackbarManager = new SnackbarManager();
        snackbarManager.showMessage(view, errorMessage, getResources().getString(R.string.ok));
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }
}

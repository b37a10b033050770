/*
 * Hosts the forgot-password screen: onCreate fills the injected fields, binds the views and the
 * optional formEmail extra, then hands itself to the presenter, whose onLoad calls back into
 * initView. initView writes the literals into the views and wires the back icon and submit button
 * to the presenter. The presenter then drives the progress dialog, keyboard and toast through the
 * view methods here, and keeps the view until onDestroy drops it.
 */
package apploading.android.app.screens.forgotpassword;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import apploading.android.R;
import apploading.android.app.di.DaggerActivityComponent;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.di.AppModule;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.KeyboardUtils;
import apploading.android.widget.CustomProgressDialog;
import apploading.android.widget.CustomToolbarView;
import apploading.domain.Literals;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class ForgotPasswordActivity extends AppCompatActivity implements ForgotPasswordView {

    @Inject
    ActivityContextOwner activityContextOwner;

    @Inject
    ForgotPasswordPresenter presenter;

    @Inject
    LiteralsDatasource literalsDatasource;

    @BindView(R.id.forgot_pass_custom_toolbar)
    CustomToolbarView customToolbar;

    @BindView(R.id.txt_forgot_pass_email)
    EditText txtEmail;

    @BindView(R.id.txt_forgot_pass_warning)
    TextView txtWarning;

    @BindView(R.id.btn_forgot_pass)
    Button btnChangePass;

    /**
     * Created lazily on the first showProgressBar and reused after that; hideProgressBar dismisses
     * this same instance.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Optional address passed in by the caller; when present and non-empty it prefills the email
     * field.
     */
    @AutoBundleField(required = false)
    String formEmail;

    /**
     * Text put in the email field; it stays empty unless formEmail supplies a value.
     */
    private String email = "";



    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        // Dependency injection
        DaggerActivityComponent.builder().appModule(new AppModule(getApplication())).build().inject(this);
        activityContextOwner.attach(this);
        ButterKnife.bind(this);
        AutoBundle.bind(this);

        // Must run after both binds, because the presenter calls initView, which reads formEmail
        // and the bound views.
        initPresenter();
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the views this activity inflates pick up its
        // font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before injection set the field; detaching
        // here lets the presenter's request callbacks see, through hasView, that the screen is
        // gone.
        if (presenter != null) presenter.dropView(this);
    }

    @Override public void initPresenter() {
        presenter.takeView(this);
        // Vista sólo de UI: se pasa null al onLoad
        presenter.onLoad(null);
    }

    @Override public void showProgressBar() {
        if(progressDialog == null) progressDialog = new CustomProgressDialog(this);
        progressDialog.show();
    }

    @Override public void hideProgressBar() {
        progressDialog.dismiss();
    }

    @Override public void initView() {

        Literals literals =  literalsDatasource.load();

        // Inicialización formulario
        if (!TextUtils.isEmpty(formEmail))
            email = formEmail;
        txtEmail.setText(email);
        txtWarning.setText(literals.forgotPasswordWarning);
        txtEmail.setHint(literals.forgotPasswordEmailHint);
        btnChangePass.setText(literals.forgotPasswordBtnText);

        // toolbar title
        customToolbar.getTitle().setText(literals.forgotPasswordToolbarTitle);

        // Inicialización customToolbar left icon
        customToolbar.getLeftIcon().setVisibility(View.VISIBLE);
        customToolbar.getLeftIcon().setText(R.string.fc_back);
        // Debouncing listeners drop taps that arrive while a previous click is still being
        // handled, so one press gives one goBack or one request.
        customToolbar.getLeftIcon().setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                presenter.onBackButtonPressed();
            }
        });

        btnChangePass.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
               // Sends the raw field text; the presenter checks it for emptiness and format before
               // any request is made.
               presenter.onChangePasswordPressed(txtEmail.getText().toString());
            }
        });
    }

    @Override public void showInfoMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override public void hideKeyboard() {
        // Called by the presenter just before the reset request starts.
        KeyboardUtils.hideKeyboard(txtEmail);
    }
}

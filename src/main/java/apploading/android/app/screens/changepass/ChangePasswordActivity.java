/*
 * Runs the change-password screen as the view half of a presenter pair. onCreate shows the layout,
 * injects the presenter, context owner and literals source, binds the widgets and the token, email
 * and userId launch values, and then calls initPresenter. The presenter calls back into initView
 * to fill the texts and wire both buttons. It later drives showProgressBar, hideProgressBar and
 * showInfoMessage around the password request. The steps in onCreate must run in this order,
 * because each one needs the fields set by the steps before it.
 */
package apploading.android.app.screens.changepass;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

/**
 * ChangePasswordActivity: clase de la pantalla de cambiar contraseña
 * Caracteristicas Funcionales:
 *    - Presentar dos campos de texto Nueva contraseña y Repetir contraseña
 *    - Presentar un boton que desencadena la accion de enviar el cambio de contraseña hacia el servidor
 */
public class ChangePasswordActivity extends AppCompatActivity implements ChangePasswordView {

    @BindView(R.id.txt_new_pass_header)
    TextView txtNewPassHeader;
    @BindView(R.id.new_pass_custom_toolbar)
    CustomToolbarView newPassCustomToolbar;
    @BindView(R.id.txt_newpass)
    EditText txtNewpass;
    @BindView(R.id.txt_repeatpass)
    EditText txtRepeatpass;
    @BindView(R.id.btn_newPass)
    Button btnNewPass;

    @AutoBundleField
    String token;
    @AutoBundleField
    String email;
    @AutoBundleField
    String userId;

    @Inject
    ChangePasswordPresenter presenter;
    @Inject
    ActivityContextOwner activityContextOwner;
    @Inject
    LiteralsDatasource literalsDatasource;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_password);
        // Builds a fresh component and injects presenter, activityContextOwner and
        // literalsDatasource; all three are null until this returns, so nothing below may run
        // earlier.
        DaggerActivityComponent.builder().appModule(new AppModule(this.getApplication())).build().inject(this);
        // Registers this activity with the injected owner; it must follow injection because the
        // field is only set by inject.
        activityContextOwner.attach(this);

        // Binding looks widgets up in the inflated layout, so it must come after setContentView; a
        // missing id fails here rather than on first use.
        ButterKnife.bind(this);
        // Fills token, email and userId from the launch extras before initPresenter copies them
        // into the presenter arguments.
        AutoBundle.bind(this);

        initPresenter();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreate stopped before injection, so it is only detached when
        // it was set.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    /**
     * initPresenter: método encargado de asociar la vista al presenter y cargarlo con los argumentos recibidos
     */
    @Override
    public void initPresenter() {
        // takeView must precede onLoad, because onLoad reads the attached view and throws "null
        // view" when none is set.
        presenter.takeView(this);
        ChangePasswordPresenter.Arguments arguments = new ChangePasswordPresenter.Arguments(token, email, userId);
        presenter.onLoad(arguments);
    }

    /**
     * initView: método encargado de inicializar la vista con los literales y los listeners
     */
    @Override
    public void initView() {
        // Every visible text comes from the loaded literals rather than from layout strings.
        Literals literals = literalsDatasource.load();
        txtNewPassHeader.setText(literals.changePassHeader);
        newPassCustomToolbar.getTitle().setText(literals.changePassTitle);
        txtNewpass.setHint(literals.changePassNewPassHint);
        txtRepeatpass.setHint(literals.changePassRepeatHint);
        btnNewPass.setText(literals.changePassBtn);

        // The debouncing listener ignores rapid repeat taps, so one tap starts at most one
        // submission.
        btnNewPass.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the raw field texts; the presenter checks that both are non-empty and
                // equal before any request is sent.
                presenter.changePassClicked(txtNewpass.getText().toString(), txtRepeatpass.getText().toString());
            }
        });

        // The toolbar's left icon is shown and given R.string.fc_back, and a tap asks the
        // presenter to navigate back.
        newPassCustomToolbar.getLeftIcon().setVisibility(View.VISIBLE);
        newPassCustomToolbar.getLeftIcon().setText(R.string.fc_back);
        newPassCustomToolbar.getLeftIcon().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                presenter.backBtnClicked();
            }
        });
    }

    @Override
    public void showProgressBar() {
        // Creates the dialog once on first use and reuses it on later calls.
        if(progressDialog == null){
            progressDialog = new CustomProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        // Depends on showProgressBar having created the dialog; the presenter always shows it
        // before starting the request that ends here.
        progressDialog.dismiss();
    }

    @Override
    public void showInfoMessage(String message) {
        // A long toast carries validation errors as well as the success and failure results.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}

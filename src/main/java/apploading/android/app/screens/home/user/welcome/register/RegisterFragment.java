/*
 * Shows the registration form and forwards every user action to RegisterPresenter, which calls
 * back through RegisterView. onCreateView inflates, injects, binds and then calls initPresenter;
 * the presenter's onLoad then calls initView, which sets the texts from the literals and attaches
 * the listeners. The form fields, the chosen photo path and the location flag are read only when
 * the register button is tapped.
 */
package apploading.android.app.screens.home.user.welcome.register;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.dialogs.DialogCallback;
import apploading.android.dialogs.DialogManager;
import apploading.android.utils.BitmapUtils;
import apploading.android.utils.Constants;
import apploading.android.utils.GlideApp;
import apploading.android.utils.SnackbarManager;
import apploading.android.widget.CustomProgressDialog;
import apploading.domain.Literals;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.nj.imagepicker.ImagePicker;
import com.nj.imagepicker.utils.DialogConfiguration;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

/**
 * The register form of the welcome screen: boat and owner, location sharing, an optional photo.
 */
public class RegisterFragment extends Fragment implements RegisterView {

    @Inject RegisterPresenter presenter;
    @Inject CustomProgressDialog progressDialog;
    @Inject LiteralsDatasource literalsDatasource;
    @Inject DialogManager dialogManager;

    @BindView(R.id.txtRegisterTitle) TextView txtRegisterTitle;
    @BindView(R.id.profile_img) CircleImageView imgProfile;
    @BindView(R.id.txt_boat_name) TextInputLayout txtBoatName;
    @BindView(R.id.txt_boat_matric) TextInputLayout txtBoatMatric;
    @BindView(R.id.txt_boat_mmsi) TextInputLayout txtBoatMmsi;
    @BindView(R.id.txt_boat_owner_name) TextInputLayout txtBoatOwnerName;
    @BindView(R.id.txt_boat_owner_lastname) TextInputLayout txtBoatOwnerLastname;
    @BindView(R.id.txt_boat_owner_phone) TextInputLayout txtBoatOwnerPhone;
    @BindView(R.id.txt_boat_owner_email) TextInputLayout txtBoatOwnerEmail;
    @BindView(R.id.profile_toggle_data) ToggleButton btnToggleData;
    @BindView(R.id.btn_register) Button btnRegister;

    private View view;

    /**
     * Mirrors the toggle as last set by setLocationToggle; a tap flips the widget but not this
     * flag, so it holds the state before the tap.
     */
    private boolean isLocationEnabled = false;

    /**
     * Path of the resized photo picked for the new account, or null.
     */
    private String lastImgPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A kept view is returned as is, so inflation, injection, binding and presenter set-up run
        // once per fragment instance.
        if (view != null) {return view;}
        view = inflater.inflate(R.layout.fragment_welcome_register_form, container, false);
        ((HomeActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);

        // Must come after injection and binding: onLoad calls initView, which uses the injected
        // literals and the bound views.
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before onCreateView injected the presenter.
        if (presenter != null) { presenter.dropView(this); }
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void initView() {
        // Literals are loaded again on each call; every hint and label comes from them.
        Literals literals = literalsDatasource.load();
        txtRegisterTitle.setText(literals.registerTitle);
        txtBoatName.setHint(literals.registerBoatNameHint);
        txtBoatMatric.setHint(literals.registerBoatMatricHint);
        txtBoatMmsi.setHint(literals.registerBoatMmsi);
        txtBoatOwnerName.setHint(literals.registerOwnerName);
        txtBoatOwnerLastname.setHint(literals.registerOwnerLastname);
        txtBoatOwnerPhone.setHint(literals.registerOwnerPhone);
        txtBoatOwnerEmail.setHint(literals.registerOwnerEmailHint);
        btnRegister.setText(literals.registerBtn);

        btnToggleData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the pre-tap state: with sharing off, the presenter receives false and
                // shows the turn-on warning.
                presenter.onShareLocationButtonPressed(isLocationEnabled);
            }
        });

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.build(new DialogConfiguration()
                                .setTitle("Choose")
                                .setResultImageDimension(Constants.profileImageWidth, Constants.profileImageHeight)
                                .setOptionOrientation(0),
                        result -> {
                            // The resized image's path is kept and sent as imgPath on the next
                            // register tap; picking again replaces it.
                            lastImgPath = BitmapUtils.getResizedImagePath(getActivity(), result.getBitmap(),
                                    Constants.profileImageHeight, Constants.profileImageWidth);
                            GlideApp.with(getContext()).load(lastImgPath).placeholder(R.drawable.placeholder_sailboat).into(imgProfile);
                        }).show(getChildFragmentManager());
            }
        });

        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so a fast double tap does not send the form twice.
        btnRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                presenter.onRegisterClicked(text(txtBoatName), text(txtBoatMatric), text(txtBoatMmsi),
                        text(txtBoatOwnerName), text(txtBoatOwnerLastname), text(txtBoatOwnerPhone),
                        text(txtBoatOwnerEmail), lastImgPath);
            }
        });
    }

    private static String text(TextInputLayout field) {
        // Returns the text as typed, untrimmed, so a field holding only spaces passes the
        // presenter's empty check.
        return field.getEditText().getText().toString();
    }

    @Override
    public void showError(String textError) {
        // Anchored to the kept root view from onCreateView.
        new SnackbarManager().showMessage(view, textError, getResources().getString(R.string.ok));
    }

    @Override
    public void setLocationToggle(boolean isChecked) {
        // Sets widget and flag together so the next tap reports this state.
        btnToggleData.setChecked(isChecked);
        isLocationEnabled = isChecked;
    }

    @Override
    public void showWarningLocationOff(String title, String description) {
        showLocationWarning(title, description, false);
    }

    @Override
    public void showWarningLocationOn(String title, String description) {
        showLocationWarning(title, description, true);
    }

    /**
     * OK confirms the new state; cancel puts the toggle back to the state before the tap.
     */
    private void showLocationWarning(String title, String description, final boolean enable) {
        // enable is the state the tap asked for: OK lets the presenter store it, while cancel
        // calls setLocationToggle with its opposite. Example: with sharing off, a tap then cancel
        // gives setLocationToggle(false), unchecking the toggle the tap had checked.
        dialogManager.showDialog(getActivity(), title, description,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onPositiveButtonPressed() {
                        presenter.setLocationSharing(enable);
                    }

                    @Override
                    public void onCancelButtonPressed() {
                        setLocationToggle(!enable);
                    }
                });
    }

    @Override
    public void showProgressBar() {
        // Shown before the upload or registration request; the presenter hides it when the
        // registration returns or when either request fails.
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }
}

/*
 * Shows the user's boat and owner profile, switches its fields between read-only and editable, and
 * forwards user actions to an injected ProfilePresenter, which answers through the ProfileView
 * methods. On first creation the layout is inflated, dependencies are injected, views are bound,
 * and the presenter is attached and told to load. Edit, log-out and location requests arrive from
 * button listeners or from EventBus events received between onStart and onStop, and most pass
 * through a confirmation dialog before reaching the presenter. Two flags record the location
 * toggle state and whether edit requests are accepted, and lastImgPath carries a picked image to
 * the next save.
 */
package apploading.android.app.screens.home.user.profile;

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
import apploading.android.app.event.EventEditProfileClicked;
import apploading.android.app.event.EventLogOutClicked;
import apploading.android.app.event.EventToggleLocationChanged;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.dialogs.DialogCallback;
import apploading.android.dialogs.DialogManager;
import apploading.android.utils.BitmapUtils;
import apploading.android.utils.Constants;
import apploading.android.utils.GlideApp;
import apploading.android.utils.KeyboardUtils;
import apploading.android.utils.SnackbarManager;
import apploading.android.widget.CustomProgressDialog;
import apploading.domain.Literals;
import apploading.domain.profile.UserProfile;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nj.imagepicker.ImagePicker;
import com.nj.imagepicker.listener.ImageResultListener;
import com.nj.imagepicker.result.ImageResult;
import com.nj.imagepicker.utils.DialogConfiguration;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends Fragment implements ProfileView {

    @BindView(R.id.profile_toggle_data)
    ToggleButton btnToggleData;
    @BindView(R.id.profile_img)
    CircleImageView imgProfile;
    @BindView(R.id.txtRegisterTitle)
    TextView txtRegisterTitle;
    @BindView(R.id.txt_boat_name)
    TextInputLayout txtBoatName;
    @BindView(R.id.txt_boat_matric)
    TextInputLayout txtBoatMatric;
    @BindView(R.id.txt_boat_mmsi)
    TextInputLayout txtBoatMmsi;
    @BindView(R.id.txt_boat_owner_name)
    TextInputLayout txtBoatOwnerName;
    @BindView(R.id.txt_boat_owner_phone)
    TextInputLayout txtBoatOwnerPhone;
    @BindView(R.id.txt_boat_owner_email)
    TextInputLayout txtBoatOwnerEmail;
    @BindView(R.id.btn_save_profile)
    Button btnSaveProfile;
    @BindView(R.id.txt_boat_owner_lastname)
    TextInputLayout txtBoatOwnerLastname;
    @Inject
    ProfilePresenter presenter;
    @Inject
    CustomProgressDialog progressDialog;
    @Inject
    LiteralsDatasource literalsDatasource;
    @Inject
    DialogManager dialogManager;

    private View view;

    /**
     * isLocationEnabled mirrors the toggle as last set through setLocationToggle;
     * isEditButtonEnabled gates EventEditProfileClicked and changes only through enableEditButton
     * and disableEditButton.
     */
    private boolean isLocationEnabled = false,
            isEditButtonEnabled = false;

    /**
     * Path of the resized image chosen in edit mode; sent with the next save and kept after it,
     * until editing is left without saving.
     */
    private String lastImgPath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuse the view inflated on an earlier call
        if (view != null) return view;
        view = inflater.inflate(R.layout.fragment_profile, container, false);
        ((HomeActivity) getActivity()).getComponent().inject(this);
        ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if onCreateView never ran, because injection happens there.
        if (presenter != null) {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView comes first so the presenter already holds this view when onLoad starts; null
        // is passed as the load argument.
        presenter.takeView(this);
        presenter.onLoad(null);
    }

    @Override
    public void initView() {
        Literals literals = literalsDatasource.load();
        // Button, title and hint texts come from the literals data source rather than from string
        // resources.
        btnSaveProfile.setText(literals.profileBtnSave);
        txtRegisterTitle.setText(literals.registerTitle);
        txtBoatName.setHint(literals.registerBoatNameHint);
        txtBoatMatric.setHint(literals.registerBoatMatricHint);
        txtBoatMmsi.setHint(literals.registerBoatMmsi);
        txtBoatOwnerEmail.setHint(literals.registerOwnerEmailHint);
        txtBoatOwnerPhone.setHint(literals.registerOwnerPhone);
        txtBoatOwnerName.setHint(literals.registerOwnerName);
        txtBoatOwnerLastname.setHint(literals.registerOwnerLastname);
        btnSaveProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the current text of five inputs; registration and email are not sent.
                // lastImgPath is null until an image is picked, and again after the edit warning
                // is confirmed.
                presenter.onSaveClicked(new ProfileFormData(
                        txtBoatOwnerName.getEditText().getText().toString(),
                        txtBoatOwnerLastname.getEditText().getText().toString(),
                        txtBoatOwnerPhone.getEditText().getText().toString(),
                        txtBoatMmsi.getEditText().getText().toString(),
                        txtBoatName.getEditText().getText().toString(),
                        lastImgPath
                ));
            }
        });

        btnToggleData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ToggleButton flips its own checked state on click, but isLocationEnabled
                // changes only in setLocationToggle, so the presenter receives the state from
                // before this tap, e.g. false when the user is turning location on.
                presenter.onShareLocationButtonPressed(isLocationEnabled);
            }
        });
    }

    @Override
    public void paintUserData(UserProfile user) {
        // The owner fields take the first and last name, while both the boat name field and the
        // title take getName().
        txtBoatOwnerName.getEditText().setText(user.getFirstName());
        txtBoatOwnerLastname.getEditText().setText(user.getLastName());
        txtBoatOwnerPhone.getEditText().setText(user.getPhone());
        txtBoatOwnerEmail.getEditText().setText(user.getEmail());
        txtBoatName.getEditText().setText(user.getName());
        txtBoatMmsi.getEditText().setText(user.getMmsi());
        txtBoatMatric.getEditText().setText(user.getRegistration());
        txtRegisterTitle.setText(user.getName());
        // Glide loads the avatar asynchronously and shows the placeholder until it arrives.
        GlideApp.with(getContext())
                .load(user.getAvatar())
                .placeholder(R.drawable.placeholder)
                .into(imgProfile);
        // Keeps the toggle and isLocationEnabled in step with the stored tracking flag.
        setLocationToggle(user.isActiveTracking());
    }

    @Override
    public void enableEdit() {
        // Registration and email are not enabled here, so they stay read-only once disableEdit has
        // run; the keyboard opens on the boat name field.
        txtBoatName.setEnabled(true);
        KeyboardUtils.focusAndShowKeyboard(txtBoatName.getEditText());
        txtBoatMmsi.setEnabled(true);
        txtBoatOwnerPhone.setEnabled(true);
        txtBoatOwnerName.setEnabled(true);
        txtBoatOwnerLastname.setEnabled(true);
        btnSaveProfile.setVisibility(View.VISIBLE);
        // Setting the picker listener here and removing it in disableEdit makes the avatar
        // tappable only while editing; repeated calls replace the listener.
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.build(new DialogConfiguration()
                        .setTitle("Choose")
                        .setResultImageDimension(Constants.profileImageWidth, Constants.profileImageHeight)
                        .setOptionOrientation(0)
                        , new ImageResultListener() {
                            @Override
                            public void onImageResult(ImageResult result) {
                                // The picked bitmap is resized and saved to a path, which is both
                                // kept for the next save and loaded into the avatar as a preview.
                                lastImgPath = BitmapUtils.getResizedImagePath(getActivity(), result.getBitmap(),
                                        Constants.profileImageHeight, Constants.profileImageWidth);
                                GlideApp.with(getContext())
                                        .load(lastImgPath)
                                        .placeholder(R.drawable.placeholder_sailboat)
                                        .into(imgProfile);

                            }
                        }).show(getChildFragmentManager());
            }
        });
    }

    @Override
    public void disableEdit() {
        txtBoatName.setEnabled(false);
        txtBoatMatric.setEnabled(false);
        txtBoatMmsi.setEnabled(false);
        txtBoatOwnerEmail.setEnabled(false);
        txtBoatOwnerPhone.setEnabled(false);
        txtBoatOwnerName.setEnabled(false);
        txtBoatOwnerLastname.setEnabled(false);
        btnSaveProfile.setVisibility(View.GONE);
        imgProfile.setOnClickListener(null);
    }

    @Override
    public void showEditWarning(final String title, final String message) {
        dialogManager.showDialog(getActivity(), title, message,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onPositiveButtonPressed() {
                        // Confirming leaves edit mode: the fields are locked, any picked image is
                        // dropped, and the form is repainted from the presenter's user so unsaved
                        // text and the preview are replaced.
                        presenter.setEditable(false);
                        lastImgPath = null;
                        paintUserData(presenter.getUser());
                    }

                    @Override
                    public void onCancelButtonPressed() {
                    }
                });
    }

    @Override
    public void showLogOutWarning(final String title, final String message) {
        dialogManager.showDialog(getActivity(), title, message,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onPositiveButtonPressed() {
                        presenter.logOutUser();
                    }

                    @Override
                    public void onCancelButtonPressed() {
                    }
                });
    }

    /**
     * Both progress callbacks do nothing, so presenter requests to show or hide progress have no
     * visible effect here.
     */
    @Override
    public void hideProgressBar() {
    }

    @Override
    public void showProgressBar() {
    }

    @Override
    public void showWarningLocationOn(String title, String message) {
        dialogManager.showDialog(getActivity(), title, message,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onPositiveButtonPressed() {
                        // Only the positive button reaches the presenter, which then changes the
                        // tracking state.
                        presenter.changeGeoTrackingEnabledState();
                    }

                    @Override
                    public void onCancelButtonPressed() {
                        // Cancelling turns the toggle back off, undoing the tap that asked to turn
                        // location on.
                        setLocationToggle(false);
                    }
                });
    }

    @Override
    public void showWarningLocationOff(String title, String message) {
        dialogManager.showDialog(getActivity(), title, message,
                getResources().getString(R.string.ok),
                getResources().getString(R.string.cancel), new DialogCallback() {
                    @Override
                    public void onPositiveButtonPressed() {
                        presenter.changeGeoTrackingEnabledState();
                    }

                    @Override
                    public void onCancelButtonPressed() {
                        // Cancelling turns the toggle back on, undoing the tap that asked to turn
                        // location off.
                        setLocationToggle(true);
                    }
                });
    }

    @Override
    public void showError(String message) {
        // Errors appear exactly like plain messages, as a snackbar attached to the avatar view.
        new SnackbarManager().showMessage(imgProfile, message, getResources().getString(R.string.ok));
    }

    @Override
    public void showMessage(String message) {
        new SnackbarManager().showMessage(imgProfile, message, getResources().getString(R.string.ok));
    }

    @Override
    public void updateTitleToMatchBoatName() {
        // Copies the typed boat name rather than the stored one, so the title matches what was
        // just entered without a repaint.
        txtRegisterTitle.setText(txtBoatName.getEditText().getText().toString());
    }

    @Override
    public void disableEditButton() {
        isEditButtonEnabled = false;
    }

    @Override
    public void enableEditButton() {
        isEditButtonEnabled = true;
    }

    @Override
    public void setLocationToggle(boolean state) {
        btnToggleData.setChecked(state);
        isLocationEnabled = state;
    }

    /**
     * MAIN delivery lets events posted from any thread update the toggle safely; the new state is
     * read from the presenter, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventToggleLocationChanged message) {
        setLocationToggle(presenter.getLocationToggleState());
    }

    /**
     * With no thread mode set, EventBus delivers this on the thread that posted the event.
     */
    @Subscribe
    public void onEventLogOut(EventLogOutClicked event) {
        presenter.logOutClicked();
    }

    @Subscribe
    public void onEventEdit(EventEditProfileClicked event) {
        // Edit requests are ignored while the edit button is disabled; otherwise the presenter
        // decides the next step through editWarning.
        if (isEditButtonEnabled) {
            presenter.editWarning();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions exist only between onStart and onStop, so events posted while the fragment
        // is stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // The check avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

}

/*
 * Drives the register form through RegisterView. onLoad must run first: it caches the attached
 * view, which every other method uses, and sets the toggle from activeTracking. A register tap is
 * validated, then goes either straight to the registration request or first through the image
 * upload, whose returned location becomes the avatar. A successful registration stores the
 * session, posts EventUserLogin and opens the home screen.
 */
package apploading.android.app.screens.home.user.welcome.register;

import android.text.TextUtils;

import apploading.android.app.api.interactor.PostImage;
import apploading.android.app.api.interactor.PostRegister;
import apploading.android.app.event.EventUserLogin;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.android.validator.EmailValidator;
import apploading.domain.Literals;
import apploading.domain.containers.ContainerResponse;
import apploading.domain.login.LoginResponse;
import apploading.domain.register.RegisterRequest;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a boat and its owner: checks the form, uploads the photo if one was picked, posts the
 * registration and, with the session it opens, logs the user in.
 */
public class RegisterPresenter extends Presenter<RegisterView, Void> {

    /**
     * Set only by onLoad; before that, the other methods would dereference null.
     */
    private RegisterView view;
    private LiteralsDatasource literalsDatasource;
    private PostRegister postRegister;
    private Datastore datastore;
    private ScreenDirector screenDirector;
    private PostImage postImage;

    /**
     * false until setLocationSharing runs; passed into the RegisterRequest.
     */
    private boolean activeTracking;

    @Inject
    public RegisterPresenter(LiteralsDatasource literalsDatasource, PostRegister postRegister, Datastore datastore,
                             ScreenDirector screenDirector, PostImage postImage) {
        this.literalsDatasource = literalsDatasource;
        this.postRegister = postRegister;
        this.datastore = datastore;
        this.screenDirector = screenDirector;
        this.postImage = postImage;
    }

    @Override
    public void onLoad(Void data) {
        view = getView();
        // Fails loudly if onLoad is called with no view attached.
        if (view == null) {
            throw new RuntimeException("null view");
        }
        view.initView();
        view.setLocationToggle(activeTracking);
    }

    /**
     * The argument is the toggle's state before the tap: sharing on asks to confirm turning it off.
     */
    public void onShareLocationButtonPressed(boolean isToggleChecked) {
        Literals literals = literalsDatasource.load();
        // Example: a toggle checked before the tap gives true here, so the turn-off warning is
        // shown; the new state is stored only when setLocationSharing is called.
        if (isToggleChecked) {
            view.showWarningLocationOff(literals.alertDisableLocationTitle, literals.alertDisableLocation);
        } else {
            view.showWarningLocationOn(literals.alertEnableLocationTitle, literals.alertEnableLocation);
        }
    }

    /**
     * Called when the user confirms a location warning.
     */
    public void setLocationSharing(boolean enabled) {
        activeTracking = enabled;
        // Pushed back to the view so the widget and the fragment's flag match the stored value.
        view.setLocationToggle(enabled);
    }

    public void onRegisterClicked(String boatName, String registration, String mmsi, String ownerName,
                                  String lastName, String phone, String email, String imgPath) {
        Literals literals = literalsDatasource.load();
        // Empty fields are checked in the order of their error literals, then the e-mail's form;
        // only the first error shows.
        String[][] requiredFields = {
                {ownerName, literals.errorEmptyOwnerName},
                {lastName, literals.errorEmptyOwnerLastName},
                {phone, literals.errorEmptyOwnerPhone},
                {email, literals.errorEmptyOwnerEmail},
                {registration, literals.errorEmptyMatricula},
                {mmsi, literals.errorEmptyMmsi},
                {boatName, literals.errorEmptyBoatName}};
        for (String[] field : requiredFields) {
            // TextUtils.isEmpty is true for null or a zero-length string. Example: owner name
            // filled, last name empty and email malformed gives only errorEmptyOwnerLastName.
            if (TextUtils.isEmpty(field[0])) {
                view.showError(field[1]);
                return;
            }
        }
        // Reached only when all seven fields are non-empty.
        if (!new EmailValidator().isValid(email)) {
            view.showError(literals.errorInvalidEmail);
            return;
        }

        // The avatar starts null and is filled only by a successful image upload.
        RegisterRequest request = new RegisterRequest(boatName, registration, mmsi, ownerName, lastName, phone,
                email, activeTracking, null);
        // Shown before both paths; each callback that ends the flow hides it.
        view.showProgressBar();
        if (imgPath != null) {
            uploadImageAndRegister(imgPath, request);
        } else {
            register(request);
        }
    }

    private void uploadImageAndRegister(String imgPath, final RegisterRequest request) {
        postImage.execute(imgPath, new Callback<ContainerResponse>() {
            @Override
            public void onResponse(Call<ContainerResponse> call, Response<ContainerResponse> response) {
                // A response can arrive after the view was dropped; it is then ignored and nothing
                // more runs.
                if (!hasView()) return;
                try {
                    // Any missing link in this chain, or an empty file list, throws; the exception
                    // is caught and the registration goes ahead without an avatar.
                    request.setAvatar(response.body().getResult().getFiles().getFile().get(0).getProviderResponse().getLocation());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                register(request);
            }

            @Override
            public void onFailure(Call<ContainerResponse> call, Throwable t) {
                // On upload failure, the progress is hidden and register is not called.
                if (!hasView()) return;
                view.hideProgressBar();
            }
        });
    }

    private void register(RegisterRequest request) {
        PostRegister.Arguments arguments = new PostRegister.Arguments.Builder().withRegisterRequest(request).build();
        postRegister.execute(arguments, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (!hasView()) return;
                view.hideProgressBar();
                LoginResponse loginResponse = response.body();
                // Both entries are written before the event is posted, so a subscriber reading the
                // datastore finds the new session.
                datastore.sessionToken().put(loginResponse.getId());
                datastore.loginResponse().put(loginResponse);
                EventBus.getDefault().post(new EventUserLogin());
                screenDirector.gotoHomeScreen();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                if (!hasView()) return;
                view.hideProgressBar();
            }
        });
    }

    @Override
    public void onDroppingView() {

    }
}

/*
 * Drives the user profile screen: on load it fetches the logged-in user's profile, paints it and
 * syncs the stored location-tracking flag, then handles edits, the tracking toggle and log-out.
 * Saving runs in steps: validate the form, upload a new image if one was chosen, patch the user
 * with that image's location, then reload the profile. The datastore's tracking flag is the shared
 * state: profile and toggle answers that carry a body write it, and the toggle, the tracking
 * service and an EventBus event are all set from it. Callbacks check hasView before touching the
 * screen, so answers that arrive after the view is dropped mostly do nothing.
 */
package apploading.android.app.screens.home.user.profile;

import android.text.TextUtils;

import apploading.android.app.api.interactor.GetUserProfile;
import apploading.android.app.api.interactor.PatchLocationToggle;
import apploading.android.app.api.interactor.PatchUpdateUser;
import apploading.android.app.api.interactor.PostImage;
import apploading.android.app.api.interactor.PostLogOut;
import apploading.android.app.event.EventToggleLocationChanged;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.domain.Literals;
import apploading.domain.containers.ContainerResponse;
import apploading.domain.containers.FileItem;
import apploading.domain.profile.UpdateUserRequest;
import apploading.domain.profile.UserProfile;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class ProfilePresenter extends Presenter<ProfileView, Void> {

    private Datastore datastore;
    private ScreenDirector screenDirector;
    private LiteralsDatasource literalsDatasource;
    private PostLogOut postLogOut;
    private PatchUpdateUser patchUpdateUser;
    private GetUserProfile getUserProfile;
    private PostImage postImage;
    private PatchLocationToggle patchLocationToggle;

    /**
     * Last profile received by getUserData; it is null until the first successful load, and
     * updateProfileData reads its boat id, so saving needs it loaded.
     */
    private UserProfile user;

    /**
     * Cached in onLoad; several methods use this field directly rather than getView, so they
     * assume onLoad has already run.
     */
    private ProfileView view;

    private boolean geoTrackingEnabled;
    /**
     * True while the form is unlocked for editing; editWarning uses it to choose between unlocking
     * the form and asking about the pending edit.
     */
    private boolean isEditEnabled;

    @Inject
    public ProfilePresenter(Datastore datastore,
                            ScreenDirector screenDirector,
                            LiteralsDatasource literalsDatasource,
                            PostLogOut postLogOut,
                            PatchUpdateUser patchUpdateUser,
                            GetUserProfile getUserProfile,
                            PostImage postImage,
                            PatchLocationToggle patchLocationToggle) {
        this.datastore = datastore;
        this.screenDirector = screenDirector;
        this.literalsDatasource = literalsDatasource;
        this.postLogOut = postLogOut;
        this.patchUpdateUser = patchUpdateUser;
        this.getUserProfile = getUserProfile;
        this.postImage = postImage;
        this.patchLocationToggle = patchLocationToggle;
    }

    @Override
    public void onLoad(Void data) {
        view = getView();
        if (view == null) {
            throw new RuntimeException("null view");
        }

        view.initView();
        // Editing stays locked until the profile has loaded; the load callback then enables the
        // edit button.
        view.disableEdit();

        getUserData();

    }

    public void getUserData() {

        view.showProgressBar();

        // The user id comes from the stored login response, so a user must be logged in before
        // this runs.
        getUserProfile.execute(datastore.loginResponse().get().getUserId(), new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {

                if (!hasView()) return;

                getView().hideProgressBar();
                onUserProfileSuccess(response);

                getView().enableEditButton();

                // Retrofit calls onResponse for error statuses too, with a null body; in that case
                // the stored flag keeps its previous value and the toggle shows that value.
                if (response.body() != null) {
                    datastore.geoTrackingEnabled().put(response.body().isActiveTracking());
                }

                // Reads false when no flag has ever been stored.
                geoTrackingEnabled = datastore.geoTrackingEnabled().get(false);

                view.setLocationToggle(geoTrackingEnabled);

                // Tells other subscribers that the tracking flag may have changed.
                EventBus.getDefault().post(new EventToggleLocationChanged());
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {

                if (!hasView()) return;

                onUserProfileError();
            }
        });
    }

    private void onUserProfileError() {
        view.hideProgressBar();
    }

    private void onUserProfileSuccess(Response<UserProfile> response) {
        user = response.body();
        if (user != null) {
            getView().paintUserData(user);

            datastore.geoTrackingEnabled().put(user.isActiveTracking());

            // The tracking service follows the profile's flag.
            if (user.isActiveTracking()) {
                screenDirector.startGeoTrackingService();
            } else {
                screenDirector.stopGeoTrackingService();
            }
        }
    }

    /**
     * validateFieldsAndShowErrors returns true when the form is invalid, so this returns early
     * after the first error has been shown.
     */
    public void onSaveClicked(ProfileFormData profileFormData) {
        if (validateFieldsAndShowErrors(profileFormData)) return;

        getView().showProgressBar();

        if (profileFormData.getProfileImg() != null) {
            uploadImageAndUpdateUser(profileFormData.getProfileImg(), profileFormData);
        } else {
            updateProfileData(profileFormData, null);
        }

        // The form locks as soon as the request starts, not when it finishes.
        getView().disableEdit();
    }

    private void uploadImageAndUpdateUser(String profileImg, final ProfileFormData profileFormData) {
        postImage.execute(profileImg, new Callback<ContainerResponse>() {
            @Override
            public void onResponse(Call<ContainerResponse> call, Response<ContainerResponse> response) {

                if (!hasView()) return;

                getView().hideProgressBar();
                String imgUrl = null;
                // Any failure while reading the nested result, such as a null body from an error
                // status or an empty file list, leaves imgUrl null, and the profile is still
                // updated without a new image.
                try {
                    FileItem fileItem = response.body().getResult().getFiles().getFile().get(0);
                    imgUrl = fileItem.getProviderResponse().getLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                updateProfileData(profileFormData, imgUrl);
            }

            @Override
            public void onFailure(Call<ContainerResponse> call, Throwable t) {

                if (!hasView()) return;

                // A failed upload ends the save here, and the profile fields are not sent; the next
                // edit tap unlocks the form again.
                getView().hideProgressBar();
                isEditEnabled = false;
            }
        });
    }

    private void updateProfileData(ProfileFormData profileFormData, String imgUrl) {
        // The boat id is taken from the profile loaded earlier, so user must be non-null by this
        // point.
        UpdateUserRequest request = new UpdateUserRequest(profileFormData, imgUrl, user.getBoatId());

        PatchUpdateUser.Arguments arguments = new PatchUpdateUser.Arguments.Builder()
                .withId(datastore.loginResponse().get().getUserId())
                .withUpdateUserRequest(request)
                .build();

        patchUpdateUser.execute(arguments, new Callback<Void>() {
            // Loaded once when the callback is created, so the success message uses the literals
            // that were current when the request started.
            Literals literals = literalsDatasource.load();

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                if (!hasView()) return;

                getView().hideProgressBar();
                view.showMessage(literals.apiSuccessfulProfileUpdate);
                view.updateTitleToMatchBoatName();
                view.disableEdit();
                isEditEnabled = false;
                // Reloading refreshes the screen and the stored tracking flag from the server's
                // saved copy.
                getUserData();
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

                if (!hasView()) return;

                getView().hideProgressBar();
                isEditEnabled = false;

                // An error status arrives with no throwable.
                Timber.i(t + " update error.");
            }
        });
    }

    /**
     * Checks the fields in a fixed order and reports only the first empty one; for example, a form
     * with an empty boat name and an empty phone shows only the boat name error. TextUtils.isEmpty
     * treats null and empty strings alike.
     */
    private boolean validateFieldsAndShowErrors(ProfileFormData profileFormData) {
        Literals literals = literalsDatasource.load();

        if (TextUtils.isEmpty(profileFormData.getBoatName())) {
            view.showError(literals.errorEmptyBoatName);
            return true;
        }

        if (TextUtils.isEmpty(profileFormData.getMmsi())) {
            view.showError(literals.errorEmptyMmsi);
            return true;
        }

        if (TextUtils.isEmpty(profileFormData.getOwnerName())) {
            view.showError(literals.errorEmptyOwnerName);
            return true;
        }

        if (TextUtils.isEmpty(profileFormData.getLastName())) {
            view.showError(literals.errorEmptyOwnerLastName);
            return true;
        }

        if (TextUtils.isEmpty(profileFormData.getOwnerPhone())) {
            view.showError(literals.errorEmptyOwnerPhone);
            return true;
        }
        return false;
    }

    /**
     * Asks the server to change tracking; only the user id is sent, and the resulting state comes
     * back as the response body.
     */
    private void patchLocationToggle() {
        if (!hasView()) return;

        getView().showProgressBar();

        patchLocationToggle.execute(datastore.loginResponse().get().getUserId(), new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {

                // The stored state, the service and the event follow the server even when the view
                // has gone.
                if (hasView()) getView().hideProgressBar();

                // A null body, as with an error status, leaves the stored flag unchanged, so the
                // toggle and the service are set back to the previous state.
                if (response.body() != null) {
                    datastore.geoTrackingEnabled().put(response.body());
                }

                boolean geoTrackingState = datastore.geoTrackingEnabled().get(false);
                if (hasView()) view.setLocationToggle(geoTrackingState);

                if (geoTrackingState) {
                    screenDirector.startGeoTrackingService();
                } else {
                    screenDirector.stopGeoTrackingService();
                }

                EventBus.getDefault().post(new EventToggleLocationChanged());
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {

                if (!hasView()) return;

                getView().hideProgressBar();
                // On a network failure the toggle snaps back to the stored state, which undoes the
                // user's flip on screen.
                getView().setLocationToggle(datastore.geoTrackingEnabled().get(false));
            }
        });
    }

    /**
     * A checked toggle means tracking is on, so pressing it warns about turning tracking off, and
     * the reverse when unchecked; this only shows the warning and changes no state.
     */
    public void onShareLocationButtonPressed(boolean isToggleChecked) {
        Literals literals = literalsDatasource.load();
        if (isToggleChecked) {
            view.showWarningLocationOff(literals.alertDisableLocationTitle, literals.alertDisableLocation);
        } else {
            view.showWarningLocationOn(literals.alertEnableLocationTitle, literals.alertEnableLocation);
        }
    }

    /**
     * Public entry for the toggle request; nothing is stored until the server answers.
     */
    public void changeGeoTrackingEnabledState() {
        patchLocationToggle();
    }

    public void setEditable(boolean isEditable) {
        if (isEditable) {
            isEditEnabled = true;
            view.enableEdit();
        } else {
            isEditEnabled = false;
            view.disableEdit();
        }
    }

    /**
     * The first tap unlocks the form; a tap while the form is already unlocked shows the save
     * warning instead.
     */
    public void editWarning() {
        Literals literals = literalsDatasource.load();
        if (isEditEnabled) {
            view.showEditWarning(literals.alertEditProfileSaveTitle, literals.alertEditProfileSave);
        } else {
            isEditEnabled = true;
            view.enableEdit();
        }
    }

    /**
     * Only asks for confirmation; logOutUser does the actual work.
     */
    public void logOutClicked() {
        Literals literals = literalsDatasource.load();
        view.showLogOutWarning(literals.alertLogOutTitle, literals.alertLogOut);
    }

    public void logOutUser() {

        // The logout request runs in the background and its result is only logged; local session
        // data is cleared right after it starts, without waiting for the answer.
        postLogOut.execute(null, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Timber.i("User session finished");
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                Timber.i("Couldn't logout user");
            }
        });

        datastore.sessionToken().put(null);
        datastore.loginResponse().put(null);
        // Tracking is reset to on rather than cleared, so the stored flag reads true until the
        // next profile load sets it.
        datastore.geoTrackingEnabled().put(true);
        datastore.userCredentials().put(null);

        disableFCMPushNotifications();

        // Tracking stops and the home screen opens whatever the server logout returns.
        screenDirector.stopGeoTrackingService();
        screenDirector.gotoHomeScreen();
    }

    private void disableFCMPushNotifications() {
        // deleteInstanceId blocks on network I/O, so it runs on its own thread; deleting the
        // instance id invalidates this install's FCM token, so push messages stop arriving.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId instanceID = FirebaseInstanceId.getInstance();
                    instanceID.deleteInstanceId();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Nothing to release here, because pending callbacks check hasView themselves.
     */
    @Override
    public void onDroppingView() {

    }

    public UserProfile getUser() {
        return user;
    }

    /**
     * Reads the stored flag rather than the field, so it also reflects answers from the toggle
     * request.
     */
    public boolean getLocationToggleState() {
        return datastore.geoTrackingEnabled().get(false);
    }
}

package apploading.domain.profile;

import apploading.android.app.screens.home.user.profile.ProfileFormData;

/**
 * Body of the profile update: the editable fields of the profile form, the uploaded avatar's
 * location (null keeps the current one) and the id of the user's boat.
 */
public class UpdateUserRequest {

    private String firstName;
    private String lastName;
    private String phone;
    private String mmsi;
    private String name;
    private String avatar;
    private int boatId;

    /**
     * The form's owner name becomes firstName and its boat name becomes name; a null imgUrl leaves
     * avatar null, which keeps the current avatar.
     */
    public UpdateUserRequest(ProfileFormData profileFormData, String imgUrl, int boatId) {
        this.firstName = profileFormData.getOwnerName();
        this.lastName = profileFormData.getLastName();
        this.phone = profileFormData.getOwnerPhone();
        this.mmsi = profileFormData.getMmsi();
        this.name = profileFormData.getBoatName();
        this.avatar = imgUrl;
        this.boatId = boatId;
    }
}

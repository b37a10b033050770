/*
 * Mutable value holder for one submission of the profile form: owner first and last name, phone,
 * MMSI, boat name and the path of a newly chosen profile image. ProfileFragment fills it from its
 * input fields when save is pressed and hands it to the presenter. The accessors below only read
 * or replace a single field, with no checks.
 */
package apploading.android.app.screens.home.user.profile;

public class ProfileFormData {

    /**
     * The text values are whatever the inputs contained, possibly empty strings; profileImg is
     * null when no new image was picked.
     */
    private String ownerName, lastName, ownerPhone, mmsi, boatName, profileImg;


    /**
     * Arguments are stored as given, in this order, with no validation.
     */
    public ProfileFormData(String ownerName, String lastName, String ownerPhone, String mmsi, String boatName, String profileImg) {
        this.ownerName = ownerName;
        this.lastName = lastName;
        this.ownerPhone = ownerPhone;
        this.mmsi = mmsi;
        this.boatName = boatName;
        this.profileImg = profileImg;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getBoatName() {
        return boatName;
    }

    public void setBoatName(String boatName) {
        this.boatName = boatName;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

}

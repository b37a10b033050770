/*
 * Mutable holder for a user's name, contact details, avatar, tracking flag and linked boat. The
 * ten-argument constructor fills it in one step, and setters change it field by field. toString
 * renders every field as text.
 */
package apploading.domain.profile;

public class UserProfile {

    private String firstName;
    private String lastName;
    private boolean activeTracking;
    private String mmsi;
    private String phone;
    /**
     * This is kept apart from firstName and lastName, and nothing here derives one from the
     * others.
     */
    private String name;
    private String registration;
    private String avatar;
    private String email;
    /**
     * A primitive int, so unlike the String fields it can never be null.
     */
    private int boatId;

    /**
     * Arguments are positional and eight of the ten are Strings. Swapping two of them, such as
     * firstName and lastName or phone and mmsi, still compiles and silently stores the wrong
     * values.
     */
    public UserProfile(String firstName, String lastName, boolean activeTracking,
                       String mmsi, String phone, String name, String registration,
                       String avatar, String email, int boatId) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.activeTracking = activeTracking;
        this.mmsi = mmsi;
        this.phone = phone;
        this.name = name;
        this.registration = registration;
        this.avatar = avatar;
        this.email = email;
        this.boatId = boatId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setActiveTracking(boolean activeTracking) {
        this.activeTracking = activeTracking;
    }

    public boolean isActiveTracking() {
        return activeTracking;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public String getRegistration() {
        return registration;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setBoatId(int boatId) {
        this.boatId = boatId;
    }

    public int getBoatId() {
        return boatId;
    }

    @Override
    public String toString() {
        // Every value is quoted, including the boolean and the int, and no space follows each
        // comma. A profile with boatId 7 and tracking on gives ",activeTracking = 'true'" and
        // ",boatId = '7'", and a null String prints as 'null'.
        return "UserProfile{" +
                        "firstName = '" + firstName + '\'' +
                        ",lastName = '" + lastName + '\'' +
                        ",activeTracking = '" + activeTracking + '\'' +
                        ",mmsi = '" + mmsi + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",name = '" + name + '\'' +
                        ",registration = '" + registration + '\'' +
                        ",avatar = '" + avatar + '\'' +
                        ",email = '" + email + '\'' +
                        ",boatId = '" + boatId + '\'' +
                        "}";
    }
}

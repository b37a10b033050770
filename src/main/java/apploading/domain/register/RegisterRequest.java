/*
 * Carries the fields sent to register a boat together with its owner's contact details and whether
 * active tracking is on.
 */
package apploading.domain.register;

/**
 * Body of the registration of a boat and its owner; avatar is the uploaded photo's location, or
 * null.
 */
public class RegisterRequest {

    private String name;
    private String registration;
    private String mmsi;
    private String firstName;
    private String lastName;
    private String phone;
    private String email;
    private boolean activeTracking;
    private String avatar;

    public RegisterRequest(String name, String registration, String mmsi, String firstName, String lastName,
                           String phone, String email, boolean activeTracking, String avatar) {
        this.name = name;
        this.registration = registration;
        this.mmsi = mmsi;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phone = phone;
        this.email = email;
        this.activeTracking = activeTracking;
        this.avatar = avatar;
    }

    /**
     * avatar is the only field with a setter, so it can be set after the request is built,
     * replacing the value given to the constructor.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}

package apploading.domain.login;

/**
 * The session the API opens on login or register: its id is the session token, sent back in the
 * authorization header, and userId the numeric id of the user.
 */
public class LoginResponse {

    /**
     * With no setters and no constructor taking values, both fields stay null and 0 unless set by
     * reflection.
     */
    private String id;
    private int userId;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }
}

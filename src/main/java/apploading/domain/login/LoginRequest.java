package apploading.domain.login;

/**
 * What the login form sends: the user's e-mail and password.
 */
public class LoginRequest {

    private String user;
    private String password;

    /**
     * Nothing is checked here; null or empty values are passed on unchanged.
     */
    public LoginRequest(String user, String password) {
        this.user = user;
        this.password = password;
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }
}

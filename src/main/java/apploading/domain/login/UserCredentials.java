package apploading.domain.login;

/**
 * Stored after a login, so an expired session can be renewed without asking the user again.
 */
public class UserCredentials {

    private String email;
    private String password;

    /**
     * Kept as given, so a renewal can send the same e-mail and password again.
     */
    public UserCredentials(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }
}

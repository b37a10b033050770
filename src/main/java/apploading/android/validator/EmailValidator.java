package apploading.android.validator;

import android.util.Patterns;

/**
 * Checks the form of an e-mail address.
 */
public class EmailValidator {

    public boolean isValid(String email) {
        // A null address is invalid rather than an error, and the whole string must match.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

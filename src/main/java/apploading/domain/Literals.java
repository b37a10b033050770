/*
 * Holds the text shown to the user, with one public mutable String field for each label, hint,
 * button text, toolbar title, menu entry, alert, error message or info message. Nothing here fills
 * or reads the fields, so each one stays null until outside code assigns it.
 */
package apploading.domain;

public class Literals {
    /**
     * Message for a failed connection. The forgot-password screen texts follow it.
     */
    public String connectivityError;
    public String forgotPasswordErrorMsg;
    public String forgotPasswordInfoMsg;
    public String forgotPasswordWarning;
    public String forgotPasswordEmailHint;
    public String forgotPasswordBtnText;
    public String forgotPasswordToolbarTitle;
    /**
     * Hints and button texts for the login form.
     */
    public String loginUsernameHint;
    public String loginPasswordHint;
    public String loginBtnLogin;
    public String loginBtnForgotPassword;
    /**
     * Title, hints and button for the registration form, which asks for boat and owner details.
     */
    public String registerTitle;
    public String registerBoatMatricHint;
    public String registerBoatMmsi;
    public String registerBoatNameHint;
    public String registerOwnerLastname;
    public String registerOwnerPhone;
    public String registerOwnerName;
    public String registerOwnerEmailHint;
    public String registerBtn;
    /**
     * Toolbar titles and side-menu entries.
     */
    public String toolbarProfileTitle;
    public String toolbarWelcomeTitle;
    public String toolbarMapTitle;
    public String menuDocument;
    public String menuNauticalLetter;
    public String menuNotifications;
    public String menuUser;
    public String toolbarNotificationTitle;
    public String toolbarDocumentsTitle;
    public String profileBtnSave;
    /**
     * Alert texts come in pairs of a message and a matching title. Profile save, location toggling
     * and logout each have one pair.
     */
    public String alertEditProfileSave;
    public String alertEditProfileSaveTitle;
    public String alertDisableLocation;
    public String alertDisableLocationTitle;
    public String alertEnableLocation;
    public String alertEnableLocationTitle;
    public String alertLogOut;
    public String alertLogOutTitle;
    public String alertRadiusInside;
    /**
     * Validation messages, one for each form field that can be empty or invalid.
     */
    public String errorInvalidEmail;
    public String errorEmptyUsername;
    public String errorEmptyPassword;
    public String errorEmptyOwnerName;
    public String errorEmptyOwnerLastName;
    public String errorEmptyOwnerPhone;
    public String errorEmptyOwnerEmail;
    public String errorEmptyMatricula;
    public String errorEmptyMmsi;
    public String errorEmptyBoatName;
    public String errorEmptyEmail;
    public String errorPasswordMatch;
    public String errorEmptyRepeatPass;
    public String errorEmptyNewPassword;
    /**
     * Texts for the documents screen and its three pages.
     */
    public String documentsPage1;
    public String documentsPage2;
    public String documentsPage3;
    public String documentsTitle;
    /**
     * Texts for the change-password form.
     */
    public String changePassTitle;
    public String changePassHeader;
    public String changePassNewPassHint;
    public String changePassRepeatHint;
    public String changePassBtn;
    public String changePassSuccess;
    /**
     * Map texts covering location permission, location settings and layer load failures.
     */
    public String mapLocationTitle;
    public String mapLocationPermissionInfo;
    public String mapLocationSettingsInfo;
    public String mapLayerLoadError;
    /**
     * Remaining shared texts: the alert close button, the profile update success message and
     * notification info messages.
     */
    public String alertErrorCloseBtn;
    public String apiSuccessfulProfileUpdate;
    public String notificationsAidModeDisabled;
    public String trackNotificationInfo;


}

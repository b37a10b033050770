/*
 * Central navigation: starts activities and services, swaps fragments and opens URLs. Most calls
 * act through whichever activity ActivityContextOwner holds at call time. Nothing is cached here,
 * so those calls need an activity attached beforehand, which ScreenDirectorDelegate.onCreate does,
 * and not yet detached. With none attached, the owner's getters return null. Fragment methods
 * commit with state loss allowed and target one of two containers, content_frame or welcome_frame.
 * Activity starts can finish the current activity right after launching.
 */
package apploading.android.director;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import apploading.android.R;
import apploading.android.app.screens.changepass.ChangePasswordActivityAutoBundle;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivityAutoBundle;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.home.user.profile.ProfileFragment;
import apploading.android.app.screens.home.user.welcome.WelcomeFragment;
import apploading.android.app.screens.home.user.welcome.login.LoginFragment;
import apploading.android.app.screens.home.user.welcome.register.RegisterFragment;
import apploading.android.app.tracking.GeoTrackingService;

import timber.log.Timber;

/**
 * Handles navigation between screens and fragments, using the activity
 * currently attached to the ActivityContextOwner.
 */
@SuppressLint("BinaryOperationInTimber")
public class ScreenDirector {

    private static final String TAG = "Screen director";
    /**
     * Fixed request code for startActivityForResult; results come back to the held activity's
     * onActivityResult under this value.
     */
    private static final int REQUEST_CODE = 1234;


    private ActivityContextOwner activityContextOwner;

    public ScreenDirector(ActivityContextOwner activityContextOwner) {
        this.activityContextOwner = activityContextOwner;
    }

    public ActivityContextOwner getActivityContextOwner() {
        return activityContextOwner;
    }

    /**
     * Delegates to the held activity's own back handling, so fragment back stack entries pop
     * before the activity itself closes.
     */
    public void goBack() {
        activityContextOwner.getActivity().onBackPressed();
    }

    /**
     * Launches from the held Context. finish is called only after the start has been issued.
     */
    private void startActivity(Intent intent, boolean finishCurrent) {
        activityContextOwner.get().startActivity(intent);
        if(finishCurrent) {
            finishCurrentActivity();
        }
    }

    /**
     * Needs the AppCompatActivity getter rather than the plain Context, since only an activity can
     * receive a result.
     */
    private void startActivityForResult(Intent intent, boolean finishCurrent) {
        activityContextOwner.getActivity().startActivityForResult(intent, REQUEST_CODE);
        if(finishCurrent) {
            finishCurrentActivity();
        }
    }

    public void finishCurrentActivity() {

        // Also throws when nothing is attached, since instanceof is false for null.
        if (!(activityContextOwner.get() instanceof Activity)) {
            throw new RuntimeException("Passed context is not an activity");
        }

        Timber.i(TAG + " Finishing current activity: "
                + ((Activity) activityContextOwner.get()).getClass().getSimpleName());
        ((Activity) activityContextOwner.get()).finish();
    }

    /**
     * Finishes the current activity, so back from home does not return to it.
     */
    public void gotoHomeScreen() {
        Intent mainIntent = new Intent(activityContextOwner.get(), HomeActivity.class);
        startActivity(mainIntent, true);
    }

    /**
     * Adds on top of whatever content_frame already shows and records a back stack entry named by
     * the tag, so back removes this fragment again.
     */
    public void addFragment(AppCompatActivity activity, Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.content_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public void replaceFragment(AppCompatActivity activity, Fragment fragment, String tag) {
        replaceFragment(activity, fragment, tag, true);
    }

    /**
     * Replace removes every fragment currently in content_frame. With addToBackStack false, back
     * cannot bring the previous one back.
     */
    public void replaceFragment(AppCompatActivity activity, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content_frame, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Same as replaceFragment but targets welcome_frame, where the login and register fragments
     * are swapped.
     */
    public void replaceWelcomeFragment(AppCompatActivity activity, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.welcome_frame, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Relaunches the package's launch activity with CLEAR_TOP; if that activity is already in the
     * task, the activities above it are cleared.
     */
    public void restartApp() {
        Intent i = getActivityContextOwner().get().getPackageManager()
                .getLaunchIntentForPackage(getActivityContextOwner().get().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivityContextOwner().get().startActivity(i);
    }

    /**
     * Login and register replace each other in welcome_frame without back stack entries, so back
     * does not toggle between them.
     */
    public void addLoginFragment() {
        LoginFragment loginFragment = new LoginFragment();
        replaceWelcomeFragment(activityContextOwner.getActivity(), loginFragment, "LoginFragment", false);
    }

    public void addRegisterFragment() {
        RegisterFragment registerFragment = new RegisterFragment();
        replaceWelcomeFragment(activityContextOwner.getActivity(), registerFragment, "RegisterFragment", false);
    }

    /**
     * Profile and welcome replace each other in content_frame, likewise without back stack
     * entries.
     */
    public void addProfileFragment() {
        ProfileFragment profileFragment = new ProfileFragment();
        replaceFragment(activityContextOwner.getActivity(), profileFragment, "ProfileFragment", false);
    }

    public void addWelcomeFragment() {
        WelcomeFragment welcomeFragment = new WelcomeFragment();
        replaceFragment(activityContextOwner.getActivity(), welcomeFragment, "WelcomeFragment", false);
    }

    /**
     * The email travels as an extra built by the AutoBundle builder. The current activity stays on
     * the stack, so back returns to it.
     */
    public void gotoForgotPasswordScreen(String email) {
        startActivity(ForgotPasswordActivityAutoBundle
                .builder()
                .formEmail(email)
                .build(activityContextOwner.getActivity()), false);
    }

    /**
     * Parses the string without checking it and opens it through a Custom Tabs intent launched
     * from the held activity.
     */
    public void gotoCustomExternalTab(String url) {
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        customTabsIntent.launchUrl(getActivityContextOwner().getActivity(), Uri.parse(url));
    }

    /**
     * Start and stop build the same explicit intent. A repeated start while the service runs is
     * delivered to the running instance.
     */
    public void startGeoTrackingService() {
        Intent intent = new Intent(getActivityContextOwner().getActivity(), GeoTrackingService.class);
        getActivityContextOwner().getActivity().startService(intent);
    }

    public void stopGeoTrackingService() {
        Intent intent = new Intent(getActivityContextOwner().getActivity(), GeoTrackingService.class);
        getActivityContextOwner().getActivity().stopService(intent);
    }

    /**
     * Web pages open in a custom tab rather than in an in-app view.
     */
    public void gotoWebViewScreen(String url) {
        gotoCustomExternalTab(url);
    }

    /**
     * Finishes the current activity after launching, so back from the change password screen does
     * not return to it. The builder takes token, email and user id in that order.
     */
    public void goToChangePasswordScreen(String email, String token, String userId) {
        startActivity(ChangePasswordActivityAutoBundle
                .builder(token, email, userId)
                .build(activityContextOwner.getActivity()), true);
    }
}

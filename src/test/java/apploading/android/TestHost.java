package apploading.android;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import apploading.android.app.api.ApiUtils;
import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.store.Datastore;
import apploading.android.app.di.DaggerActivityComponent;
import apploading.android.app.dialog.FullScreenDialog;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.splash.SplashActivity;
import apploading.android.di.AppModule;
import apploading.domain.login.LoginRequest;
import apploading.domain.login.LoginResponse;
import apploading.domain.login.UserCredentials;

import com.afollestad.materialdialogs.MaterialDialog;
import com.karumi.dexter.Dexter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import standin.api.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part in the tests: the API stand-in on this machine, with the app pointed at it, and
 * the main looper run until what a test waits for has happened.
 */
public final class TestHost {

    /**
     * Started when the class is first used, so the base URL property is set before any activity is
     * launched from here, and all tests in one run share this server.
     */
    public static final ApiStandIn API = startApi();

    private static final List<ActivityController<?>> ACTIVITIES = new ArrayList<>();

    private TestHost() {
    }

    private static ApiStandIn startApi() {
        try {
            ApiStandIn api = new ApiStandIn(0);
            System.setProperty("apploading.base_url", api.baseUrl());
            return api;
        } catch (Exception e) {
            // A failed start becomes a class initialization error, and every later use of TestHost
            // fails as well.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A clean start: no users on the server, nothing stored on the device, no cached literals; the
     * user has let the app keep its files.
     */
    public static void reset() {
        API.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new LiteralsDatasource(null).clearLiteralsCache();
        // Set back to false so its value does not carry over from an earlier test in the same
        // process.
        ApiUtils.showingDialog = false;
        try {
            // as in a new process: no permission request of an earlier test still pending
            Field dexter = Dexter.class.getDeclaredField("instance");
            dexter.setAccessible(true);
            // Reaches a private field by name; if the library renames it, reset fails with an
            // AssertionError.
            dexter.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends the activities the test started, so none of them hears the next test's events. */
    public static void finish() {
        for (ActivityController<?> controller : ACTIVITIES) {
            try {
                // Pause, stop and destroy run in this order, the order in which Android ends an
                // activity.
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Cleared even when some destroy failed, so the next test starts with an empty list.
        ACTIVITIES.clear();
    }

    /**
     * Anything built outside launch must pass through here, or finish will not end it.
     */
    public static <T extends ActivityController<?>> T track(T controller) {
        ACTIVITIES.add(controller);
        return controller;
    }

    /** Starts an activity as Android does, with the intent it is given. */
    public static <A extends Activity> A launch(Class<A> activity, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the activity is on screen
        // when it is returned.
        return track(Robolectric.buildActivity(activity, intent).setup()).get();
    }

    /** Waits for the app to ask Android for an activity and starts it; it must be the one expected. */
    public static <A extends Activity> A follow(Class<A> expected) {
        // peek leaves the intent in place; the next line takes it, so the same intent is never
        // followed twice.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the next started intent is compared, so if another activity was started first, this
        // fails even when the expected one comes later.
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("started " + next);
        }
        return launch(expected, next);
    }

    /** Turns the phone: Android recreates the activity, and the test goes on with the new one. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A rotate(A activity) {
        // recreate replaces the instance inside the same controller, so the new activity stays
        // tracked for finish.
        for (ActivityController<?> controller : ACTIVITIES) {
            if (controller.get() == activity) return (A) controller.recreate().get();
        }
        throw new AssertionError("not started here: " + activity);
    }

    /** Starts the app from its launcher, as a user does, and waits for Home's welcome screen. */
    public static HomeActivity startApp() {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        HomeActivity home = follow(HomeActivity.class);
        // Either button ends the wait, since Home may show either welcome view.
        waitUntil(() -> home.findViewById(R.id.btn_sign_in) != null || home.findViewById(R.id.btn_save_profile) != null);
        return home;
    }

    /** A user of the server with a boat, signed in on this device as the login screen leaves it. */
    public static ApiStandIn.User signIn(String email) {
        // The password "secret" must match the login below and the credentials stored after it.
        ApiStandIn.User user = API.addUser(email, "secret");
        user.firstName = "Ann";
        user.lastName = "Sailor";
        user.phone = "600123123";
        user.name = "Sea Breeze";
        user.registration = "7-PM-1-23";
        user.mmsi = "224123456";
        final List<Response<LoginResponse>> answer = new ArrayList<>();
        // Reads a provider field of a new component by name, so the name must match the one Dagger
        // gives the field.
        PostLogin postLogin = graph("postLoginProvider");
        postLogin.execute(new PostLogin.Arguments.Builder().withLoginRequest(new LoginRequest(email, "secret")).build(),
                new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        answer.add(response);
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        throw new AssertionError(t);
                    }
                });
        // If no response comes, including on a failure, the wait times out after 15 seconds.
        waitUntil(() -> !answer.isEmpty());
        Datastore datastore = graph("provideDatastoreProvider");
        datastore.userCredentials().put(new UserCredentials(email, "secret"));
        // body() is null on an error response, and then this line fails with a
        // NullPointerException.
        datastore.sessionToken().put(answer.get(0).body().getId());
        datastore.loginResponse().put(answer.get(0).body());
        return user;
    }

    /** Types into a text field, or into the one a TextInputLayout holds. */
    public static void type(Activity activity, int id, String text) {
        // A TextInputLayout is typed into through its inner EditText; any other view must be an
        // EditText, or the cast fails.
        View view = activity.findViewById(id);
        ((EditText) (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : view)).setText(text);
    }

    public static void click(Activity activity, int id) {
        // Idling before the click runs pending layout and posted work, and idling after it runs
        // what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the Snackbar that shows, once it shows. */
    public static String snackbar(Activity activity) {
        waitUntil(() -> activity.findViewById(R.id.snackbar_text) != null);
        // The Snackbar's views are removed once read, so the next call waits for a new one instead
        // of returning this text again.
        String text = ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString();
        ((ViewGroup) activity.findViewById(R.id.snackbar_text).getParent().getParent()).removeAllViews();
        return text;
    }

    /** Taps the choice with this text in the dialog that shows. */
    public static void clickText(String text) {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any text that contains this one, ignoring case, so a longer
        // label may be tapped; no match throws.
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog of DialogManager that shows now. */
    public static MaterialDialog materialDialog() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** The error dialog showing now, or null. */
    public static FullScreenDialog errorDialog() {
        // Unlike materialDialog, this does not wait and answers only from the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof FullScreenDialog && dialog.isShowing() ? (FullScreenDialog) dialog : null;
    }

    /** Runs the main looper until the condition holds, as the app waits for the server's answers. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 15 seconds are wall time, not looper time; each round moves the looper 10 ms and
        // then sleeps 10 ms so network threads can answer.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Checked only after idling, so even a condition that is already true moves the looper
            // 10 ms first.
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An object of the app's Dagger graph, as the screens get it. */
    @SuppressWarnings("unchecked")
    public static <T> T graph(String provider) {
        try {
            // A new component on every call, so objects scoped to a component are not shared
            // between calls.
            Object component = DaggerActivityComponent.builder()
                    .appModule(new AppModule(RuntimeEnvironment.getApplication())).build();
            Field field = component.getClass().getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

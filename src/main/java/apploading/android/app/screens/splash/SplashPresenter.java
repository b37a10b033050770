/*
 * Drives the splash screen. On load it registers the device for push messages when a logged-in
 * user is not yet subscribed. From the launch intent it either opens the change-password screen
 * for a link or schedules the loading chain. The chain fetches app settings, then literals, then
 * signal points, writes each result into the Datastore and ends on the home screen. Every start
 * goes through the view's addNextScreenDelay, so the activity's handler turns each failure into a
 * retry; a view must be attached before onLoad.
 */
package apploading.android.app.screens.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import apploading.android.BuildConfig;
import apploading.android.app.api.interactor.GetAppSettings;
import apploading.android.app.api.interactor.GetSignalPoints;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.literals.DoGetLiterals;
import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;
import apploading.domain.Literals;
import apploading.domain.devices.SubscribeRequest;
import apploading.domain.login.LoginResponse;
import apploading.domain.settings.AppSettings;
import apploading.domain.signalpoint.SignalPoints;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashPresenter extends Presenter<SplashView, Void> {

    /**
     * Wait in milliseconds before the loading chain starts when no link is present, and before it
     * starts again after a failure.
     */
    public static final int DELAY_MILLIS = 200;

    private ScreenDirector screenDirector;
    private ImageView splashImage;
    private Datastore datastore;
    private DoGetLiterals doGetLiterals;
    private GetSignalPoints getSignalPoints;
    private Context context;
    private PostSubscribeDevice postSubscribeDevice;
    private GetAppSettings getAppSettings;
    private OkHttpClient okHttpClient;

    @Override
    public void onDroppingView() {

    }

    public void setSplashImage(ImageView splashImage) {
        this.splashImage = splashImage;
    }

    @Inject
    public SplashPresenter(
            ScreenDirector screenDirector,
            Datastore datastore,
            DoGetLiterals doGetLiterals,
            GetSignalPoints getSignalPoints,
            Context context,
            PostSubscribeDevice postSubscribeDevice,
            GetAppSettings getAppSettings,
            OkHttpClient okHttpClient
    ) {
        this.screenDirector = screenDirector;
        this.datastore = datastore;
        this.doGetLiterals = doGetLiterals;
        this.getSignalPoints = getSignalPoints;
        this.context = context;
        this.postSubscribeDevice = postSubscribeDevice;
        this.getAppSettings = getAppSettings;
        this.okHttpClient = okHttpClient;
    }

    @Override
    public void onLoad(Void data) {
        // Throws when no view is attached, so takeView must be called before this.
        SplashView view = getView();
        if (view == null)
        {
            throw new RuntimeException("null view");
        }
        // Runs only the optional device subscription; manageIntent or a retry starts the loading
        // chain, not this method.
        shouldSubscribeUser();
    }

    /**
     * Entry point for the view's delayed runnable; each call restarts the chain from app settings.
     */
    public void initLoad()
    {
        getAppSettings();
    }

    private void getAppSettings()
    {
        // Each step starts only after the previous one succeeds; a failure starts the chain again
        // after DELAY_MILLIS, while the error shows, until the home screen is reached.
        getAppSettings.execute(null, new Callback<AppSettings>() {
            @Override
            public void onResponse(Call<AppSettings> call, Response<AppSettings> response) {
                // Stores the settings before literals are requested, so later steps and screens
                // can read them from the Datastore.
                datastore.appSettings().put(response.body());
                doGetLiterals();
            }

            @Override
            public void onFailure(Call<AppSettings> call, Throwable t) {
                if (hasView()) getView().addNextScreenDelay(DELAY_MILLIS);
            }
        });
    }

    private void doGetLiterals() {
        doGetLiterals.execute(null, new Callback<Literals>() {
            @Override
            public void onResponse(Call<Literals> call, Response<Literals> response) {
                // A detached view means the screen is gone, so the chain stops here without
                // storing or going on.
                if (!hasView())
                {
                    return;
                }

                datastore.literals().put(response.body());
                getSignalPoints();
            }

            @Override
            public void onFailure(Call<Literals> call, Throwable t) {
                if (hasView()) getView().addNextScreenDelay(DELAY_MILLIS);
            }
        });
    }

    private void getSignalPoints() {

        // Reached only after doGetLiterals has confirmed a view, so getView is not null here; the
        // progress bar is hidden again on both outcomes below.
        getView().showProgressBar();
        getSignalPoints.execute(null, new Callback<List<SignalPoints>>() {
            @Override
            public void onResponse(Call<List<SignalPoints>> call, Response<List<SignalPoints>> response) {
                if (!hasView())
                {
                    return;
                }

                getView().hideProgressBar();
                datastore.signalPointsList().put(response.body());
                // Reached only when all three fetches have succeeded in turn.
                goToNextScreen();

            }

            @Override
            public void onFailure(Call<List<SignalPoints>> call, Throwable t) {
                if (!hasView())
                {
                    return;
                }

                getView().hideProgressBar();
                // The bar is hidden before the retry is scheduled; the retry shows it again when
                // the chain gets back to this step.
                getView().addNextScreenDelay(DELAY_MILLIS);
            }
        });
    }

    private void goToNextScreen() {
        screenDirector.gotoHomeScreen();
    }

    /**
     * Subscribes only when a session token is stored and the subscribed flag is false or unset.
     * For example, a stored token with no stored flag reads false and triggers subscribeDevice.
     */
    private void shouldSubscribeUser()
    {
        if (datastore.sessionToken().get() != null)
        {
            if (!datastore.isUserSubscribed().get(false))
            {
                subscribeDevice();
            }
        }
    }

    public void subscribeDevice()
    {
        String token = FirebaseInstanceId.getInstance().getToken();

        // TextUtils.isEmpty also covers a null token, so without a push token nothing is sent and
        // the flag stays as it was.
        if (TextUtils.isEmpty(token))
        {
            return;
        }

        LoginResponse loginResponse = datastore.loginResponse().get();

        int userId = loginResponse.getUserId();

        // The app version is the build's version code as a decimal string (version code 42 becomes
        // "42"), and the language is the default locale's language code.
        SubscribeRequest subscribeRequest = new SubscribeRequest.Builder()
                .withUserId(userId)
                .withToken(token)
                .withPlatform("android")
                .withAppVersion(Integer.toString(BuildConfig.VERSION_CODE))
                .withLanguage(Locale.getDefault().getLanguage())
                .withTopicName("signalsxxi")
                .build();

        postSubscribeDevice.execute(subscribeRequest, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (datastore != null) {
                    // Only a successful response gets here; an error status goes to onFailure.
                    datastore.isUserSubscribed().put(true);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (datastore != null) {
                    // Storing false lets the next onLoad try the subscription again.
                    datastore.isUserSubscribed().put(false);
                }
            }
        });
    }

    public void manageIntent(Intent intent)
    {
        // Any launch with a data URI is treated as a password-reset link; Uri.getQueryParameter
        // passes any missing parameter on as null.
        if (!TextUtils.isEmpty(intent.getDataString()))
        {
            Uri uri = intent.getData();

            String userId = uri.getQueryParameter("userId");
            String token = uri.getQueryParameter("token");
            String email = uri.getQueryParameter("email");

            screenDirector.goToChangePasswordScreen(email, token, userId);
        } else {
            // Without a link, the chain starts after DELAY_MILLIS through the view's handler; the
            // link path never starts it.
            getView().addNextScreenDelay(DELAY_MILLIS);
        }
    }
}

/*
 * Re-subscribes the device for push messages whenever its Firebase token is refreshed.
 * onTokenRefresh injects its dependencies first and reads the new token. Only when a stored login
 * response exists does it send a subscription request through PostSubscribeDevice, and the result
 * is recorded in the datastore's isUserSubscribed flag. handleIntent adds nothing to the base
 * behaviour.
 */
package apploading.android.app.firebase;

import android.content.Intent;
import android.text.TextUtils;

import apploading.android.AppController;
import apploading.android.BuildConfig;
import apploading.android.app.api.interactor.PostSubscribeDevice;
import apploading.android.app.store.Datastore;
import apploading.domain.devices.SubscribeRequest;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignalsFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Inject
    PostSubscribeDevice postSubscribeDevice;

    @Inject
    Datastore datastore;

    @Override
    public void handleIntent(Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onTokenRefresh() {
        ((AppController) getApplication()).getComponent().inject(this);

        // Any exception while fetching the token, reading the login or building and sending the
        // request is printed and swallowed, leaving isUserSubscribed as it was.
        try {
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();

            // The checks short-circuit left to right, so getUserId below is never reached with a
            // null login value; a null or empty token skips the request entirely.
            if (!TextUtils.isEmpty(refreshedToken) && datastore.loginResponse() != null && datastore.loginResponse().get() != null) {
                // The version code is sent as a decimal string, for example 42 becomes "42", and
                // the language is the default locale's code, such as "en".
                SubscribeRequest request = new SubscribeRequest.Builder()
                        .withUserId(datastore.loginResponse().get().getUserId())
                        .withToken(refreshedToken)
                        .withPlatform("android")
                        .withAppVersion(Integer.toString(BuildConfig.VERSION_CODE))
                        .withLanguage(Locale.getDefault().getLanguage())
                        .withTopicName("signalsxxi")
                        .build();
                // The outcome is stored as isUserSubscribed: true on a successful response, false
                // on an error status, which the interactor sends to onFailure, or a transport
                // failure.
                postSubscribeDevice.execute(request, new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (datastore != null)  datastore.isUserSubscribed().put(true);
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (datastore != null)  datastore.isUserSubscribed().put(false);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

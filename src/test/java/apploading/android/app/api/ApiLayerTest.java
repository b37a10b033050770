/*
 * Exercises the app's API layer against the API object from TestHost. Interactors come from the
 * dependency graph by provider name and run with a Result callback, and each test blocks in
 * waitUntil until that callback is done. setUp resets TestHost, registers one user with a known
 * name and fetches the shared Datastore. The session tests put a token and sometimes credentials
 * into the Datastore before executing, and then check what the interactor left there. The last
 * test wraps the app's OkHttpClient to capture the headers of each outgoing request.
 */
package apploading.android.app.api;

import apploading.android.TestHost;
import apploading.android.app.api.interactor.GetUserProfile;
import apploading.android.app.api.interactor.PostLogin;
import apploading.android.app.store.Datastore;
import apploading.domain.login.LoginRequest;
import apploading.domain.login.LoginResponse;
import apploading.domain.login.UserCredentials;
import apploading.domain.profile.UserProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import standin.api.ApiStandIn;

import static apploading.android.TestHost.API;
import static apploading.android.TestHost.graph;
import static apploading.android.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {

    /** What a callback got: the response, or the failure. */
    static class Result<T> implements Callback<T> {
        retrofit2.Response<T> response;
        boolean failed;

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            this.response = response;
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // The Throwable is dropped: the tests only check that a failure happened.
            failed = true;
        }

        boolean done() {
            return response != null || failed;
        }
    }

    private ApiStandIn.User ann;
    private Datastore datastore;

    @Before
    public void setUp() {
        TestHost.reset();
        ann = API.addUser("ann@sea.example", "secret");
        // The profile tests expect exactly this name back, so it must be set before any interactor
        // runs.
        ann.name = "Sea Breeze";
        datastore = graph("provideDatastoreProvider");
    }

    @After
    public void tearDown() {
        TestHost.finish();
    }

    @Test
    public void postLoginOpensASessionForTheUser() {
        PostLogin postLogin = graph("postLoginProvider");
        Result<LoginResponse> result = new Result<>();

        postLogin.execute(new PostLogin.Arguments.Builder()
                .withLoginRequest(new LoginRequest("ann@sea.example", "secret")).build(), result);
        // Reading result.response before the callback fires would give null, so every test waits
        // on done() first.
        waitUntil(result::done);

        // The returned session id must be live in the API and must belong to ann.
        assertTrue(API.hasSession(result.response.body().getId()));
        assertEquals(ann.id, result.response.body().getUserId());
    }

    @Test
    public void anExpiredSessionIsRenewedWithTheStoredCredentialsAndTheCallRepeated() {
        // Stored credentials plus an unknown token force the renewal path. The assertions below
        // show the interactor logs in again with these credentials, stores a new token and login
        // response, and repeats the profile call.
        datastore.userCredentials().put(new UserCredentials("ann@sea.example", "secret"));
        datastore.sessionToken().put("expired");
        GetUserProfile getUserProfile = graph("getUserProfileProvider");
        Result<UserProfile> result = new Result<>();

        getUserProfile.execute(ann.id, result);
        waitUntil(result::done);

        assertEquals("Sea Breeze", result.response.body().getName());
        String token = datastore.sessionToken().get();
        assertNotEquals("expired", token);
        assertTrue(API.hasSession(token));
        assertEquals(ann.id, datastore.loginResponse().get().getUserId());
    }

    @Test
    public void anInteractorRunAgainBeforeItsAnswerAnswersEachCaller() {
        TestHost.signIn("bob@sea.example");
        GetUserProfile getUserProfile = graph("getUserProfileProvider");
        Result<UserProfile> first = new Result<>();
        Result<UserProfile> second = new Result<>();

        // Both executes run back to back before waitUntil, so two calls are outstanding at once
        // and each callback must get its own answer.
        getUserProfile.execute(datastore.loginResponse().get().getUserId(), first);
        getUserProfile.execute(datastore.loginResponse().get().getUserId(), second);
        waitUntil(() -> first.done() && second.done());

        assertEquals("Sea Breeze", first.response.body().getName());
        assertEquals("Sea Breeze", second.response.body().getName());
    }

    @Test
    public void withoutStoredCredentialsAnExpiredSessionFailsAndIsForgotten() {
        // With no stored credentials there is nothing to renew the session with, so the call must
        // reach onFailure and the stored token must be cleared.
        datastore.sessionToken().put("expired");
        GetUserProfile getUserProfile = graph("getUserProfileProvider");
        Result<UserProfile> result = new Result<>();

        getUserProfile.execute(ann.id, result);
        waitUntil(result::done);

        assertTrue(result.failed);
        assertNull(datastore.sessionToken().get());
    }

    @Test
    public void everyRequestCarriesTheSessionExceptThePasswordReset() throws Exception {
        datastore.sessionToken().put("the-session");
        List<Request> sent = new ArrayList<>();
        OkHttpClient appClient = graph("provideOkHttpClientProvider");
        // newBuilder keeps the app client's interceptors, and OkHttp runs network interceptors
        // after application ones. The captured request therefore already carries the headers the
        // app adds.
        OkHttpClient client = appClient.newBuilder().addNetworkInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        }).build();

        // The settings request must carry the stored token as authorization, a non-empty language
        // header and the User-Agent "android". try-with-resources closes each response body.
        try (Response ignored = client.newCall(new Request.Builder().url(ApiConstants.BASE_URL + ApiConstants.GET_SETTINGS).build()).execute()) {
            assertEquals("the-session", sent.get(0).header("authorization"));
            assertFalse(sent.get(0).header("language").isEmpty());
            assertEquals("android", sent.get(0).header("User-Agent"));
        }
        // OkHttp's Request.Builder.post needs a non-null body, hence the empty byte array; this
        // second request, for the password change, must leave without an authorization header.
        try (Response ignored = client.newCall(new Request.Builder().url(ApiConstants.BASE_URL + ApiConstants.CHANGE_PASSWORD)
                .post(okhttp3.RequestBody.create(null, new byte[0])).build()).execute()) {
            assertNull(sent.get(1).header("authorization"));
        }
    }
}

/*
 * Declares each HTTP call in Retrofit form. Every method returns a Call that the caller executes
 * or enqueues, with its path taken from ApiConstants and resolved against the base URL.
 * Form-encoded methods send their @Field values as the body, @Body methods send a Gson-converted
 * JSON body, and @Path arguments fill the {id} placeholder. Each call passes through the
 * interceptors ApiModule puts on the client.
 */
package apploading.android.app.api;

import apploading.domain.Literals;
import apploading.domain.containers.ContainerResponse;
import apploading.domain.login.LoginResponse;
import apploading.domain.notification.NotificationItem;
import apploading.domain.profile.UpdateUserRequest;
import apploading.domain.profile.UserProfile;
import apploading.domain.register.RegisterRequest;
import apploading.domain.settings.AppSettings;
import apploading.domain.signalpoint.LocationPoint;
import apploading.domain.signalpoint.SignalPoints;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /* === User === */

    @FormUrlEncoded @POST(ApiConstants.LOGIN_USER) Call<LoginResponse> postLogin(@Field("email") String email, @Field("password") String password);

    /**
     * Takes no arguments and sends no body, so anything identifying the user must come from
     * headers the client adds.
     */
    @POST(ApiConstants.LOGOUT_USER) Call<Void> postLogout();

    @POST(ApiConstants.REGISTER_USER_BOAT) Call<LoginResponse> postRegister(@Body RegisterRequest request);

    /**
     * All six values go as form fields. An int field is written as its decimal text, so a userId
     * of 42 is sent as "42".
     */
    @FormUrlEncoded @POST(ApiConstants.SUBSCRIBE_DEVICE) Call<Void> postSubscribeDevice(@Field("userId") int userId, @Field("token") String firebaseToken, @Field("platform") String platform, @Field("appVersion") String appVersion, @Field("language") String language, @Field("topicName") String topicName);

    @PATCH(ApiConstants.UPDATE_USER) Call<Void> patchUpdateUser(@Path("id") int userId, @Body UpdateUserRequest request);

    @GET(ApiConstants.GET_USER_PROFILE) Call<UserProfile> getUserProfile(@Path("id") int userId);

    /**
     * Only the id in the path is sent; the server's reply is read as a Boolean.
     */
    @PATCH(ApiConstants.GET_USER_LOCATION_TOGGLE) Call<Boolean> patchUserLocationToggle(@Path("id") int userId);

    @POST(ApiConstants.SEND_USER_POSITION) Call<Void> postUserPosition(@Path("id") int userId, @Body LocationPoint locationPoint);

    @FormUrlEncoded @POST(ApiConstants.RESET_PASSWORD) Call<Void> resetPassword(@Field("email") String email);

    /**
     * Unlike the other calls, takes the Authorization value as an explicit header argument, and
     * userId as a String field.
     */
    @FormUrlEncoded @POST(ApiConstants.CHANGE_PASSWORD) Call<Void> changePassword(@Header("Authorization") String token, @Field("userId") String userId, @Field("newPassword") String newPassword);

    /**
     * Gson reads the JSON array reply into an ArrayList of NotificationItem.
     */
    @GET(ApiConstants.GET_NOTIFICATIONS) Call<ArrayList<NotificationItem>> getNotifications(@Path("id") int userId);

    /* === Literals === */

    @GET(ApiConstants.GET_LITERALS) Call<Literals> getLiterals(@Query("language") String language);

    /* === Settings === */

    @GET(ApiConstants.GET_SETTINGS) Call<AppSettings> getSettings();

    /* === Containers === */

    @Multipart @POST(ApiConstants.UPLOAD_IMAGE) Call<ContainerResponse> postImage(@Part MultipartBody.Part imagePart);

    /* === Signalpoints === */

    @GET(ApiConstants.GET_SIGNALPOINTS) Call<List<SignalPoints>> getSignalPoints();

}

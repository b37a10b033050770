/*
 * Registers the device for remote notifications by sending the fields of a SubscribeRequest to
 * ApiService, with the result handled through the base class's custom callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.devices.SubscribeRequest;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostSubscribeDevice extends CustomBaseAsyncInteractor<Void, SubscribeRequest> {

    @Inject
    public PostSubscribeDevice(ApiService apiService, RequestManager requestManager, ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }

    @Override
    public void execute(SubscribeRequest subscribeRequest, Callback<Void> callback) {
        super.execute(subscribeRequest, callback);
        // Six fields are passed separately: user id, token, platform, app version, language and
        // topic name. Their order must match the parameter order of postSubscribeDevice, and the
        // call goes out only after the parent's execute.
        apiService.postSubscribeDevice(
                subscribeRequest.getUserId(),
                subscribeRequest.getToken(),
                subscribeRequest.getPlatform(),
                subscribeRequest.getAppVersion(),
                subscribeRequest.getLanguage(),
                subscribeRequest.getTopicName())
                .enqueue(customCallback);
    }
}

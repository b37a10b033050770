/*
 * Uploads the image at a given file path as a multipart part and delivers the server's
 * ContainerResponse through the base class's custom callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.MultipartUtils;
import apploading.domain.containers.ContainerResponse;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostImage extends CustomBaseAsyncInteractor<ContainerResponse, String> {

    @Inject
    public PostImage(ApiService apiService,
                     RequestManager requestManager,
                     ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }

    @Override
    public void execute(String path, Callback<ContainerResponse> callback) {
        super.execute(path, callback);
        // MultipartUtils turns the path into the request part synchronously, before enqueue, so it
        // runs on the caller's thread; the result goes to the inherited customCallback.
        apiService.postImage(MultipartUtils.getImagePart(path)).enqueue(customCallback);
    }

}

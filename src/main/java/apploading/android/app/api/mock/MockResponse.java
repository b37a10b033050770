package apploading.android.app.api.mock;

import android.content.Context;

import apploading.android.utils.JSONUtils;

import java.net.HttpURLConnection;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Class that contains all custom mock responses.
 * Mocks are selected by the request url.
 */
public class MockResponse {

    @Inject
    public MockResponse() {
    }

    /**
     * Returns a custom mock response if it needed, by {@link Request}, {@link Response} and
     * {@link Context}
     *
     * @param request  Need to get url in order to apply the custom interception
     * @param response Response to modify if it needed
     * @param context  Used to read the response json file from the assets.
     * @return The response modified if it needed or the same.
     */
    public Response getMockResponse(Request request, Response response, Context context) {

        String requestUrl = request.url().toString();
        // Only the part before the first "?" is matched, so query parameters can never select or
        // block a mock.
        String url[] = requestUrl.split("\\?");

        // Matching is by substring, so any url whose path contains this text gets the notification
        // mock.
        if (url[0].contains("getNotifications")) {

            String mockResponse = JSONUtils.loadJSONFromAsset(context, MocksJSON
                    .JSON_NOTIFICATION_MOCK);
            // The real body is replaced but its content type is kept, and the code is forced to
            // 200 so a failed call still returns the mock.
            return response.newBuilder()
                    .body(ResponseBody.create(response.body()
                            .contentType(), mockResponse))
                    .code(HttpURLConnection.HTTP_OK)
                    .build();
        }

        return response;
    }

}

/*
 * Turns an HTTP error body into an ApiResponse by using the shared Retrofit instance held in
 * ApiModule.retrofit.
 */
package apploading.android.app.api.error;

import apploading.android.app.api.ApiModule;

import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ApiErrorUtils {

    public static String apiErrorMessage;

    /**
     * Never throws. When there is no Retrofit instance yet, or when conversion fails, it returns
     * an empty ApiResponse whose getMessage() is null.
     */
    public static ApiResponse parseError(ResponseBody responseBody) {

        if(ApiModule.retrofit == null) {
            return new ApiResponse();
        }

        Converter<ResponseBody, ApiResponse> converter =
                ApiModule.retrofit.responseBodyConverter(ApiResponse.class, new Annotation[0]);

        ApiResponse error;

        try {
            error = converter.convert(responseBody);
        } catch (Exception e) {
            return new ApiResponse();
        }

        return error;
    }
}

package apploading.android.app.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the Retrofit instance, which is used to make API requests
 *
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RetrofitApi {

}

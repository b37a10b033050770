/*
 * Sends a user id and a LocationPoint to ApiService's user-position endpoint and reports straight
 * to the caller's callback. Like PostLogin, it extends BaseAsyncInteractor directly and keeps its
 * own ApiService. Its Arguments are built through a Builder whose setters chain.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.base.interactor.BaseAsyncInteractor;
import apploading.domain.signalpoint.LocationPoint;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostUserLocation extends BaseAsyncInteractor<Void, PostUserLocation.Arguments> {

    private ApiService apiService;

    @Inject
    public PostUserLocation(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(Arguments arguments, Callback<Void> callback) {
        // userId is an int, so a Builder never given withUserId sends 0 rather than failing; a
        // missing location point is passed on as null.
        apiService.postUserPosition(arguments.userId, arguments.locationPoint).enqueue(callback);
    }

    public static class Arguments {

        /**
         * These fields are public and mutable, so a caller can still change them after build().
         */
        public int userId;
        public LocationPoint locationPoint;

        private Arguments(final Builder builder) {
            userId = builder.userId;
            locationPoint = builder.locationPoint;
        }

        public final static class Builder {

            private int userId;
            private LocationPoint locationPoint;

            public Builder withUserId(int userId) {
                this.userId = userId;
                return this;
            }

            public Builder withLocationPoint(LocationPoint locationPoint) {
                this.locationPoint = locationPoint;
                return this;
            }

            public Arguments build() {
                return new Arguments(this);
            }
        }

    }

}

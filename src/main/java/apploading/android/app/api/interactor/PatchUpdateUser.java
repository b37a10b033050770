/*
 * Sends a user update made of an id and an UpdateUserRequest, built through a nested Arguments
 * builder, and reports the bodiless result through the base class's wrapped callback.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.profile.UpdateUserRequest;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Interactor to update the user
 *
 */
public class PatchUpdateUser extends CustomBaseAsyncInteractor<Void, PatchUpdateUser.Arguments> {

    @Inject
    public PatchUpdateUser(ApiService apiService, RequestManager requestManager, ActivityContextOwner activityContextOwner) {
        super(apiService, requestManager, activityContextOwner);
    }

    @Override
    public void execute(Arguments arguments, Callback<Void> callback) {
        super.execute(arguments, callback);

        // arguments must be non-null. super.execute has already replaced customCallback by this
        // point, and reading arguments.id then throws before anything is enqueued.
        Call<Void> call = apiService.patchUpdateUser(
                arguments.id,
                arguments.updateUserRequest
        );

        call.enqueue(customCallback);
    }

    public static class Arguments {

        /**
         * Read directly by execute in the enclosing class.
         */
        int id;

        UpdateUserRequest updateUserRequest;

        private Arguments(Builder builder) {
            this.id = builder.id;
            this.updateUserRequest = builder.updateUserRequest;
        }

        public static final class Builder {
            private int id;
            private UpdateUserRequest updateUserRequest;

            public Builder() {
            }

            public Builder withId(int id) {
                this.id = id;
                return this;
            }

            public Builder withUpdateUserRequest(UpdateUserRequest updateUserRequest) {
                this.updateUserRequest = updateUserRequest;
                return this;
            }

            /**
             * Fields that were never set keep their defaults. build() with no withId gives id 0,
             * and build() without withUpdateUserRequest gives a null request. No checks are made.
             */
            public Arguments build() {
                return new Arguments(this);
            }
        }
    }

}

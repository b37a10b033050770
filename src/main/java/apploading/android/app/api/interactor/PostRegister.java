/*
 * Registers a user by sending a RegisterRequest through ApiService and receives a LoginResponse
 * through the base class's custom callback path. The request reaches execute inside Arguments,
 * which only its Builder can create.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;
import apploading.domain.login.LoginResponse;
import apploading.domain.register.RegisterRequest;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostRegister extends CustomBaseAsyncInteractor<LoginResponse, PostRegister.Arguments> {

    @Inject
    public PostRegister(ApiService apiService, RequestManager requestManager, ActivityContextOwner contextOwner) {
        super(apiService, requestManager, contextOwner);
    }


    @Override
    public void execute(Arguments arguments, Callback<LoginResponse> callback) {
        super.execute(arguments, callback);
        // The whole RegisterRequest goes to ApiService as one object, after the parent's execute
        // has run; the LoginResponse reaches the inherited customCallback.
        apiService.postRegister(arguments.registerRequest).enqueue(customCallback);
    }

    public static class Arguments {

        RegisterRequest registerRequest;

        private Arguments(Builder argumentsBuilder) {
            registerRequest = argumentsBuilder.registerRequest;
        }

        /**
         * The only way to build Arguments, since its constructor is private.
         */
        public final static class Builder {

            private RegisterRequest registerRequest;

            /**
             * A later call replaces the stored request; build() without any call yields Arguments
             * holding null.
             */
            public Builder withRegisterRequest(RegisterRequest registerRequest) {
                this.registerRequest = registerRequest;
                return this;
            }

            public Arguments build() {
                return new Arguments(this);
            }

        }

    }

}

/*
 * Posts a user name and password taken from a LoginRequest and returns the LoginResponse to the
 * caller's callback. Unlike the custom interactors, it extends BaseAsyncInteractor directly and
 * keeps its own ApiService. It enqueues on the callback it is given, and Arguments can only be
 * assembled through its Builder.
 */
package apploading.android.app.api.interactor;

import apploading.android.app.api.ApiService;
import apploading.android.base.interactor.BaseAsyncInteractor;
import apploading.domain.login.LoginRequest;
import apploading.domain.login.LoginResponse;

import javax.inject.Inject;

import retrofit2.Callback;

public class PostLogin extends BaseAsyncInteractor<LoginResponse, PostLogin.Arguments> {

    private ApiService apiService;

    @Inject
    public PostLogin(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void execute(Arguments arguments, Callback<LoginResponse> callback) {
        // Both values are read from the LoginRequest; if the builder never received one, this line
        // throws a NullPointerException before any request is made.
        apiService.postLogin(arguments.loginRequest.getUser(), arguments.loginRequest.getPassword()).enqueue(callback);
    }

    public static class Arguments {

        LoginRequest loginRequest;

        private Arguments(Builder argumentsBuilder) {
            loginRequest = argumentsBuilder.loginRequest;
        }

        /**
         * Arguments has a private constructor, so this Builder is the only way to create one;
         * calling withLoginRequest again replaces the earlier value.
         */
        public final static class Builder {

            private LoginRequest loginRequest;

            public Builder withLoginRequest(LoginRequest loginRequest) {
                this.loginRequest = loginRequest;
                return this;
            }

            public Arguments build() {
                return new Arguments(this);
            }

        }

    }

}

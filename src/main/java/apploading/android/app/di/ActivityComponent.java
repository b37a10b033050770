/*
 * Declares a singleton-scoped Dagger component built from AppModule and ApiModule bindings, used
 * to fill the injected members of the listed screens. Each inject method takes one concrete
 * activity or fragment and fills its members. Bindings marked @Singleton are shared by every
 * screen injected through the same component instance, and a screen needs its own method here
 * before it can be injected through this component.
 */
package apploading.android.app.di;

import apploading.android.app.api.ApiModule;
import apploading.android.app.screens.WebViewActivity;
import apploading.android.app.screens.changepass.ChangePasswordActivity;
import apploading.android.app.screens.forgotpassword.ForgotPasswordActivity;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.screens.home.documents.DocumentsFragment;
import apploading.android.app.screens.home.map.MapFragment;
import apploading.android.app.screens.home.notifications.NotificationsFragment;
import apploading.android.app.screens.home.user.UserFragment;
import apploading.android.app.screens.home.user.profile.ProfileFragment;
import apploading.android.app.screens.home.user.welcome.WelcomeFragment;
import apploading.android.app.screens.home.user.welcome.login.LoginFragment;
import apploading.android.app.screens.home.user.welcome.register.RegisterFragment;
import apploading.android.app.screens.splash.SplashActivity;
import apploading.android.di.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * This is a Dagger component built from {@link AppModule} and {@link ApiModule}.
 * <p>
 * Add each Activity or Fragment which needs to do injection
 * as a method as seen below.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        ApiModule.class,
})
public interface ActivityComponent {

    // Dagger picks the overload by the argument's static type and fills only the members that type
    // declares or inherits, so each screen class needs its own method.
    void inject(WebViewActivity webViewActivity);

    void inject(ChangePasswordActivity changePasswordActivity);

    void inject(ForgotPasswordActivity forgotPasswordActivity);

    void inject(HomeActivity homeActivity);

    void inject(DocumentsFragment documentsFragment);

    void inject(MapFragment mapFragment);

    void inject(NotificationsFragment notificationsFragment);

    void inject(UserFragment userFragment);

    void inject(ProfileFragment profileFragment);

    void inject(WelcomeFragment welcomeFragment);

    void inject(LoginFragment loginFragment);

    void inject(RegisterFragment registerFragment);

    // The order of these methods has no effect; adding a screen only requires adding a matching
    // method.
    void inject(SplashActivity splashActivity);

}

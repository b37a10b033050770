package apploading.android;

import android.app.Application;

import apploading.android.di.AppComponent;
import apploading.android.di.AppModule;
import apploading.android.di.DaggerAppComponent;

/**
 * The Application: holds the app-wide component that the services are injected from.
 */
public class AppController extends Application {

    /**
     * Null until onCreate runs; onCreate runs before any activity or service, so they can read it
     * there.
     */
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // AppModule gets the Application, so every Context it provides is app-wide.
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        component.inject(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}

/*
 * Supplies the app-wide objects, each @Singleton, so one instance is built per component and
 * reused. The Application given to the constructor is bound as the Context that Datastore and
 * ConnectionManager receive. One ActivityContextOwner is shared by ScreenDirector,
 * ScreenDirectorDelegate and the progress dialog.
 */
package apploading.android.di;

import android.app.Application;
import android.content.Context;

import apploading.android.app.store.Datastore;
import apploading.android.director.ActivityContextOwner;
import apploading.android.director.ScreenDirector;
import apploading.android.director.ScreenDirectorDelegate;
import apploading.android.utils.ConnectionManager;
import apploading.android.widget.CustomProgressDialog;

import com.brivevex.easydatastorelib.EasyDatastore;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * App-wide bindings, built with the Application.
 */
@Module
public class AppModule {

    /**
     * Returned as the Context binding below.
     */
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Context provideApplicationContext() {
        return application;
    }

    @Singleton
    @Provides
    Datastore provideDatastore(Context context) {
        // Built with the Application context, not an activity's.
        return EasyDatastore.create(context, Datastore.class);
    }

    @Singleton
    @Provides
    ActivityContextOwner provideActivityContextOwner() {
        return new ActivityContextOwner();
    }

    @Singleton
    @Provides
    ConnectionManager provideConnectionManager(Context context) {
        return new ConnectionManager(context);
    }

    @Singleton
    @Provides
    ScreenDirector provideScreenDirector(ActivityContextOwner activityContextOwner) {
        return new ScreenDirector(activityContextOwner);
    }

    @Singleton
    @Provides
    ScreenDirectorDelegate provideScreenDirectorDelegate(ActivityContextOwner activityContextOwner) {
        return new ScreenDirectorDelegate(activityContextOwner);
    }

    /**
     * Built on the activity attached when it is first asked for.
     */
    @Singleton
    @Provides
    CustomProgressDialog provideCustomProgressDialog(ActivityContextOwner activityContextOwner) {
        // Being @Singleton, later injections receive this same dialog, still built on that first
        // activity.
        return new CustomProgressDialog(activityContextOwner.get());
    }
}

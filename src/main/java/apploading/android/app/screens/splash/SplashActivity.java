/*
 * Hosts the splash screen: it binds the image view, injects its context owner and presenter, and
 * hands itself to the presenter as its view. The presenter decides from the launch intent what
 * happens next. Delayed steps come through addNextScreenDelay, which posts one shared runnable
 * that calls back into the presenter's initLoad. onDestroy cancels that runnable and detaches the
 * view.
 */
package apploading.android.app.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import apploading.android.R;
import apploading.android.app.di.DaggerActivityComponent;
import apploading.android.di.AppModule;
import apploading.android.director.ActivityContextOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class SplashActivity extends AppCompatActivity implements SplashView {

    @Inject
    ActivityContextOwner activityContextOwner;
    @Inject
    SplashPresenter presenter;

    @BindView(R.id.splash_image)
    ImageView splashImage;
    private Handler handler;
    private Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        DaggerActivityComponent.builder()
                .appModule(new AppModule(getApplication()))
                .build()
                .inject(this);
        activityContextOwner.attach(this);

        // The handler must exist before manageIntent runs, because manageIntent may call
        // addNextScreenDelay at once.
        initHandler();
        initPresenter();

        Intent intent = getIntent();
        presenter.manageIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
        {
            // Cancels a pending initLoad so the loading chain does not restart for a destroyed
            // screen.
            handler.removeCallbacks(runnable);
        }
        if (presenter != null)
        {
            presenter.dropView(this);
        }
    }

    @Override
    public void initPresenter() {
        // takeView comes first because onLoad throws when no view is attached; ButterKnife has
        // already bound the image view in onCreate.
        presenter.takeView(this);
        presenter.onLoad(null);
        presenter.setSplashImage(splashImage);
    }

    private void initHandler()
    {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                presenter.initLoad();
            }
        };
    }

    @Override
    public void addNextScreenDelay(int delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }
}

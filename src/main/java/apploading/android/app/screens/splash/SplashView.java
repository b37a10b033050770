/*
 * Splash view that can schedule the presenter's next load after a delay.
 */
package apploading.android.app.screens.splash;

import apploading.android.base.mvp.BaseView;

public interface SplashView extends BaseView {

    void addNextScreenDelay(int delayMillis);
}

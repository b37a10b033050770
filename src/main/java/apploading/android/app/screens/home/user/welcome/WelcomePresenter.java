/*
 * Drives the welcome screen. Once a view is attached, onLoad adds the login form through the
 * ScreenDirector and has the view wire its buttons. Each click then sets the matching header image
 * and adds either the login form or the register form.
 */
package apploading.android.app.screens.home.user.welcome;

import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;

import javax.inject.Inject;

public class WelcomePresenter extends Presenter<WelcomeView, Void> {

    /**
     * Cached from getView() in onLoad; the click handlers use this copy, so they depend on onLoad
     * having run first.
     */
    private WelcomeView view;
    private ScreenDirector screenDirector;
    private Datastore datastore;

    @Inject
    public WelcomePresenter(Datastore datastore, ScreenDirector screenDirector) {
        this.datastore = datastore;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onLoad(Void o) {
        view = getView();
        if(view==null) throw new RuntimeException("null view");

        // The login form is added before the buttons are wired, so it is the form shown on load.
        screenDirector.addLoginFragment();

        view.initView();
    }

    public void signInBtnClicked() {
        view.setHeaderImgSignIn();
        screenDirector.addLoginFragment();
    }

    public void registerBtnClicked() {
        view.setHeaderImgRegister();
        screenDirector.addRegisterFragment();
    }

    @Override
    public void onDroppingView() {

    }
}

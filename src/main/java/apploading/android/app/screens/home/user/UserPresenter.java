/*
 * Decides what the user tab shows. With no session token it sets a white background and adds the
 * welcome fragment; otherwise it sets a gray background and adds the profile fragment.
 */
package apploading.android.app.screens.home.user;

import android.text.TextUtils;

import apploading.android.app.store.Datastore;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;

import javax.inject.Inject;

public class UserPresenter extends Presenter<UserView, Void> {

    private UserView view;
    private Datastore datastore;
    private ScreenDirector screenDirector;

    @Inject
    public UserPresenter(Datastore datastore,ScreenDirector screenDirector) {
        this.datastore = datastore;
        this.screenDirector = screenDirector;
    }

    @Override
    public void onLoad(Void state) {
        // The view is kept in a field because chooseScreen and loadProfileScreen use it, so
        // loadProfileScreen needs onLoad to have run first.
        view = getView();

        if(view == null) {
            throw new RuntimeException("null view");
        }

        chooseScreen();
        view.initView();
    }

    private void chooseScreen() {
        // TextUtils.isEmpty treats both a null and a zero-length token as signed out.
        if(TextUtils.isEmpty(datastore.sessionToken().get(null))){
            view.setBgWhite();
            screenDirector.addWelcomeFragment();
        } else {
            view.setBgGray();
            screenDirector.addProfileFragment();
        }
    }

    public void loadProfileScreen(){
        view.setBgGray();
        screenDirector.addProfileFragment();
    }

    @Override
    public void onDroppingView() {

    }
}

/*
 * Drives the documents screen. On load it resolves the gray text color from resources, asks the
 * attached view to build its items and then tints their icons with that color. Both item taps and
 * external page requests open the given URL through ScreenDirector.
 */
package apploading.android.app.screens.home.documents;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import apploading.android.R;
import apploading.android.base.mvp.Presenter;
import apploading.android.director.ScreenDirector;

import javax.inject.Inject;

public class DocumentsPresenter extends Presenter<DocumentsView, Void> {
    private Context context;
    private ScreenDirector screenDirector;
    private int grayColor;

    @Inject
    public DocumentsPresenter(ScreenDirector screenDirector, Context context) {
        this.screenDirector = screenDirector;
        this.context = context;
    }

    @Override
    public void onLoad(Void parameter) {
        DocumentsView view = getView();
        // onLoad needs a view attached by takeView first; without one it fails at once.
        if (view == null) throw new RuntimeException("null view");

        grayColor = ContextCompat.getColor(context, R.color.primaryGrayText);

        // initView runs first, so that setIconColors recolors icons that have already been set.
        view.initView();
        view.setIconColors(grayColor);
    }


    public void onPageClicked(int page, String url) {
        screenDirector.gotoCustomExternalTab(url);
    }


    public void onExternalPageRequest(String url) {
        screenDirector.gotoCustomExternalTab(url);
    }

    /**
     * Nothing is held for the view, so there is nothing to release when it is dropped.
     */
    @Override
    public void onDroppingView() {

    }
}

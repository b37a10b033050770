package apploading.android.base.mvp;

/**
 * Base view interface representing common behaviour of views
 */
public interface BaseView {

    /**
     * Shows custom progress spinner
     */
    void showProgressBar();

    /**
     * Hides custom progress spinner
     */
    void hideProgressBar();

    /**
     * Initializes presenter for the view
     */
    void initPresenter();

}

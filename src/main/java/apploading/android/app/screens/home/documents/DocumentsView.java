/*
 * Callbacks the presenter uses: build the three items, then tint their icons.
 */
package apploading.android.app.screens.home.documents;

import apploading.android.base.mvp.BaseView;

public interface DocumentsView extends BaseView {
    void initView();
    void setIconColors(int color);
}

/*
 * Shows three document links whose URLs come from stored app settings, with a fixed fallback
 * address for each, and whose titles come from loaded literals. onCreateView inflates the layout,
 * injects dependencies through the host HomeActivity's component and binds the views. It then
 * attaches itself to the presenter, whose onLoad calls back initView and setIconColors. Taps on an
 * item are passed to the presenter with the item's number and URL. The presenter is detached in
 * onDestroy.
 */
package apploading.android.app.screens.home.documents;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.screens.home.HomeActivity;
import apploading.android.app.store.Datastore;
import apploading.android.widget.CustomProgressDialog;
import apploading.android.widget.DocumentsItem;
import apploading.domain.Literals;
import apploading.domain.settings.AppSettings;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

public class DocumentsFragment extends Fragment implements DocumentsView {

    private View view;

    @Inject
    DocumentsPresenter presenter;

    @Inject
    CustomProgressDialog progressDialog;

    @Inject
    LiteralsDatasource literalsDatasource;

    @Inject
    Datastore datastore;

    @BindView(R.id.txt_documents_title)
    TextView txtDocumentsTitle;
    @BindView(R.id.document_item_1)
    DocumentsItem item1;
    @BindView(R.id.document_item_2)
    DocumentsItem item2;
    @BindView(R.id.document_item_3)
    DocumentsItem item3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The view is kept in a field, so a repeat call returns the same view without injecting,
        // binding or loading the presenter again.
        if (view != null) return view;
        view = inflater.inflate(R.layout.fragment_documents, container, false);

        ((HomeActivity)getActivity()).getComponent().inject(this);
        // Binding must come before initPresenter, because onLoad calls initView, which writes into
        // the bound title and items.
        ButterKnife.bind(this, view);

        initPresenter();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is still null if the fragment is destroyed before onCreateView has
        // injected it.
        if (presenter != null) presenter.dropView(this);
    }

    @Override
    public void initPresenter() {
        presenter.takeView(this);
        // onLoad throws unless takeView has already attached this view, so the two calls must stay
        // in this order.
        presenter.onLoad(null);
    }

    @Override
    public void initView() {
        AppSettings settings = datastore.appSettings().get();

        // A null link in the settings falls back to a fixed address, so each item always has a URL
        // to open.
        item1.setUrl(settings.getDocLinks1() != null ? settings.getDocLinks1() : "https://company.example");
        item2.setUrl(settings.getDocLinks2() != null ? settings.getDocLinks2() : "https://company.example/fototeca");
        item3.setUrl(settings.getDocLinks3() != null ? settings.getDocLinks3() : "https://company.example/palma-3");

        Literals literals = literalsDatasource.load();
        txtDocumentsTitle.setText(literals.documentsTitle);

        item1.getTitle().setText(literals.documentsPage1);
        item2.getTitle().setText(literals.documentsPage2);
        item3.getTitle().setText(literals.documentsPage3);

        item1.getIcon().setText(R.string.fc_sailboat_anchor);
        item2.getIcon().setText(R.string.fc_archery);
        item3.getIcon().setText(R.string.fc_big_starfish);

    }

    @Override
    public void setIconColors(int color) {
        item1.getIcon().setTextColor(color);
        item2.getIcon().setTextColor(color);
        item3.getIcon().setTextColor(color);
    }

    @Override
    public void showProgressBar() {
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        progressDialog.hide();
    }

    /**
     * Each of the three ids maps to page number 1, 2 or 3 and the URL currently set on that item;
     * any other id is ignored.
     */
    @OnClick({R.id.document_item_1, R.id.document_item_2, R.id.document_item_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.document_item_1:
                presenter.onPageClicked(1, item1.getUrl());
                break;
            case R.id.document_item_2:
                presenter.onPageClicked(2, item2.getUrl());
                break;
            case R.id.document_item_3:
                presenter.onPageClicked(3, item3.getUrl());
                break;
        }
    }


    /**
     * Sends any URL that a WebView using this client would load to the presenter instead, and
     * returns true so the WebView does not load it itself.
     */
    private class ExternalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            presenter.onExternalPageRequest(url);
            return true;
        }
    }
}

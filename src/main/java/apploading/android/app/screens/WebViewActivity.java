/*
 * Shows one web page under a toolbar with a back arrow, with a progress bar visible while the page
 * loads. onCreate injects dependencies, attaches the context owner, and binds the views and the
 * url extra. It then sets up the toolbar and the web view, which read those bound fields, so this
 * order must hold.
 */
package apploading.android.app.screens;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import apploading.android.R;
import apploading.android.app.di.DaggerActivityComponent;
import apploading.android.di.AppModule;
import apploading.android.director.ActivityContextOwner;
import apploading.android.widget.CustomToolbarView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnevex.autobundle.AutoBundle;
import com.zalnevex.autobundle.AutoBundleField;

import im.delight.android.webview.AdvancedWebView;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class WebViewActivity extends AppCompatActivity {

    @Inject ActivityContextOwner activityContextOwner;
    @BindView(R.id.webview) AdvancedWebView webView;
    @BindView(R.id.progressBar) ProgressBar progress;
    @BindView(R.id.custom_toolbar) CustomToolbarView customToolbar;
    /**
     * Read from the extra under the key "url" when AutoBundle.bind runs in onCreate.
     */
    @AutoBundleField
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        // Injection must precede attach, which would otherwise run on a null field.
        DaggerActivityComponent.builder().appModule(
                new AppModule(getApplication())).build().inject(this);

        // ActivityContextOwner
        activityContextOwner.attach(this);

        // Add ButterKnife and AutoBundle bindings
        ButterKnife.bind(this);
        // Both bindings come after setContentView, which the view lookups need. They come before
        // the init calls, which read the bound views and url.
        AutoBundle.bind(this);

        // Up layout toolbar
        initUpToolbar();

        // Up webview
        initWebView();
    }

    /**
     * Loads url, then installs a listener that shows the progress bar when a page starts and hides
     * it when it finishes. Errors, download requests and external page requests get empty handlers
     * and change nothing on screen.
     */
    private void initWebView() {
        webView.loadUrl(url);
        webView.setListener(this, new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(String url) {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {}

            @Override
            public void onExternalPageRequest(String url) {}

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {}

        });
    }

    /**
     * Blanks the title and makes the left icon act like the system back key.
     */
    private void initUpToolbar() {
        customToolbar.getTitle().setText("");
        customToolbar.getLeftIcon().setText(R.string.fc_back);
        customToolbar.getLeftIcon().setVisibility(View.VISIBLE);
        customToolbar.getLeftIcon().setOnClickListener((view -> onBackPressed()));
    }

    /**
     * Wraps the base context with Calligraphy so the activity's views use its configured fonts.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(base));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

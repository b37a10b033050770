/*
 * Launches WebViewActivity with a URL passed in its bundle and drives its WebViewClient by hand
 * through the WebView shadow. It checks that the URL is loaded, that the progress bar shows
 * between page start and page finish, and that the toolbar's left icon finishes the screen. There
 * is no setUp; only tearDown calls TestHost.finish.
 */
package apploading.android.app.screens;

import android.view.View;
import android.webkit.WebView;

import apploading.android.R;
import apploading.android.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static apploading.android.TestHost.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @After
    public void tearDown() {
        TestHost.finish();
    }

    @Test
    public void thePageLoadsWithAProgressBarUntilItFinishesAndBackClosesTheScreen() {
        String url = "https://docs-portal.example/fototeca";
        WebViewActivity screen = TestHost.launch(WebViewActivity.class,
                WebViewActivityAutoBundle.builder(url).build(RuntimeEnvironment.getApplication()));
        WebView webView = (WebView) screen.findViewById(R.id.webview);

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The shadow WebView fires no page callbacks by itself, so started and finished are called
        // here in the order a real load would use. Each is followed by a check of the bar's
        // visibility.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progressBar).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());

        click(screen, R.id.toolbar_left_icon);
        assertTrue(screen.isFinishing());
    }
}

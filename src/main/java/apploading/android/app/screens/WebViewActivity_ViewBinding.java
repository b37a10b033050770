/*
 * Looks up WebViewActivity's toolbar, web view and progress bar in a view tree, assigns them to
 * its fields, and clears them again on unbind.
 */
package apploading.android.app.screens;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import apploading.android.R;
import apploading.android.widget.CustomToolbarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import im.delight.android.webview.AdvancedWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set.
   */
  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.custom_toolbar, "field 'customToolbar'", CustomToolbarView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", AdvancedWebView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progress'", ProgressBar.class);
  }

  /**
   * Works once: the first call drops the target, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.webView = null;
    target.progress = null;
  }
}

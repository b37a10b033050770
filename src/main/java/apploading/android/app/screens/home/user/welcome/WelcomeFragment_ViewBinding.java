/*
 * A ButterKnife binding for WelcomeFragment. The constructor looks up the header view in the given
 * root and stores it on the fragment, and unbind clears the field again. A binding can be unbound
 * only once.
 */
package apploading.android.app.screens.home.user.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import apploading.android.R;
import apploading.android.widget.WelcomeHeader;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or the view is not a WelcomeHeader; the quoted
    // field name goes into that error message.
    target.welcomeHeader = Utils.findRequiredViewAsType(source, R.id.welcomeHeader, "field 'welcomeHeader'", WelcomeHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.welcomeHeader = null;
  }
}

/*
 * Fills CustomToolbarView's three TextView fields by ID and clears them again on unbind. The
 * one-argument constructor searches the toolbar itself; the two-argument form can search another
 * root view.
 */
package apploading.android.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomToolbarView_ViewBinding implements Unbinder {
  private CustomToolbarView target;

  @UiThread
  public CustomToolbarView_ViewBinding(CustomToolbarView target) {
    this(target, target);
  }

  @UiThread
  public CustomToolbarView_ViewBinding(CustomToolbarView target, View source) {
    this.target = target;

    // Throws if an ID is missing or the found view is not a TextView; the quoted field name
    // appears in that error message.
    target.toolbarLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_left_icon, "field 'toolbarLeftIcon'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_right_icon, "field 'toolbarRightIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomToolbarView target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftIcon = null;
    target.toolbarTitle = null;
    target.toolbarRightIcon = null;
  }
}

/*
 * Binds the fragment's scroll view field to the view with id user_scroll_view under the given
 * root, and clears that field on unbind.
 */
package apploading.android.app.screens.home.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    // The lookup fails if that id is missing or the view found is not a ScrollView.
    target.userScrollView = Utils.findRequiredViewAsType(source, R.id.user_scroll_view, "field 'userScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userScrollView = null;
  }
}

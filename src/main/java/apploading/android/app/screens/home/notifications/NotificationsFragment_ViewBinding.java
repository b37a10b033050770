/*
 * Binds the fragment's SuperRecyclerView field to the view with id notifications_recyclerview
 * inside the given root view, and clears that field again on unbind.
 */
package apploading.android.app.screens.home.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  @UiThread
  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // The lookup fails when the id is missing from the root or the view found there is not a
    // SuperRecyclerView.
    target.notificationsRecyclerview = Utils.findRequiredViewAsType(source, R.id.notifications_recyclerview, "field 'notificationsRecyclerview'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared before the field, so a second unbind call finds null and throws instead of
    // passing silently.
    NotificationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationsRecyclerview = null;
  }
}

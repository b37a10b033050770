/*
 * Binds the five view fields of a notification row holder by resource id and clears them again.
 * The constructor fails if a required view is missing or has the wrong type, and names the quoted
 * field in the error. unbind can succeed once; a second call throws IllegalStateException.
 */
package apploading.android.app.screens.home.notifications;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NotificationsAdapter.MyViewHolder target;

  @UiThread
  public NotificationsAdapter$MyViewHolder_ViewBinding(NotificationsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.notification_icon, "field 'icon'", ImageView.class);
    // Looked up as a plain View with no type check, matching the holder's View field.
    target.separator = Utils.findRequiredView(source, R.id.notification_separator, "field 'separator'");
    target.title = Utils.findRequiredViewAsType(source, R.id.txt_notification_title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_notification_date, "field 'date'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.txt_notification_distance, "field 'distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.MyViewHolder target = this.target;
    // The check and the nulling of target come before the fields are cleared, so a repeated call
    // fails without touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.separator = null;
    target.title = null;
    target.date = null;
    target.distance = null;
  }
}

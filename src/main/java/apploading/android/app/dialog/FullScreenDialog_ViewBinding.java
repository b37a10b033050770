/*
 * Assigns the dialog's root container and close icon from a source view, then nulls them on
 * unbind. The one-argument constructor defaults the source to the window's decor view, the same
 * view FullScreenDialog passes to ButterKnife.bind after setContentView.
 */
package apploading.android.app.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullScreenDialog_ViewBinding implements Unbinder {
  private FullScreenDialog target;

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScreenDialog_ViewBinding(FullScreenDialog target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.dialog_root_content, "field 'rootContainer'", ViewGroup.class);
    target.closeView = Utils.findRequiredViewAsType(source, R.id.img_dialog_close, "field 'closeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog target = this.target;
    // Unbinding twice throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.closeView = null;
  }
}

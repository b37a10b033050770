/*
 * Looks up the five widgets of ChangePasswordActivity in a root view and stores them in its
 * fields. unbind later clears them again. A binding can be cleared only once.
 */
package apploading.android.app.screens.changepass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apploading.android.R;
import apploading.android.widget.CustomToolbarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type; the quoted field name
    // appears in that error.
    target.newPassCustomToolbar = Utils.findRequiredViewAsType(source, R.id.new_pass_custom_toolbar, "field 'newPassCustomToolbar'", CustomToolbarView.class);
    target.txtNewPassHeader = Utils.findRequiredViewAsType(source, R.id.txt_new_pass_header, "field 'txtNewPassHeader'", TextView.class);
    target.txtNewpass = Utils.findRequiredViewAsType(source, R.id.txt_newpass, "field 'txtNewpass'", EditText.class);
    target.txtRepeatpass = Utils.findRequiredViewAsType(source, R.id.txt_repeatpass, "field 'txtRepeatpass'", EditText.class);
    target.btnNewPass = Utils.findRequiredViewAsType(source, R.id.btn_newPass, "field 'btnNewPass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.newPassCustomToolbar = null;
    target.txtNewPassHeader = null;
    target.txtNewpass = null;
    target.txtRepeatpass = null;
    target.btnNewPass = null;
  }
}

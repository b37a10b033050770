/*
 * Looks up the four views of the forgot-password layout, assigns them to the activity's fields and
 * later clears them. The one-argument constructor searches the window's decor view, and unbind can
 * run once per binding.
 */
package apploading.android.app.screens.forgotpassword;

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

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, and the
    // error names the field.
    target.customToolbar = Utils.findRequiredViewAsType(source, R.id.forgot_pass_custom_toolbar, "field 'customToolbar'", CustomToolbarView.class);
    target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txt_forgot_pass_warning, "field 'txtWarning'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_forgot_pass_email, "field 'txtEmail'", EditText.class);
    target.btnChangePass = Utils.findRequiredViewAsType(source, R.id.btn_forgot_pass, "field 'btnChangePass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customToolbar = null;
    target.txtWarning = null;
    target.txtEmail = null;
    target.btnChangePass = null;
  }
}

/*
 * A ButterKnife binding that finds LoginFragment's two text fields, its sign-in button and its
 * forgot-password view in the given root and assigns them to the fragment. unbind nulls all four
 * fields and can run only once.
 */
package apploading.android.app.screens.home.user.welcome.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  @UiThread
  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type; the quoted field
    // name is used in that message.
    target.txtLoginUser = Utils.findRequiredViewAsType(source, R.id.txt_login_user, "field 'txtLoginUser'", EditText.class);
    target.txtLoginPass = Utils.findRequiredViewAsType(source, R.id.txt_login_pass, "field 'txtLoginPass'", EditText.class);
    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    // The forgot-password control is looked up as a TextView, matching its field type, not as a
    // Button.
    target.btnForgotPass = Utils.findRequiredViewAsType(source, R.id.btn_forgot_pass, "field 'btnForgotPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are cleared, so the fragment no longer holds its old views.
    target.txtLoginUser = null;
    target.txtLoginPass = null;
    target.btnSignIn = null;
    target.btnForgotPass = null;
  }
}

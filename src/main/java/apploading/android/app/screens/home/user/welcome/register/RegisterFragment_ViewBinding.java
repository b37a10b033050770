/*
 * Connects RegisterFragment's eleven @BindView fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id under source and casts it to the field's type,
 * throwing if a view is missing or of another type. unbind nulls the same fields and works only
 * once.
 */
package apploading.android.app.screens.home.user.welcome.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class RegisterFragment_ViewBinding implements Unbinder {
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    // Kept so unbind knows which fragment to clear; null means the bindings were already cleared.
    this.target = target;

    // The quoted names only appear in the message of the exception thrown for a missing or
    // mistyped view.
    target.txtRegisterTitle = Utils.findRequiredViewAsType(source, R.id.txtRegisterTitle, "field 'txtRegisterTitle'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'imgProfile'", CircleImageView.class);
    target.txtBoatName = Utils.findRequiredViewAsType(source, R.id.txt_boat_name, "field 'txtBoatName'", TextInputLayout.class);
    target.txtBoatMatric = Utils.findRequiredViewAsType(source, R.id.txt_boat_matric, "field 'txtBoatMatric'", TextInputLayout.class);
    target.txtBoatMmsi = Utils.findRequiredViewAsType(source, R.id.txt_boat_mmsi, "field 'txtBoatMmsi'", TextInputLayout.class);
    target.txtBoatOwnerName = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_name, "field 'txtBoatOwnerName'", TextInputLayout.class);
    target.txtBoatOwnerLastname = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_lastname, "field 'txtBoatOwnerLastname'", TextInputLayout.class);
    target.txtBoatOwnerPhone = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_phone, "field 'txtBoatOwnerPhone'", TextInputLayout.class);
    target.txtBoatOwnerEmail = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_email, "field 'txtBoatOwnerEmail'", TextInputLayout.class);
    target.btnToggleData = Utils.findRequiredViewAsType(source, R.id.profile_toggle_data, "field 'btnToggleData'", ToggleButton.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer holds the fragment once
    // unbind has run.
    this.target = null;

    // Each field nulled here matches one assignment in the constructor; a field added to one list
    // must be added to the other.
    target.txtRegisterTitle = null;
    target.imgProfile = null;
    target.txtBoatName = null;
    target.txtBoatMatric = null;
    target.txtBoatMmsi = null;
    target.txtBoatOwnerName = null;
    target.txtBoatOwnerLastname = null;
    target.txtBoatOwnerPhone = null;
    target.txtBoatOwnerEmail = null;
    target.btnToggleData = null;
    target.btnRegister = null;
  }
}

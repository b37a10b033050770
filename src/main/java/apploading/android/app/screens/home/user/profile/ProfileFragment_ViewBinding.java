/*
 * Looks up the fragment's eleven annotated views in an inflated layout, assigns them to its
 * fields, and clears them again on unbind. ButterKnife.bind creates this binder for the fragment,
 * after which the view fields can be used.
 */
package apploading.android.app.screens.home.user.profile;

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

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, so it records whether the bindings are
   * still live.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type, so a mismatched layout fails at bind time rather than
    // later.
    target.btnToggleData = Utils.findRequiredViewAsType(source, R.id.profile_toggle_data, "field 'btnToggleData'", ToggleButton.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.profile_img, "field 'imgProfile'", CircleImageView.class);
    target.txtRegisterTitle = Utils.findRequiredViewAsType(source, R.id.txtRegisterTitle, "field 'txtRegisterTitle'", TextView.class);
    target.txtBoatName = Utils.findRequiredViewAsType(source, R.id.txt_boat_name, "field 'txtBoatName'", TextInputLayout.class);
    target.txtBoatMatric = Utils.findRequiredViewAsType(source, R.id.txt_boat_matric, "field 'txtBoatMatric'", TextInputLayout.class);
    target.txtBoatMmsi = Utils.findRequiredViewAsType(source, R.id.txt_boat_mmsi, "field 'txtBoatMmsi'", TextInputLayout.class);
    target.txtBoatOwnerName = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_name, "field 'txtBoatOwnerName'", TextInputLayout.class);
    target.txtBoatOwnerPhone = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_phone, "field 'txtBoatOwnerPhone'", TextInputLayout.class);
    target.txtBoatOwnerEmail = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_email, "field 'txtBoatOwnerEmail'", TextInputLayout.class);
    target.btnSaveProfile = Utils.findRequiredViewAsType(source, R.id.btn_save_profile, "field 'btnSaveProfile'", Button.class);
    target.txtBoatOwnerLastname = Utils.findRequiredViewAsType(source, R.id.txt_boat_owner_lastname, "field 'txtBoatOwnerLastname'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the views, so the fragment no longer
    // holds that view tree.
    target.btnToggleData = null;
    target.imgProfile = null;
    target.txtRegisterTitle = null;
    target.txtBoatName = null;
    target.txtBoatMatric = null;
    target.txtBoatMmsi = null;
    target.txtBoatOwnerName = null;
    target.txtBoatOwnerPhone = null;
    target.txtBoatOwnerEmail = null;
    target.btnSaveProfile = null;
    target.txtBoatOwnerLastname = null;
  }
}

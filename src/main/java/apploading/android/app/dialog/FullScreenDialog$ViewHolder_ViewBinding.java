/*
 * Fills the eight view fields of a dialog's content holder by looking each child up by resource id
 * in the given source view, and clears them again on unbind. ButterKnife.bind(holder, view)
 * reaches the two-argument constructor, which does every lookup at once. All eight views must
 * therefore exist in the layout before the holder is created.
 */
package apploading.android.app.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import apploading.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FullScreenDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it both to reach the
   * fields and to detect a repeated call.
   */
  private FullScreenDialog.ViewHolder target;

  @UiThread
  public FullScreenDialog$ViewHolder_ViewBinding(FullScreenDialog.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is of another class, quoting
    // the field description in its message.
    target.iconView = Utils.findRequiredViewAsType(source, R.id.img_ic_dialog, "field 'iconView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title_view, "field 'titleTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.dialog_info_view, "field 'infoTextView'", TextView.class);
    target.dialogEdittextInput = Utils.findRequiredViewAsType(source, R.id.dialog_edittext_input, "field 'dialogEdittextInput'", EditText.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.dialog_button, "field 'buttonView'", Button.class);
    target.dialogMainContent = Utils.findRequiredViewAsType(source, R.id.dialog_main_content, "field 'dialogMainContent'", LinearLayout.class);
    target.termsLabel = Utils.findRequiredViewAsType(source, R.id.dialog_terms_label, "field 'termsLabel'", TextView.class);
    target.termsContainer = Utils.findRequiredViewAsType(source, R.id.dialog_terms_container, "field 'termsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenDialog.ViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconView = null;
    target.titleTextView = null;
    target.infoTextView = null;
    target.dialogEdittextInput = null;
    target.buttonView = null;
    target.dialogMainContent = null;
    target.termsLabel = null;
    target.termsContainer = null;
  }
}

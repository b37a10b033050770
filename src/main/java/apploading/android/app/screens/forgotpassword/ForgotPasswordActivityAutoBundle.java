/*
 * Carries the optional formEmail value between an Intent or Bundle and ForgotPasswordActivity
 * under the key "formEmail". The Builder packs it into extras for launching, bind reads it back
 * into the field, and pack saves it into a state bundle.
 */
package apploading.android.app.screens.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class ForgotPasswordActivityAutoBundle {

  @NonNull public static Builder builder() {
    return new Builder();
  }

  public static void bind(@NonNull ForgotPasswordActivity target, @NonNull Intent intent) {
    // An intent without extras leaves formEmail untouched.
    if (intent.getExtras() != null) {
      bind(target, intent.getExtras());
    }
  }

  public static void bind(@NonNull ForgotPasswordActivity target, @NonNull Bundle savedInstanceState) {
    if (savedInstanceState.containsKey("formEmail")) {
      target.formEmail = savedInstanceState.getString("formEmail");
    }
  }

  public static void pack(@NonNull ForgotPasswordActivity target, @NonNull Bundle state) {
    // Null values are never written, so a missing key on bind means the field keeps its previous
    // value.
    if (target.formEmail != null) {
      state.putString("formEmail", target.formEmail);
    }
  }

  public static final class Builder {
    private final Bundle mBundle = new Bundle();

    @NonNull
    public Builder formEmail(@Nullable String formEmail) {
      if (formEmail != null) {
        mBundle.putString("formEmail", formEmail);
      }
      return this;
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      final Intent intent = new Intent(context, ForgotPasswordActivity.class);
      intent.putExtras(mBundle);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      intent.putExtras(mBundle);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the builder's own bundle, so later formEmail calls still change it.
      return mBundle;
    }
  }
}

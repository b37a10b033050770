/*
 * Carries the three launch values between ChangePasswordActivity and a Bundle under the fixed keys
 * "token", "email" and "userId". A caller starts from builder to build the Intent. The activity
 * reads it back with bind, and pack writes the fields out again. All three values are mandatory in
 * both directions.
 */
package apploading.android.app.screens.changepass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public final class ChangePasswordActivityAutoBundle {
  @NonNull
  public static ChangePasswordActivityAutoBundle.Builder builder(@NonNull String token,
      @NonNull String email, @NonNull String userId) {
    return new Builder(token, email, userId);
  }

  /**
   * When the Intent has no extras nothing is bound and all three fields stay at their current
   * values.
   */
  public static void bind(@NonNull ChangePasswordActivity target, @NonNull Intent source) {
    if (source.getExtras() != null) {
      bind(target, source.getExtras());
    }
  }

  /**
   * Checks only that each key is present, so a key stored with a null value still passes; the
   * first absent key, in token, email, userId order, throws.
   */
  public static void bind(@NonNull ChangePasswordActivity target, @NonNull Bundle source) {
    if (!source.containsKey("token")) {
      throw new IllegalStateException("token is required, but not found in the bundle.");
    }
    target.token = source.getString("token");
    if (!source.containsKey("email")) {
      throw new IllegalStateException("email is required, but not found in the bundle.");
    }
    target.email = source.getString("email");
    if (!source.containsKey("userId")) {
      throw new IllegalStateException("userId is required, but not found in the bundle.");
    }
    target.userId = source.getString("userId");
  }

  /**
   * Throws on the first null field in the same order, leaving earlier keys already written into
   * target.
   */
  public static void pack(@NonNull ChangePasswordActivity source, @NonNull Bundle target) {
    if (source.token == null) {
      throw new IllegalStateException("token must not be null.");
    }
    target.putString("token", source.token);
    if (source.email == null) {
      throw new IllegalStateException("email must not be null.");
    }
    target.putString("email", source.email);
    if (source.userId == null) {
      throw new IllegalStateException("userId must not be null.");
    }
    target.putString("userId", source.userId);
  }

  public static final class Builder {
    private final Bundle args;

    /**
     * Puts the three values into one Bundle that every build call reuses.
     */
    public Builder(@NonNull String token, @NonNull String email, @NonNull String userId) {
      args = new Bundle();
      args.putString("token", token);
      args.putString("email", email);
      args.putString("userId", userId);
    }

    @NonNull
    public Intent build(@NonNull Context context) {
      // Targets ChangePasswordActivity explicitly, so the Intent opens this screen.
      Intent intent = new Intent(context, ChangePasswordActivity.class);
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Intent build(@NonNull Intent intent) {
      // Merges the values into an existing Intent, replacing any extras with the same keys.
      intent.putExtras(args);
      return intent;
    }

    @NonNull
    public Bundle bundle() {
      // Returns the Bundle held by this builder itself, so changes made to it show up in later
      // builds.
      return args;
    }
  }
}

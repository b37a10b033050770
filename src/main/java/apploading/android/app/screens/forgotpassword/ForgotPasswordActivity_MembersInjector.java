/*
 * Fills the three injected fields of a ForgotPasswordActivity from providers supplied at
 * construction. injectMembers sets all three in one call, while the static helpers each set a
 * single field from a given provider. Every call asks the provider again, so whether the activity
 * gets a shared or a fresh object depends on how each provider was built.
 */
package apploading.android.app.screens.forgotpassword;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        activityContextOwnerProvider, literalsDatasourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // A null target fails fast with a message naming the problem, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only activityContextOwner and leaves the other two fields as they are.
   */
  public static void injectActivityContextOwner(
      ForgotPasswordActivity instance,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectLiteralsDatasource(
      ForgotPasswordActivity instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(
      ForgotPasswordActivity instance,
      Provider<ForgotPasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the three injected fields of ChangePasswordActivity from Providers handed in at
 * construction. It can set all of them at once through injectMembers, or one at a time through the
 * static helpers. The activity's component calls it during onCreate, and each call takes a new
 * value from each Provider.
 */
package apploading.android.app.screens.changepass;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<ChangePasswordPresenter> presenterProvider) {
      return new ChangePasswordActivity_MembersInjector(
      activityContextOwnerProvider, literalsDatasourceProvider, presenterProvider);
  }

  /**
   * Rejects a null target explicitly, then sets activityContextOwner, literalsDatasource and
   * presenter in that order.
   */
  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider.get call may hand out a new object, depending on how the provider is scoped.
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Each static helper sets only its own field, so a caller can fill one dependency without
   * touching the other two.
   */
  public static void injectActivityContextOwner(ChangePasswordActivity instance,
      Provider<ActivityContextOwner> activityContextOwnerProvider) {
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectLiteralsDatasource(ChangePasswordActivity instance,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(ChangePasswordActivity instance,
      Provider<ChangePasswordPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the UserFragment's presenter, progress dialog and literals datasource fields from three
 * providers. injectMembers sets all three fields in one call, while each static helper sets a
 * single field from a provider passed in. create() is a shorthand for the constructor. The fields
 * are package-visible in UserFragment, which lets this class assign them directly.
 */
package apploading.android.app.screens.home.user;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  private final Provider<UserPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public UserFragment_MembersInjector(
      Provider<UserPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<UserFragment> create(
      Provider<UserPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new UserFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null instance is rejected up front with a NullPointerException rather than failing on the
    // first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, so whether the same object is shared between
    // fragments depends on the provider.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check instance for null.
   */
  public static void injectPresenter(UserFragment instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      UserFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      UserFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}

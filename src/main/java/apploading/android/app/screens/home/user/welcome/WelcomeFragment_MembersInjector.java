/*
 * A Dagger MembersInjector that fills WelcomeFragment's three @Inject fields from the providers it
 * is given. The fragment reaches it through the home activity's component when it calls
 * inject(this). injectMembers sets all three fields in one pass and rejects a null target. The
 * static helpers each set a single field.
 */
package apploading.android.app.screens.home.user.welcome;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector
    implements MembersInjector<WelcomeFragment> {
  /**
   * Providers are kept instead of instances, so a value is obtained only when injection actually
   * runs.
   */
  private final Provider<WelcomePresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  public WelcomeFragment_MembersInjector(
      Provider<WelcomePresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<WelcomePresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider) {
    return new WelcomeFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider);
  }

  /**
   * The fields are assigned directly, which works only because they are package-private in a
   * fragment in the same package.
   */
  @Override
  public void injectMembers(WelcomeFragment instance) {
    // Failing here gives a clear message instead of a bare exception on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance throws on the
   * assignment itself.
   */
  public static void injectPresenter(
      WelcomeFragment instance, Provider<WelcomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      WelcomeFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      WelcomeFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }
}

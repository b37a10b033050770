/*
 * Fills the four @Inject fields of a RegisterFragment. It holds one Provider per field, and
 * injectMembers asks each for a value and writes it straight into the field, which is why those
 * fields can't be private.
 */
package apploading.android.app.screens.home.user.welcome.register;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.dialogs.DialogManager;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public RegisterFragment_MembersInjector(
      Provider<RegisterPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new RegisterFragment_MembersInjector(
        presenterProvider, progressDialogProvider, literalsDatasourceProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // A null target fails at once with a NullPointerException rather than on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get may build a new object or return a shared one, depending on how the provider is
    // scoped; nothing here caches the values.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
  }
}

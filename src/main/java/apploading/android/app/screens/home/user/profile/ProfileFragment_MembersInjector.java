/*
 * Fills ProfileFragment's four injected fields from Provider instances given at construction.
 * injectMembers sets all four in one pass, while each static inject method sets a single field
 * from the provider passed to it. Every call asks the provider for a value, so whether instances
 * are shared depends on how each provider is scoped.
 */
package apploading.android.app.screens.home.user.profile;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.dialogs.DialogManager;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfilePresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<LiteralsDatasource> literalsDatasourceProvider, Provider<DialogManager> dialogManagerProvider) {  
      this.presenterProvider = presenterProvider;
      this.progressDialogProvider = progressDialogProvider;
      this.literalsDatasourceProvider = literalsDatasourceProvider;
      this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory.
   */
  public static MembersInjector<ProfileFragment> create(Provider<ProfilePresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<LiteralsDatasource> literalsDatasourceProvider, Provider<DialogManager> dialogManagerProvider) {  
      return new ProfileFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider, dialogManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are package-private, which lets this class in the same package assign them
    // directly.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
  }

  /**
   * Each static helper sets one field and leaves the other three untouched.
   */
  public static void injectPresenter(ProfileFragment instance, Provider<ProfilePresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(ProfileFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {  
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(ProfileFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDialogManager(ProfileFragment instance, Provider<DialogManager> dialogManagerProvider) {  
    instance.dialogManager = dialogManagerProvider.get();
  }
}

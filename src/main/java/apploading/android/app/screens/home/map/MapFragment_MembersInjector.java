/*
 * Fills MapFragment's four injected fields from Dagger providers. injectMembers takes a value from
 * every provider on each call, while the static inject methods each set one field from one
 * provider. Whether those values are shared or new each time depends on how each provider is
 * scoped.
 */
package apploading.android.app.screens.home.map;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.dialogs.DialogManager;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * One provider per injected field of MapFragment, all fixed at construction.
   */
  private final Provider<MapPresenter> presenterProvider;

  private final Provider<CustomProgressDialog> progressDialogProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  public MapFragment_MembersInjector(
      Provider<MapPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Static factory that wraps the four providers in a new injector.
   */
  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> presenterProvider,
      Provider<CustomProgressDialog> progressDialogProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new MapFragment_MembersInjector(
        presenterProvider,
        progressDialogProvider,
        literalsDatasourceProvider,
        dialogManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // A null target is rejected with an exception before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets the value returned by its provider's get call at injection time.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.dialogManager = dialogManagerProvider.get();
  }

  /**
   * Sets just the presenter field, leaving the other three untouched.
   */
  public static void injectPresenter(MapFragment instance, Provider<MapPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(
      MapFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(
      MapFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDialogManager(
      MapFragment instance, Provider<DialogManager> dialogManagerProvider) {
    instance.dialogManager = dialogManagerProvider.get();
  }
}

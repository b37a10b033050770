/*
 * Fills HomeActivity's three @Inject fields (activity context owner, literals source, presenter)
 * from Dagger providers. Each injection calls get on every provider, so unscoped bindings hand the
 * activity fresh instances. create is the static entry that wraps the three providers; the static
 * inject methods set one field each. HomeActivity reaches this through component.inject in
 * onCreate.
 */
package apploading.android.app.screens.home;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ActivityContextOwner> activityContextOwnerProvider;

  private final Provider<LiteralsDatasource> literalsDatasourceProvider;

  private final Provider<HomePresenter> presenterProvider;

  public HomeActivity_MembersInjector(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<HomePresenter> presenterProvider) {
    this.activityContextOwnerProvider = activityContextOwnerProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<ActivityContextOwner> activityContextOwnerProvider,
      Provider<LiteralsDatasource> literalsDatasourceProvider,
      Provider<HomePresenter> presenterProvider) {
    return new HomeActivity_MembersInjector(
        activityContextOwnerProvider, literalsDatasourceProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null target fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activityContextOwner = activityContextOwnerProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.presenter = presenterProvider.get();
  }

  public static void injectActivityContextOwner(
      HomeActivity instance, Provider<ActivityContextOwner> activityContextOwnerProvider) {
    // Sets only this field, leaving the other injected fields untouched.
    instance.activityContextOwner = activityContextOwnerProvider.get();
  }

  public static void injectLiteralsDatasource(
      HomeActivity instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectPresenter(
      HomeActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Builds NotificationsPresenter instances for injection. Each get() call pulls a context, a
 * notifications interactor and a datastore from the providers, constructs a new presenter with
 * them, and then runs the members injector over it before returning it, so any field injection
 * happens after construction. create() is a static shorthand for the constructor with the same
 * four arguments.
 */
package apploading.android.app.screens.home.notifications;

import android.content.Context;

import apploading.android.app.api.interactor.GetNotifications;
import apploading.android.app.store.Datastore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NotificationsPresenter_Factory implements Factory<NotificationsPresenter> {
  private final MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<GetNotifications> getNotificationsProvider;

  private final Provider<Datastore> datastoreProvider;

  /**
   * Providers are stored but not called here, so dependencies are resolved only when get() runs.
   */
  public NotificationsPresenter_Factory(
      MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<Datastore> datastoreProvider) {
    this.notificationsPresenterMembersInjector = notificationsPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.getNotificationsProvider = getNotificationsProvider;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public NotificationsPresenter get() {
    // No instance is cached here, and each call constructs a new presenter.
    return MembersInjectors.injectMembers(
        notificationsPresenterMembersInjector,
        new NotificationsPresenter(
            contextProvider.get(), getNotificationsProvider.get(), datastoreProvider.get()));
  }

  public static Factory<NotificationsPresenter> create(
      MembersInjector<NotificationsPresenter> notificationsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<GetNotifications> getNotificationsProvider,
      Provider<Datastore> datastoreProvider) {
    return new NotificationsPresenter_Factory(
        notificationsPresenterMembersInjector,
        contextProvider,
        getNotificationsProvider,
        datastoreProvider);
  }
}

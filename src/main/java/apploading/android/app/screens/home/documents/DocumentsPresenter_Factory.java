/*
 * Builds DocumentsPresenter instances for Dagger. get first calls the constructor with one
 * ScreenDirector and one Context taken from their providers. It then runs the members injector on
 * the new object and returns it. create only wraps its three arguments in a new factory.
 */
package apploading.android.app.screens.home.documents;

import android.content.Context;

import apploading.android.director.ScreenDirector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DocumentsPresenter_Factory implements Factory<DocumentsPresenter> {
  private final MembersInjector<DocumentsPresenter> documentsPresenterMembersInjector;

  private final Provider<ScreenDirector> screenDirectorProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers are stored rather than called, so each get call pulls its own values from them.
   */
  public DocumentsPresenter_Factory(
      MembersInjector<DocumentsPresenter> documentsPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Context> contextProvider) {  
    this.documentsPresenterMembersInjector = documentsPresenterMembersInjector;
    this.screenDirectorProvider = screenDirectorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentsPresenter get() {  
    // Constructor injection happens first, and then the members injector handles any injected
    // fields or methods. MembersInjectors.injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        documentsPresenterMembersInjector,
        new DocumentsPresenter(screenDirectorProvider.get(), contextProvider.get()));
  }

  public static Factory<DocumentsPresenter> create(
      MembersInjector<DocumentsPresenter> documentsPresenterMembersInjector,
      Provider<ScreenDirector> screenDirectorProvider,
      Provider<Context> contextProvider) {  
      return new DocumentsPresenter_Factory(documentsPresenterMembersInjector, screenDirectorProvider, contextProvider);
  }
}

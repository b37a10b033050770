/*
 * Fills DocumentsFragment's four injected fields from Dagger providers. injectMembers rejects a
 * null fragment, then takes one value from each provider and writes it straight into the matching
 * field. That works because the fields are package-private and this class is in the same package.
 * Each static inject method sets a single field from its own provider. Whether a provider hands
 * out a new or a shared instance depends on how it is bound.
 */
package apploading.android.app.screens.home.documents;

import apploading.android.app.literals.LiteralsDatasource;
import apploading.android.app.store.Datastore;
import apploading.android.widget.CustomProgressDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentsFragment_MembersInjector implements MembersInjector<DocumentsFragment> {
    private final Provider<DocumentsPresenter> presenterProvider;

    private final Provider<CustomProgressDialog> progressDialogProvider;

    private final Provider<LiteralsDatasource> literalsDatasourceProvider;

    private final Provider<Datastore> datastoreProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until injectMembers
     * or a static inject method runs.
     */
    public DocumentsFragment_MembersInjector(
        Provider<DocumentsPresenter> presenterProvider,
        Provider<CustomProgressDialog> progressDialogProvider,
        Provider<LiteralsDatasource> literalsDatasourceProvider,
        Provider<Datastore> datastoreProvider) {  
    this.presenterProvider = presenterProvider;
    this.progressDialogProvider = progressDialogProvider;
    this.literalsDatasourceProvider = literalsDatasourceProvider;
    this.datastoreProvider = datastoreProvider;
  }

  public static MembersInjector<DocumentsFragment> create(Provider<DocumentsPresenter> presenterProvider, Provider<CustomProgressDialog> progressDialogProvider, Provider<LiteralsDatasource> literalsDatasourceProvider, Provider<Datastore> datastoreProvider) {  
      return new DocumentsFragment_MembersInjector(presenterProvider, progressDialogProvider, literalsDatasourceProvider, datastoreProvider);
  }

  @Override
  public void injectMembers(DocumentsFragment instance) {  
    // Fails early with a clear message instead of a bare null dereference on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in declaration order, and each provider is asked exactly once per
    // injection.
    instance.presenter = presenterProvider.get();
    instance.progressDialog = progressDialogProvider.get();
    instance.literalsDatasource = literalsDatasourceProvider.get();
    instance.datastore = datastoreProvider.get();
  }

  public static void injectPresenter(DocumentsFragment instance, Provider<DocumentsPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }

  public static void injectProgressDialog(DocumentsFragment instance, Provider<CustomProgressDialog> progressDialogProvider) {  
    instance.progressDialog = progressDialogProvider.get();
  }

  public static void injectLiteralsDatasource(DocumentsFragment instance, Provider<LiteralsDatasource> literalsDatasourceProvider) {  
    instance.literalsDatasource = literalsDatasourceProvider.get();
  }

  public static void injectDatastore(DocumentsFragment instance, Provider<Datastore> datastoreProvider) {  
    instance.datastore = datastoreProvider.get();
  }
}

/*
 * Lets Dagger build LiteralsDatasource. get constructs one from the Datastore provider's current
 * value and runs the members injector on it. create wraps both dependencies in a factory.
 */
package apploading.android.app.literals;

import apploading.android.app.store.Datastore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiteralsDatasource_Factory implements Factory<LiteralsDatasource> {
    private final MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector;

    private final Provider<Datastore> datastoreProvider;

    public LiteralsDatasource_Factory(
            MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector,
            Provider<Datastore> datastoreProvider) {
        this.literalsDatasourceMembersInjector = literalsDatasourceMembersInjector;
        this.datastoreProvider = datastoreProvider;
    }

    /**
     * Each call builds a new datasource, yet all of them share the same static literals cache.
     */
    @Override
    public LiteralsDatasource get() {
        return MembersInjectors.injectMembers(
                literalsDatasourceMembersInjector, new LiteralsDatasource(datastoreProvider.get()));
    }

    /**
     * Keeps the providers unresolved, so the Datastore is fetched only when get runs.
     */
    public static Factory<LiteralsDatasource> create(
            MembersInjector<LiteralsDatasource> literalsDatasourceMembersInjector,
            Provider<Datastore> datastoreProvider) {
        return new LiteralsDatasource_Factory(literalsDatasourceMembersInjector, datastoreProvider);
    }
}

/*
 * Serves the app's Literals from a cache shared by every instance and backed by a Datastore, so
 * reads after the first skip the store.
 */
package apploading.android.app.literals;

import apploading.android.app.store.Datastore;
import apploading.android.base.datasource.BaseDatasource;
import apploading.domain.Literals;

import javax.inject.Inject;

public class LiteralsDatasource extends BaseDatasource<Literals> {

    private Datastore datastore;
    private static Literals literals;

    @Inject
    public LiteralsDatasource(Datastore store) {
        this.datastore = store;
    }

    /**
     * Never returns null. If the store holds nothing, an empty Literals is cached and returned
     * until the cache is cleared.
     */
    @Override
    public Literals load() {
        if (literals != null) {
            return literals;
        }

        // Load once from the datastore and keep it in the shared cache
        literals = datastore.literals().get();

        if (literals == null) {
            literals = new Literals();
        }

        return literals;
    }

    /**
     * Writes only to the store. The static cache keeps its old value until clearLiteralsCache.
     */
    @Override
    public void save(Literals literals) {
        datastore.literals().put(literals);
    }

    public void clearLiteralsCache() {
        literals = null;
    }

}

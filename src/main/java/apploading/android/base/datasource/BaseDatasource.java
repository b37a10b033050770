package apploading.android.base.datasource;

/**
 * Loads and saves one kind of data.
 *
 * @param <T> the data kept
 */
public abstract class BaseDatasource<T> {

    /**
     * T is both what load returns and what save takes.
     */
    public abstract T load();

    public abstract void save(T data);
}

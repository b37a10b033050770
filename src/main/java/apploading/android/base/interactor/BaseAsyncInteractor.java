package apploading.android.base.interactor;

import retrofit2.Callback;

/**
 * Base class for interactors that run one asynchronous request and hand its result to the callback.
 *
 * @param <T> the response object
 * @param <A> the arguments of the request
 */
public abstract class BaseAsyncInteractor<T, A> {

    /**
     * The result arrives later through the callback, not by the time execute returns.
     */
    public abstract void execute(A arguments, Callback<T> callback);
}

/*
 * Supplies DoGetLiterals to Dagger. It keeps one provider per constructor argument plus a members
 * injector. Each get call builds a new object from the providers' current values, then lets the
 * injector run on it. The static create method is how a component wires the providers in.
 */
package apploading.android.app.literals;

import android.content.Context;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.director.ActivityContextOwner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DoGetLiterals_Factory implements Factory<DoGetLiterals> {
    /**
     * Applied in get after the constructor returns, so member injection always sees a fully
     * constructed object.
     */
    private final MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<LiteralsDatasource> datasourceProvider;

    private final Provider<Context> contextProvider;

    private final Provider<RequestManager> requestManagerProvider;

    private final Provider<ActivityContextOwner> activityContextOwnerProvider;

    public DoGetLiterals_Factory(
            MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<LiteralsDatasource> datasourceProvider,
            Provider<Context> contextProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<ActivityContextOwner> activityContextOwnerProvider) {
        this.doGetLiteralsMembersInjector = doGetLiteralsMembersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.datasourceProvider = datasourceProvider;
        this.contextProvider = contextProvider;
        this.requestManagerProvider = requestManagerProvider;
        this.activityContextOwnerProvider = activityContextOwnerProvider;
    }

    /**
     * Asks every provider once, in constructor order, so each call yields a new DoGetLiterals.
     * Nothing here caches the result, and a provider that throws stops the construction.
     */
    @Override
    public DoGetLiterals get() {
        return MembersInjectors.injectMembers(
                doGetLiteralsMembersInjector,
                new DoGetLiterals(
                        apiServiceProvider.get(),
                        datasourceProvider.get(),
                        contextProvider.get(),
                        requestManagerProvider.get(),
                        activityContextOwnerProvider.get()));
    }

    /**
     * Equivalent to the constructor. The providers are stored, not resolved, so no dependency is
     * fetched until get runs.
     */
    public static Factory<DoGetLiterals> create(
            MembersInjector<DoGetLiterals> doGetLiteralsMembersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<LiteralsDatasource> datasourceProvider,
            Provider<Context> contextProvider,
            Provider<RequestManager> requestManagerProvider,
            Provider<ActivityContextOwner> activityContextOwnerProvider) {
        return new DoGetLiterals_Factory(
                doGetLiteralsMembersInjector,
                apiServiceProvider,
                datasourceProvider,
                contextProvider,
                requestManagerProvider,
                activityContextOwnerProvider);
    }
}

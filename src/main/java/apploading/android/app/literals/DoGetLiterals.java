/*
 * Fetches the app's text literals from the API through the base async interactor. It can also fill
 * the literals store from a bundled JSON asset, so text is available without a network call.
 */
package apploading.android.app.literals;

import android.content.Context;

import apploading.android.app.api.ApiService;
import apploading.android.app.api.RequestManager;
import apploading.android.app.api.interactor.CustomBaseAsyncInteractor;
import apploading.android.director.ActivityContextOwner;
import apploading.android.utils.JSONUtils;
import apploading.domain.Literals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Inject;

import retrofit2.Callback;

public class DoGetLiterals extends CustomBaseAsyncInteractor<Literals, String> {

    private LiteralsDatasource datasource;
    private Context context;

    @Inject
    public DoGetLiterals(ApiService apiService,
                         LiteralsDatasource datasource,
                         Context context,
                         RequestManager requestManager,
                         ActivityContextOwner requester ) {
        super(apiService, requestManager, requester);
        this.datasource = datasource;
        this.context = context;
    }

    /**
     * Base setup runs before the call is enqueued. The "en" literals arrive through
     * customCallback, a base-class member, not through the callback argument directly.
     */
    @Override
    public void execute(String request, Callback<Literals> callback) {
        super.execute(request, callback);
        apiService.getLiterals("en").enqueue(customCallback);
    }

    /**
     * Gson's null-serializing and pretty-printing options only shape output, so parsing here works
     * as with a plain Gson. A load that has already cached literals keeps returning them until
     * clearLiteralsCache runs.
     */
    public void getMockLiterals() {
        Gson gson = new GsonBuilder().serializeNulls().setPrettyPrinting().create();
        String messages = JSONUtils.loadJSONFromAsset(context, "mock/literals_mock.json");
        Literals literals = gson.fromJson(messages, Literals.class);
        datasource.save(literals);
    }

}

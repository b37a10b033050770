/*
 * Moves WebViewActivity's url between intents, bundles and the activity field, always under the
 * key "url". The Builder packs it into an intent that launches the activity, bind reads it back,
 * and pack writes it out.
 */
package apploading.android.app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public final class WebViewActivityAutoBundle {
    @NonNull
    public static Builder builder(@NonNull String url) {
        return new Builder(url);
    }

    /**
     * An intent without extras is skipped silently, leaving url unset. An extras bundle that lacks
     * the key throws instead.
     */
    public static void bind(@NonNull WebViewActivity target, @NonNull Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            bind(target, extras);
        }
    }

    /**
     * Only the key's presence is checked, so a key mapped to null still sets url to null.
     */
    public static void bind(@NonNull WebViewActivity target, @NonNull Bundle bundle) {
        final String url_ = "url";
        if (!bundle.containsKey(url_)) {
            throw new IllegalStateException("url is required, but not found in the bundle.");
        }
        target.url = bundle.getString(url_);
    }

    public static void pack(@NonNull WebViewActivity target, @NonNull Bundle bundle) {
        if (target.url == null) {
            throw new IllegalStateException("url must not be null.");
        }
        bundle.putString("url", target.url);
    }

    public static final class Builder {
        private final Bundle args = new Bundle();

        public Builder(@NonNull String url) {
            args.putString("url", url);
        }

        @NonNull
        public Intent build(@NonNull Context context) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtras(args);
            return intent;
        }

        /**
         * Adds the url to an intent the caller built, keeping that intent's target and other
         * extras.
         */
        @NonNull
        public Intent build(@NonNull Intent intent) {
            intent.putExtras(args);
            return intent;
        }

        @NonNull
        public Bundle bundle() {
            return args;
        }
    }
}

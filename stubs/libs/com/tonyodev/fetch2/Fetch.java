// Stand-in for fetch2 (not served): downloads each enqueued request on background threads, with the
// configuration's downloader, and tells the listeners on the main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface Fetch {

    Fetch enqueue(Request request, Func<Request> func, Func<Error> func2);

    Fetch addListener(FetchListener listener);

    final class Impl implements Fetch {
        private final FetchConfiguration configuration;
        private final ExecutorService executor;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

        private Impl(FetchConfiguration configuration) {
            this.configuration = configuration;
            this.executor = Executors.newFixedThreadPool(configuration.concurrentLimit);
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Impl(configuration);
        }

        @Override
        public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
            Download download = new Download(request);
            mainHandler.post(() -> {
                func.call(request);
                for (FetchListener listener : listeners) listener.onQueued(download, false);
            });
            // Listeners hear only onQueued, onCompleted and onError here, while fetch2 also
            // reports adding, start and progress.
            executor.execute(() -> {
                try {
                    configuration.downloader.download(request.getUrl(), new File(request.getFile()));
                    mainHandler.post(() -> {
                        for (FetchListener listener : listeners) listener.onCompleted(download);
                    });
                } catch (Exception e) {
                    Error error = new Error(e);
                    mainHandler.post(() -> {
                        for (FetchListener listener : listeners) listener.onError(download, error, e);
                    });
                }
            });
            return this;
        }

        @Override
        public Fetch addListener(FetchListener listener) {
            listeners.add(listener);
            return this;
        }
    }
}

// Stand-in for fetch2 (not served): how many downloads run at once, and what downloads them.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2core.Downloader;

public class FetchConfiguration {
    final int concurrentLimit;
    final Downloader downloader;

    private FetchConfiguration(int concurrentLimit, Downloader downloader) {
        this.concurrentLimit = concurrentLimit;
        this.downloader = downloader;
    }

    public static class Builder {
        private int concurrentLimit = 1;
        /**
         * No downloader is set by default here, unlike fetch2, which falls back to its own HTTP
         * downloader.
         */
        private Downloader downloader;

        public Builder(Context context) {
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            concurrentLimit = limit;
            return this;
        }

        public Builder setHttpDownloader(Downloader downloader) {
            this.downloader = downloader;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(concurrentLimit, downloader);
        }
    }
}

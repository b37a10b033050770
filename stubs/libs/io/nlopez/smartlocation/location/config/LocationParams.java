// Stand-in for smartlocation (not served): how often positions are wanted.
package io.nlopez.smartlocation.location.config;

public class LocationParams {
    /**
     * Keeps only the interval; the library's params also carry accuracy and distance.
     */
    public static final LocationParams NAVIGATION = new Builder().setInterval(500).build();

    private final long interval;

    private LocationParams(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public static class Builder {
        private long interval;

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public LocationParams build() {
            return new LocationParams(interval);
        }
    }
}

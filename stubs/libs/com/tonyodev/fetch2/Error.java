// Stand-in for fetch2 (not served): why a download failed.
package com.tonyodev.fetch2;

public final class Error {
    private final Throwable throwable;

    Error(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "Error(" + throwable + ")";
    }
}

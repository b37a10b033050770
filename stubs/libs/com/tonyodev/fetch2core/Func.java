// Stand-in for fetch2core (not served): a callback with one value.
package com.tonyodev.fetch2core;

public interface Func<T> {
    void call(T result);
}

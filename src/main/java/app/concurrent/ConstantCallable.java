/*
 * Wraps a fixed value as a Callable whose call returns that same stored reference on every
 * invocation.
 */
package app.concurrent;

import java.util.concurrent.Callable;

public final class ConstantCallable<T, U> implements Callable<U> {
    public final U value;

    public ConstantCallable(U value) {
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public U call() {
        return this.value;
    }
}

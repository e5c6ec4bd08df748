/*
 * Adapts a Kotlin no-argument function to Runnable, so it can go wherever a Runnable is taken; the
 * function's Unit result is dropped.
 */
package app.ads.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs a Kotlin function as a Runnable.
 */
public final class FunctionRunnable implements Runnable {
    public final Function0<Unit> function;

    public FunctionRunnable(final Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}

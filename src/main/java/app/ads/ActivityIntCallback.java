/*
 * Adapts a ShowSleepTimerDialog into a one-argument Kotlin function that hands each integer it
 * receives to MainActivity together with the dialog's activity.
 */
package app.ads;

import dev.rahul.thakur4.unwind.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Arity-one Kotlin function that forwards each result to MainActivity.onIntResult with
 * host.activity.
 */
public final class ActivityIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ShowSleepTimerDialog host;

    public ActivityIntCallback(final ShowSleepTimerDialog host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(final Integer integer) {
        // Unboxing here means a null argument throws NullPointerException before MainActivity is
        // reached.
        final int i = integer;
        MainActivity.onIntResult(host.activity, i);
        return Unit.INSTANCE;
    }
}

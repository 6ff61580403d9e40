/*
 * A Kotlin suspend lambda that releases a captured TextRecognizer. invoke builds a fresh copy
 * through create, runs its body once and returns Unit. The body first rethrows any failed result
 * it is resumed with, and only then releases the recognizer.
 */
package app.events;

import com.google.android.gms.vision.text.TextRecognizer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CacheClearCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextRecognizer $cache;

    public CacheClearCoroutine(final TextRecognizer $cache, final Continuation continuation) {
        super(2, continuation);
        this.$cache = $cache;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new CacheClearCoroutine(this.$cache, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The first argument is cast to CoroutineScope, so any other non-null type throws
        // ClassCastException here.
        CacheClearCoroutine coroutine = (CacheClearCoroutine) this.create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failure result rethrows here, before release() runs.
        ResultKt.throwOnFailure(o);
        // Any exception from release() is swallowed, so the body always returns unit.
        try {
            this.$cache.release();
        }
        catch (final Exception ex) {}
        return Unit.INSTANCE;
    }
}

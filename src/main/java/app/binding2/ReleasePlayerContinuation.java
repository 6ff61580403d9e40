/*
 * Coroutine body that releases SpeechActivity's mediaPlayer. invoke builds a fresh instance from
 * its arguments and runs invokeSuspend directly; with no suspension point, the body finishes
 * within that one call and returns Unit.
 */
package app.binding2;

import android.media.MediaPlayer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import runtime.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ReleasePlayerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechActivity this$0;

    public ReleasePlayerContinuation(SpeechActivity translateActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = translateActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance tied to the given continuation; only the activity
        // reference is carried over.
        return new ReleasePlayerContinuation(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleasePlayerContinuation continuation = (ReleasePlayerContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            SpeechActivity translateActivity = this.this$0;
            MediaPlayer mediaPlayer = translateActivity.mediaPlayer;
            // An unset player throws here, but the catch absorbs it, as it does any error from
            // release, so this part never propagates an exception.
            if (mediaPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerInput");
                throw null;
            }
            mediaPlayer.release();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}

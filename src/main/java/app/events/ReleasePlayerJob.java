/*
 * Coroutine body, written as a Kotlin suspend lambda over a scope, that releases one MediaPlayer.
 * create copies the lambda with a new continuation. invoke casts its arguments, builds such a copy
 * and runs invokeSuspend, which finishes in a single step with no suspension point.
 */
package app.events;

import android.media.MediaPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleasePlayerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaPlayer $player;

    public ReleasePlayerJob(MediaPlayer mediaPlayer, Continuation completion) {
        // An arity of 2 counts the scope and the continuation that invoke receives.
        super(2, completion);
        this.$player = mediaPlayer;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ReleasePlayerJob(this.$player, completion);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failure result, before the player is touched.
        ResultKt.throwOnFailure(obj);
        // Any exception from release() is swallowed, so this job always returns Unit.INSTANCE.
        try {
            this.$player.release();
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }
}

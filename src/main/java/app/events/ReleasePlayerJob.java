package app.events;

import android.media.MediaPlayer;

/**
 * Job that releases one MediaPlayer; create() builds a fresh copy for each new completion, keeping
 * the same player.
 */
public final class ReleasePlayerJob extends bc.g_2 implements fc.p_2 {
    public final MediaPlayer $player;

    public ReleasePlayerJob(MediaPlayer mediaPlayer, zb.e_2 completion) {
        super(2, completion);
        this.$player = mediaPlayer;
    }

    @Override
    public final zb.e_2 create(Object obj, zb.e_2 completion) {
        return new ReleasePlayerJob(this.$player, completion);
    }

    @Override // fc.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerJob) create((pc.y_2) obj, (zb.e_2) obj2)).invokeSuspend(wb.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b6.b_2.L(obj);
        // Any exception from release() is swallowed, so this job always returns wb.i_2.a.
        try {
            this.$player.release();
        } catch (Exception unused) {
        }
        return wb.i_2.a;
    }
}

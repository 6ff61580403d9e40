package app.events;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final b.r_2 owner;

    public StoreProvider(b.r_2 owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Both kinds return owner.i(), so kind has no effect.
     */
    public final i1.c_2 getExtras() {
        if (this.kind != 0) {
            b.r_2 ar2Owner = this.owner;
            return ar2Owner.i();
        } else {
            b.r_2 j2Owner = this.owner;
            return j2Owner.i();
        }
    }

    @Override // Function0
    public final Object invoke() {
        return getExtras();
    }
}

package app.callback;

/** nativead.AdCancelHandle under the name the banner classes use. */
public interface AdCancelHandle extends nativead.AdCancelHandle {
}

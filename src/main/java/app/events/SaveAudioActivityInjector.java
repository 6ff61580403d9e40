package app.events;

/** Injector of SaveAudioActivity, implemented by the activity component (ActivityComponent); the injection itself is the base's injectComponent(). */
public interface SaveAudioActivityInjector {
}

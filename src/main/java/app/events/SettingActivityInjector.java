package app.events;

/** Injector of SettingActivity, implemented by the activity component (ActivityComponent); the injection itself is the base's injectComponent(). */
public interface SettingActivityInjector {
}

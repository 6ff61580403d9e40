package app.provider;

/** Marks the app's hand-kept generated components (AppComponent, ServiceModule, ActivityComponent, BindingScope). */
public interface ComponentBinder extends a_2 {
}

package app.binding2;

/** The application component's graph: AppComponent and the injection of the application's fields. */
public interface AppGraph {
}

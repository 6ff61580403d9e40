package app.component;

/** Marks the application-wide component. */
public interface ApplicationMarker {
}

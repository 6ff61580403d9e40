package app.component;

/** Marks the activity-retained component (ServiceModule). */
public interface ServiceMarker {
}

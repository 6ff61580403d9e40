package app.component;

/** Entry point of the activity-retained component (ServiceModule). */
public interface ServiceEntry {
}

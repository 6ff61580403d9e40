package app.events;

/** Entry point of the activity component (ActivityComponent); it declares nothing of its own. */
public interface DialogEvents {
}

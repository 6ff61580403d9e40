package app.inject;

/** Marks the view-model component (BindingScope). */
public interface ComponentSpec {
}

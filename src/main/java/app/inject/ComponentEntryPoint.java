package app.inject;

/** Entry point that InjectedActivity looks up on its activity component (EntryPoints.get) to build its view-model factory. */
public interface ComponentEntryPoint {
}

package app.events;

/** The activity component as PremiumBaseActivity reads it from generatedComponent(). */
public interface ComponentHost {
}

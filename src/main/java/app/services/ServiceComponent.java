package app.services;

/** The activity-retained component: ServiceModule, kept across configuration changes in RetainedComponentViewModel. */
public interface ServiceComponent {
}

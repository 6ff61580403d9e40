package callbacks;

/**
 * What FeedbackActivity's base hands out as its component (getComponentHolder()); the object is a
 * core.AppComponent.
 */
public interface FeedbackComponentHolder {
}

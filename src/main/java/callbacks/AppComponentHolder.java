package callbacks;

/**
 * What AppLanguageActivity's base hands out as its component (getComponentHolder()); the object is
 * a core.AppComponent.
 */
public interface AppComponentHolder {
}

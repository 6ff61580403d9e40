package app.provider;

import dagger.hilt.internal.GeneratedComponent;

/** A generated component: what ViewBindingFactory takes as the source of an activity binding (ActivityComponent) or of the view model (BindingScope). */
public interface a_2 extends GeneratedComponent {
}

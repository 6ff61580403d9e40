/*
 * Holds one ViewBindingFactory, built from the app component and this scope with the numbers 0 and
 * 1, and not wrapped by DoubleCheck.
 */
package app.binding2;

import app.inject.ComponentSpec;
import app.provider.ComponentBinder;

public final class BindingScope implements ComponentSpec, ComponentBinder {
  public final ViewBindingFactory pageBinding;

  public BindingScope(AppComponent appComponentParam, ServiceModule serviceModuleParam) {
    this.pageBinding = new ViewBindingFactory(appComponentParam, this, 0, 1);
  }
}

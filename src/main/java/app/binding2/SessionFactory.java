package app.binding2;

import app.di.InstanceProvider;
import app.inject.Session;

/**
 * Returns a new Session on every get(); ServiceModule wraps it in SingletonProvider.
 */
public final class SessionFactory implements InstanceProvider {
  @Override
  public final Object get() {
    return new Session();
  }
}

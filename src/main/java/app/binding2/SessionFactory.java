package app.binding2;

import javax.inject.Provider;
import app.inject.Session;

/**
 * Returns a new Session on every get(); ServiceModule wraps it in DoubleCheck.provider.
 */
public final class SessionFactory implements Provider {
  @Override
  public final Object get() {
    return new Session();
  }
}

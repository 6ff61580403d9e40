package app.binding2;

import app.component.ServiceEntry;
import app.component.ServiceMarker;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.provider.ComponentBinder;
import app.services.ServiceComponent;

/**
 * Service-level bindings on top of AppComponent. Its only own binding is the Session from
 * SessionFactory, wrapped by DoubleCheck.provider.
 */
public final class ServiceModule implements ServiceComponent, ServiceMarker, ServiceEntry, ComponentBinder {
  public final ServiceModule self = this;

  public final AppComponent appComponent;

  public final Provider sessionProvider;

  public ServiceModule(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sessionProvider = DoubleCheck.provider(new SessionFactory());
  }
}

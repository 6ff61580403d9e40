package app.binding2;

import app.component.ServiceEntry;
import app.component.ServiceMarker;
import app.di.InstanceProvider;
import app.di.SingletonProvider;
import app.provider.ComponentBinder;
import app.services.ServiceComponent;

/**
 * Service-level bindings on top of AppComponent. Its only own binding is the Session from
 * SessionFactory, wrapped by SingletonProvider.of.
 */
public final class ServiceModule implements ServiceComponent, ServiceMarker, ServiceEntry, ComponentBinder {
  public final ServiceModule self = this;

  public final AppComponent appComponent;

  public final InstanceProvider sessionProvider;

  public ServiceModule(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.sessionProvider = SingletonProvider.of(new SessionFactory());
  }
}

package analytics;

import android.os.Bundle;

import b9.u_2;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.r1_2;

import g.x_2;

import ga.h_2;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

import p7.t_2;

import analytics.b_2;

import w4.p_2;

/**
 * Sends validated events to the measurement API and registers listeners for the "fiam" and "clx"
 * origins.
 */
public final class EventLogger implements b_2 {

  public static volatile EventLogger instance;

  /** App measurement API object that enables event logging. */
  public final x_2 connector;

  /** Registered listener objects, keyed by origin. */
  public final ConcurrentHashMap listeners;

  public EventLogger(x_2 connector) {
    h_2.l(connector);
    this.connector = connector;
    this.listeners = new ConcurrentHashMap<>();
  }

  /** Logs an event when origin, name and parameters pass validation. */
  public final void a(String origin, String name, Bundle bundle) {
    // All three checks must pass; otherwise the event is dropped without any error.
    if (w7.a_2.d(origin) && w7.a_2.a(name, bundle) && w7.a_2.c(origin, name, bundle)) {
      // Only clx _ae events get _r set to 1, and this writes into the caller's bundle.
      if ("clx".equals(origin) && "_ae".equals(name)) {
        bundle.putLong("_r", 1);
      }
      h1_2 measurement = (h1_2) this.connector.B;
      // getClass() throws NullPointerException here if the measurement object is null.
      measurement.getClass();
      measurement.f(new r1_2(measurement, origin, name, bundle, true));
    }
  }

  /** Registers a listener for the given origin; returns null if none could be registered. */
  public final p_2 b(
      p_2 listener, String origin) {
    Object listenerObj;
    if (w7.a_2.d(origin)) {
      // Registration proceeds only when the origin has no listener yet. An empty origin passes
      // this check but matches neither known origin, so it gets null.
      if (origin.isEmpty() || !this.listeners.containsKey(origin) || this.listeners.get(origin) == null) {
        if ("fiam".equals(origin)) {

          u_2 dep = new u_2();
          listenerObj = dep;

          dep.b = listener;

          dep.c = this.connector;

          w7.c_2 eventListener =
              new w7.c_2(0, listenerObj);

          dep.d = eventListener;
          // The listener is attached to the connector before being stored in the map.
          this.connector.n(eventListener);

          dep.a = new HashSet<>();
        } else if ("clx".equals(origin)) {

          t_2 helper =
              new t_2();
          listenerObj = helper;

          helper.A = listener;

          helper.B = this.connector;

          w7.c_2 eventListener =
              new w7.c_2(1, listenerObj);

          helper.C = eventListener;
          this.connector.n(eventListener);
        } else {
          listenerObj = null;
        }
        if (listenerObj != null) {
          this.listeners.put(origin, listenerObj);
          return new p_2(this, origin, 26);
        }
        return null;
      }
      return null;
    } else {
      return null;
    }
  }
}

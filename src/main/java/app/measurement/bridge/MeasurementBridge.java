/*
 * Implements j6_2 by forwarding every call to the single h1_2 service it wraps. Some methods
 * return the service's answer directly. The void methods wrap their arguments in a new n1_2, r1_2,
 * i1_2 or k1_2 object bound to the service and pass it to service.f. The four String getters call
 * e_2.i with a fresh s0_2, then pass that result with String.class to s0_2.f1 and cast the return
 * value.
 */
package app.measurement.bridge;

import android.os.Bundle;

import androidx.appcompat.view.menu.e_2;

import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s0_2;

import java.util.List;
import java.util.Map;

import v5.j6_2;

public final class MeasurementBridge implements j6_2 {
    public final h1_2 measurementService;

    public MeasurementBridge(h1_2 measurementService) {
        this.measurementService = measurementService;
    }

    @Override
    public final void C(String value) {
        h1_2 service = this.measurementService;
        // getClass() is called only for its side effect: a null service throws
        // NullPointerException here, before any object is built.
        service.getClass();
        // C and y pass the same value to n1_2 and differ only in its last argument, 1 here and 0
        // in y.
        service.f(new n1_2(service, value, 1));
    }

    @Override
    public final List a(String first, String second) {
        return this.measurementService.d(first, second);
    }

    @Override
    public final Map b(String first, String second, boolean flag) {
        return this.measurementService.e(first, second, flag);
    }

    @Override
    public final void c(String first, String second, Bundle bundle) {
        h1_2 service = this.measurementService;
        service.getClass();
        // c builds r1_2 with true as its last argument, while i builds k1_2 with 1.
        service.f(new r1_2(service, first, second, bundle, true));
    }

    @Override
    public final long d() {
        return this.measurementService.b();
    }

    @Override
    public final String e() {
        h1_2 service = this.measurementService;
        service.getClass();
        // e passes 0 with 50L, while f, g and h pass 4, 2 and 1 with 500L.
        return (String) s0_2.f1(e_2.i(service, new s0_2(), 0, 50L), String.class);
    }

    @Override
    public final String f() {
        h1_2 service = this.measurementService;
        service.getClass();
        return (String) s0_2.f1(e_2.i(service, new s0_2(), 4, 500L), String.class);
    }

    @Override
    public final String g() {
        h1_2 service = this.measurementService;
        service.getClass();
        return (String) s0_2.f1(e_2.i(service, new s0_2(), 2, 500L), String.class);
    }

    @Override
    public final void g0(Bundle bundle) {
        h1_2 service = this.measurementService;
        service.getClass();
        service.f(new i1_2(service, bundle, 0));
    }

    @Override
    public final String h() {
        h1_2 service = this.measurementService;
        service.getClass();
        return (String) s0_2.f1(e_2.i(service, new s0_2(), 1, 500L), String.class);
    }

    @Override
    public final void i(String first, String second, Bundle bundle) {
        h1_2 service = this.measurementService;
        service.getClass();
        service.f(new k1_2(service, first, second, bundle, 1));
    }

    @Override
    public final int m(String value) {
        return this.measurementService.a(value);
    }

    @Override
    public final void y(String value) {
        h1_2 service = this.measurementService;
        service.getClass();
        service.f(new n1_2(service, value, 0));
    }
}

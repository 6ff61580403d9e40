/*
 * Value object that pairs a Mutex with a Subscriber, which starts as null and can be set later;
 * equality, hashing and toString all cover both fields.
 */
package app.session;

import runtime.Intrinsics;

import sessions.Subscriber;

import sync.Mutex;
import sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    public Subscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Dependency)) return false;
        Dependency dep = (Dependency) other;
        if (!Intrinsics.areEqual(this.mutex, dep.mutex)) return false;
        return Intrinsics.areEqual(this.subscriber, dep.subscriber);
    }

    @Override
    public final int hashCode() {
        // Example: a mutex hashing to 5 with no subscriber gives 5 * 31 + 0 = 155; setting
        // subscriber changes the hash, because the subscriber is part of it.
        int result = this.mutex.hashCode() * 31;
        Subscriber current = this.subscriber;
        return result + (current == null ? 0 : current.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}

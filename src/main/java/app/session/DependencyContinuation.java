/*
 * Saved state for a suspended SessionDependencies.getSubscribers call: the L$ fields hold its
 * locals, result holds the value it resumes with, and label records its position.
 */
package app.session;

import coroutine.Continuation;

import coroutineimpl.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

import sync.Mutex;

public final class DependencyContinuation extends ContinuationImpl {
    public Map L$0;
    public Iterator L$1;
    public SubscriberName L$2;
    public Mutex L$3;
    public Map L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final SessionDependencies this$0;

    public DependencyContinuation(SessionDependencies this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before getSubscribers is entered again with this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSubscribers(this);
    }
}

/*
 * Suspend predicate that compares a newly observed StoreState with the one captured at
 * construction. It yields true only when the captured state is neither LoadingState nor
 * FailedState and the observed state is that very object.
 */
package app.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateUnchangedCheck extends SuspendLambda implements Function2 {
    public Object state;
    public final StoreState initialState;

    public StateUnchangedCheck(StoreState initialState, Continuation completion) {
        super(2, completion);
        this.initialState = initialState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance with the same initialState and the argument as state;
        // invoke then runs it at once with Unit.
        StateUnchangedCheck check = new StateUnchangedCheck(initialState, completion);
        check.state = value;
        return check;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateUnchangedCheck) create((StoreState) value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b6.b_2.L(result);
        StoreState current = (StoreState) state;
        StoreState initial = initialState;
        // This is a reference comparison, so an equal but separate StoreState object counts as
        // changed and gives false.
        return !(initial instanceof LoadingState) && !(initial instanceof FailedState) && current == initial;
    }
}

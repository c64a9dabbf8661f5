/*
 * Runs a one-step suspend lambda of three arguments whose work is the same for every stateIndex.
 * invoke casts its arguments and calls dispatchCase. dispatchCase hands stateIndex to
 * Concat.invokeSuspendCase, with anything outside 0 to 28 changed to 29. That call builds a fresh
 * StateDispatch with the caller's continuation and runs its invokeSuspend, which passes the result
 * to a_2.throwOnFailure and returns Unit. The instance that invoke is called on only supplies
 * stateIndex; its own continuation is not used on this path.
 */
package app.library;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.push.a_2;

/**
 * Function3 matches the arity 3 given to SuspendLambda in the constructor; invoke is the entry
 * point reached by a caller of the three-argument function.
 */
public final class StateDispatch extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    /**
     * Set once in the constructor and only read; it chooses the switch branch in all three
     * methods, and dispatchCase copies it, or 29 when out of range, into the next instance.
     */
    public final int stateIndex;

    /**
     * collector and cause are unused. Each branch starts a new StateDispatch and calls invokeSuspend, not
     * invoke, so this never recurses back into dispatchCase.
     */
    public final Object dispatchCase(kotlinx.coroutines.flow.FlowCollector collector, Throwable cause, Continuation continuation) {
        // Unit.INSTANCE is both the value passed on to invokeSuspend and the value returned, so
        // the caller gets Unit whenever nothing is thrown.
        Unit unit = Unit.INSTANCE;
        int labelIndex = this.stateIndex;
        // Trace for stateIndex 5: case 5 calls invokeSuspendCase(5, ...), which runs new
        // StateDispatch(5, continuation).invokeSuspend(Unit.INSTANCE) and lands in that instance's
        // case 5.
        switch (labelIndex) {
            // Cases 0 to 28 each pass their own index unchanged; only the literal differs between
            // them.
            case 0: { Concat.invokeSuspendCase(0, continuation, unit); break; }
            case 1: { Concat.invokeSuspendCase(1, continuation, unit); break; }
            case 2: { Concat.invokeSuspendCase(2, continuation, unit); break; }
            case 3: { Concat.invokeSuspendCase(3, continuation, unit); break; }
            case 4: { Concat.invokeSuspendCase(4, continuation, unit); break; }
            case 5: { Concat.invokeSuspendCase(5, continuation, unit); break; }
            case 6: { Concat.invokeSuspendCase(6, continuation, unit); break; }
            case 7: { Concat.invokeSuspendCase(7, continuation, unit); break; }
            case 8: { Concat.invokeSuspendCase(8, continuation, unit); break; }
            case 9: { Concat.invokeSuspendCase(9, continuation, unit); break; }
            case 10: { Concat.invokeSuspendCase(10, continuation, unit); break; }
            case 11: { Concat.invokeSuspendCase(11, continuation, unit); break; }
            case 12: { Concat.invokeSuspendCase(12, continuation, unit); break; }
            case 13: { Concat.invokeSuspendCase(13, continuation, unit); break; }
            case 14: { Concat.invokeSuspendCase(14, continuation, unit); break; }
            case 15: { Concat.invokeSuspendCase(15, continuation, unit); break; }
            case 16: { Concat.invokeSuspendCase(16, continuation, unit); break; }
            case 17: { Concat.invokeSuspendCase(17, continuation, unit); break; }
            case 18: { Concat.invokeSuspendCase(18, continuation, unit); break; }
            case 19: { Concat.invokeSuspendCase(19, continuation, unit); break; }
            case 20: { Concat.invokeSuspendCase(20, continuation, unit); break; }
            case 21: { Concat.invokeSuspendCase(21, continuation, unit); break; }
            case 22: { Concat.invokeSuspendCase(22, continuation, unit); break; }
            case 23: { Concat.invokeSuspendCase(23, continuation, unit); break; }
            case 24: { Concat.invokeSuspendCase(24, continuation, unit); break; }
            case 25: { Concat.invokeSuspendCase(25, continuation, unit); break; }
            case 26: { Concat.invokeSuspendCase(26, continuation, unit); break; }
            case 27: { Concat.invokeSuspendCase(27, continuation, unit); break; }
            case 28: { Concat.invokeSuspendCase(28, continuation, unit); break; }
            // Any index below 0 or above 28, e.g. 42 or -1, is passed on as 29, so the new
            // instance takes its default branch too and the original index is lost.
            default: { Concat.invokeSuspendCase(29, continuation, unit); break; }
        }
        // Returned after the new instance has finished its work within this same call; nothing
        // here suspends or waits.
        return unit;
    }

    @Override
    public final Object invoke(Object emitter, Object throwable, Object continuation) {
        Object result;
        // All 30 branches make the same dispatchCase call, so the outcome does not depend on
        // stateIndex.
        switch (stateIndex) {
            case 0: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 1: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 2: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 3: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 4: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 5: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 6: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 7: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 8: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 9: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 10: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 11: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 12: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 13: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 14: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 15: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 16: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 17: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 18: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 19: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 20: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 21: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 22: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 23: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 24: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 25: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 26: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 27: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            case 28: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
            // Out-of-range stateIndex values take this default and call dispatchCase the same way,
            // where they are changed to 29.
            default: { result = dispatchCase((kotlinx.coroutines.flow.FlowCollector) emitter, (Throwable) throwable, (Continuation) continuation); break; }
        }
        // Always Unit.INSTANCE, since dispatchCase returns unit whichever branch ran; anything
        // thrown by a_2.throwOnFailure in the new instance passes through uncaught.
        return result;
    }

    /**
     * Every branch makes the same a_2.throwOnFailure call and then returns unit, so this completes in one step
     * and never returns a suspension marker.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;

        // stateIndex picks the branch, but result is handled identically in all of them; no branch
        // reads or stores a label, so calling this again repeats the same check.
        switch (stateIndex) {
            case 0:
                // On the path from dispatchCase, result is Unit.INSTANCE as passed by
                // Concat.invokeSuspendCase.
                a_2.throwOnFailure(result);
                return unit;
            case 1:
                a_2.throwOnFailure(result);
                return unit;
            case 2:
                a_2.throwOnFailure(result);
                return unit;
            case 3:
                a_2.throwOnFailure(result);
                return unit;
            case 4:
                a_2.throwOnFailure(result);
                return unit;
            case 5:
                a_2.throwOnFailure(result);
                return unit;
            case 6:
                a_2.throwOnFailure(result);
                return unit;
            case 7:
                a_2.throwOnFailure(result);
                return unit;
            case 8:
                a_2.throwOnFailure(result);
                return unit;
            case 9:
                a_2.throwOnFailure(result);
                return unit;
            case 10:
                a_2.throwOnFailure(result);
                return unit;
            case 11:
                a_2.throwOnFailure(result);
                return unit;
            case 12:
                a_2.throwOnFailure(result);
                return unit;
            case 13:
                a_2.throwOnFailure(result);
                return unit;
            case 14:
                a_2.throwOnFailure(result);
                return unit;
            case 15:
                a_2.throwOnFailure(result);
                return unit;
            case 16:
                a_2.throwOnFailure(result);
                return unit;
            case 17:
                a_2.throwOnFailure(result);
                return unit;
            case 18:
                a_2.throwOnFailure(result);
                return unit;
            case 19:
                a_2.throwOnFailure(result);
                return unit;
            case 20:
                a_2.throwOnFailure(result);
                return unit;
            case 21:
                a_2.throwOnFailure(result);
                return unit;
            case 22:
                a_2.throwOnFailure(result);
                return unit;
            case 23:
                a_2.throwOnFailure(result);
                return unit;
            case 24:
                a_2.throwOnFailure(result);
                return unit;
            case 25:
                a_2.throwOnFailure(result);
                return unit;
            case 26:
                a_2.throwOnFailure(result);
                return unit;
            case 27:
                a_2.throwOnFailure(result);
                return unit;
            case 28:
                a_2.throwOnFailure(result);
                return unit;
            // Reached for stateIndex 29, which dispatchCase uses for out-of-range indices, and for
            // any other value outside 0 to 28 given to the constructor.
            default:
                a_2.throwOnFailure(result);
                return unit;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 28 only ever reach the default branches.
     */
    public StateDispatch(int stateIndex, Continuation continuation) {
        // Arity 3 tells SuspendLambda how many arguments the lambda takes, matching invoke;
        // continuation becomes this instance's completion, while the instances built from
        // dispatchCase receive invoke's continuation argument instead.
        super(3, continuation);
        this.stateIndex = stateIndex;
    }
}

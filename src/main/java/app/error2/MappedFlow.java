/*
 * Wraps a source Flow and, when collected, hands the collector and source to
 * AppUtils.collectWithIndex with a number chosen from index. collect returns the coroutine
 * suspension marker unchanged so the caller suspends, and turns any other result into Unit. index
 * is fixed at construction, so an instance passes the same number to collectWithIndex on every
 * collect.
 */
package app.error2;

import app.support.AppUtils;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    /**
     * Values 0 to 6 pass through as they are; any int is accepted, and negative values or values
     * from 24 up fall to the default branch.
     */
    public final int index;
    /**
     * Read once per collect call and passed along untouched.
     */
    public final Flow source;

    public MappedFlow(Flow source, int index){
        this.index = index;
        this.source=source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation){
        Object unit = Unit.INSTANCE;
        Object result;
        // Copied to a local so every branch passes the same flow.
        Flow source=this.source;
        // index 7 and above map to one step higher (7 -> 8, ...), the default maps to 25
        switch (this.index){
            case 0:{
                // Index 0 passes 0; the first seven branches map each index to itself.
                result = AppUtils.collectWithIndex(collector, 0, source, continuation);
                // Any result other than the suspension marker is replaced by Unit, so callers
                // never see what collectWithIndex returned on the direct path.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1:{
                result = AppUtils.collectWithIndex(collector, 1, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2:{
                result = AppUtils.collectWithIndex(collector, 2, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3:{
                result = AppUtils.collectWithIndex(collector, 3, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4:{
                result = AppUtils.collectWithIndex(collector, 4, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5:{
                result = AppUtils.collectWithIndex(collector, 5, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6:{
                result = AppUtils.collectWithIndex(collector, 6, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // This branch passes 8, so this class never gives collectWithIndex the number 7.
            case 7:{
                result = AppUtils.collectWithIndex(collector, 8, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // From here the branches drop their braces; the behaviour is the same and only the
            // number differs, e.g. 8 passes 9.
            case 8:
                result = AppUtils.collectWithIndex(collector, 9, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 9:
                result = AppUtils.collectWithIndex(collector, 10, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 10:
                result = AppUtils.collectWithIndex(collector, 11, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 11:
                result = AppUtils.collectWithIndex(collector, 12, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 12:
                result = AppUtils.collectWithIndex(collector, 13, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 13:
                result = AppUtils.collectWithIndex(collector, 14, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 14:
                result = AppUtils.collectWithIndex(collector, 15, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            // A middle example: index 15 passes 16.
            case 15:
                result = AppUtils.collectWithIndex(collector, 16, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 16:
                result = AppUtils.collectWithIndex(collector, 17, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 17:
                result = AppUtils.collectWithIndex(collector, 18, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 18:
                result = AppUtils.collectWithIndex(collector, 19, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 19:
                result = AppUtils.collectWithIndex(collector, 20, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 20:
                result = AppUtils.collectWithIndex(collector, 21, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 21:
                result = AppUtils.collectWithIndex(collector, 22, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            case 22:
                result = AppUtils.collectWithIndex(collector, 23, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            // The last explicit case: 23 passes 24.
            case 23:
                result = AppUtils.collectWithIndex(collector, 24, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            // Covers negative indexes and 24 upward, e.g. -1 or 24 both pass 25, so 24 and 25 end
            // up in the same branch.
            default:
                result = AppUtils.collectWithIndex(collector, 25, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
        }
    }
}

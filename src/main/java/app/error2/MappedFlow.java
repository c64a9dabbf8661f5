package app.error2;

import app.support.AppUtils;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int index;
    public final Flow source;

    public MappedFlow(Flow source, int index){
        this.index = index;
        this.source=source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation){
        Object unit = Unit.INSTANCE;
        Object r0;
        Flow source=this.source;
        // index 7 and above map to one step higher (7 -> 8, ...), the default maps to 25
        switch (this.index){
            case 0:{
                r0 = AppUtils.collectWithIndex(collector, 0, source, continuation);
                // A suspended marker goes back to the caller unchanged so the caller suspends too.
                // Any other result finishes the collection with Unit.
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 1:{
                r0 = AppUtils.collectWithIndex(collector, 1, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 2:{
                r0 = AppUtils.collectWithIndex(collector, 2, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 3:{
                r0 = AppUtils.collectWithIndex(collector, 3, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 4:{
                r0 = AppUtils.collectWithIndex(collector, 4, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 5:{
                r0 = AppUtils.collectWithIndex(collector, 5, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 6:{
                r0 = AppUtils.collectWithIndex(collector, 6, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 7:{
                r0 = AppUtils.collectWithIndex(collector, 8, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            }
            case 8:
                r0 = AppUtils.collectWithIndex(collector, 9, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 9:
                r0 = AppUtils.collectWithIndex(collector, 10, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 10:
                r0 = AppUtils.collectWithIndex(collector, 11, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 11:
                r0 = AppUtils.collectWithIndex(collector, 12, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 12:
                r0 = AppUtils.collectWithIndex(collector, 13, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 13:
                r0 = AppUtils.collectWithIndex(collector, 14, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 14:
                r0 = AppUtils.collectWithIndex(collector, 15, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 15:
                r0 = AppUtils.collectWithIndex(collector, 16, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 16:
                r0 = AppUtils.collectWithIndex(collector, 17, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 17:
                r0 = AppUtils.collectWithIndex(collector, 18, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 18:
                r0 = AppUtils.collectWithIndex(collector, 19, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 19:
                r0 = AppUtils.collectWithIndex(collector, 20, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 20:
                r0 = AppUtils.collectWithIndex(collector, 21, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 21:
                r0 = AppUtils.collectWithIndex(collector, 22, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 22:
                r0 = AppUtils.collectWithIndex(collector, 23, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            case 23:
                r0 = AppUtils.collectWithIndex(collector, 24, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
            // This branch takes both negative indexes and indexes of 24 and above. So -1 -> 25, 24
            // -> 25 and 25 -> 25: distinct inputs collapse to one value here.
            default:
                r0 = AppUtils.collectWithIndex(collector, 25, source, continuation);
                return r0 == CoroutineSingletons.COROUTINE_SUSPENDED ? r0 : unit;
        }
    }
}

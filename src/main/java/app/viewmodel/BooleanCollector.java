/*
 * Flow collector that runs a fixed callback for each emitted value.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanCollector implements FlowCollector
{

	public final int kind;
	public final Function0 callback;

 public BooleanCollector(Function0 callback, int kind) {
		this.kind = kind;
		this.callback = callback;
	}

	/**
	 * Each value is unboxed as a Boolean and then discarded, so a null or non-Boolean value
	 * throws; the callback runs for every kind, and Unit is returned.
	 */
	@Override
	public final Object emit(Object value, Continuation $completion) {
		Function0 callback = this.callback;
		((Boolean)value).booleanValue();
		switch(kind) {
		case 0:
			callback.invoke();
			break;
		default:
			callback.invoke();
		}

		Unit unit = Unit.INSTANCE;
		return unit;
	}

}

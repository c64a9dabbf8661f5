/*
 * A kotlin.Lazy whose value is a view model taken from a ViewModelProvider built from the given
 * store and factory producers. The initialized flag turns true after the first successful read and
 * never goes back. Since the lookup is keyed by the view model's Java class, reads against the
 * same store return the instance already held there.
 */
package fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.di7.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import app.userdata.ViewModelStoreOwnerProvider;
import app.push.Preconditions;

// Resolves the view model from the produced store and factory on each access.
public final class ViewModelLazy2 implements Lazy<Object> {
    public final Function0 factoryProducer;
    public boolean initialized;
    public final Function0 storeProducer;
    public final KClass viewModelClass;

    public ViewModelLazy2(KClass viewModelClass, ViewModelStoreOwnerProvider storeProducer, Function0 factoryProducer) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
    }

    @Override
    public final Object getValue() {
        // The store producer runs before the factory producer, and a producer that yields the
        // wrong type fails with ClassCastException.
        ViewModel viewModel = new ViewModelProvider((ViewModelStore) this.storeProducer.invoke(), (ViewModelProvider.Factory) this.factoryProducer.invoke()).get(Preconditions.getJavaClass(this.viewModelClass));
        // Set only after the lookup returns, so a throwing producer or factory leaves
        // isInitialized false.
        this.initialized = true;
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }
}

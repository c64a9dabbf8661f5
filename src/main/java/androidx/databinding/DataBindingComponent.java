package androidx.databinding;

/**
 * The app's data binding component. The binding classes take it and hand it on to the runtime;
 * none of the app's binding adapters is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}

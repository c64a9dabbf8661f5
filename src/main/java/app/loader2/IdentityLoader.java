/*
 * Loader that returns the model itself as the data. One loader instance and one factory instance
 * are shared across all model types through getInstance. IdentityFetcher hands the model straight
 * to the callback.
 */
package app.loader2;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * 把 Model 作为 Data 返回
 */
public class IdentityLoader<Model> implements ModelLoader<Model, Model> {
    /**
     * The loader keeps no per-type state, which is what lets getInstance cast this one object to
     * any IdentityLoader<T>.
     */
    private static final IdentityLoader<?> instance = new IdentityLoader<>();

    @SuppressWarnings("unchecked")
    public static <T> IdentityLoader<T> getInstance() {
        return (IdentityLoader<T>) IdentityLoader.instance;
    }

    @Deprecated
    public IdentityLoader() {

    }

    @Override
    public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The key relies on the model's own equality through ObjectKey.
        return new LoadData<>(new ObjectKey(model), new IdentityFetcher<>(model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Accepts every model of the type it is registered for.
        return true;
    }

    /**
     * Loader 工厂类.
     *
     * @param <Model> 模型
     */
    public static class IdentityLoaderFactory<Model> implements
            ModelLoaderFactory<Model, Model> {
        private static final IdentityLoaderFactory<?> instance = new IdentityLoaderFactory<>();

        @SuppressWarnings("unchecked")
        public static <T> IdentityLoaderFactory<T> getInstance() {
            return (IdentityLoaderFactory<T>) IdentityLoaderFactory.instance;
        }

        @Deprecated
        public IdentityLoaderFactory() {

        }

        @NonNull
        @Override
        public ModelLoader<Model, Model> build(
                MultiModelLoaderFactory multiFactory) {
            // Every build returns the same shared loader rather than a new one.
            return IdentityLoader.getInstance();
        }

        @Override
        public void teardown() {

        }
    }

    public static class IdentityFetcher<Model> implements DataFetcher<Model> {
        private final Model model;

        public IdentityFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(@NonNull Priority priority,
                      @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Delivers synchronously on the calling thread; there is no failure path, so
            // onLoadFailed is never called.
            callback.onDataReady(model);
        }

        /**
         * Nothing is opened, so cleanup and cancel have nothing to release or interrupt.
         */
        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Returns the runtime class of the model, which may be a subclass of the declared
            // Model type; a null model throws here.
            return (Class<Model>) model.getClass();
        }
    }
}

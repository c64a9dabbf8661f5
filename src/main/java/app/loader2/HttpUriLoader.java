/*
 * Loader for http and https Uris that holds no fetching logic of its own. It turns the Uri into an
 * ErrorDialogDelegate built from the Uri's string form and forwards the request to a loader for
 * that type. That loader then supplies both the key and the fetcher.
 */
package app.loader2;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    // Uri 中允许的 scheme
    private static final Set<String> HTTP_SCHEMES =
            Collections.unmodifiableSet(new HashSet<String>(
                    Arrays.asList("http", "https")));
    // 持有的 ErrorDialogDelegate 类型的 ModelLoader 以处理业务逻辑
    private final ModelLoader<ErrorDialogDelegate, Data> urlLoader;

    public HttpUriLoader(
            ModelLoader<ErrorDialogDelegate, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    /**
     * The delegate's handles is not consulted here; the result is whatever the delegate's
     * buildLoadData returns for the Uri's string form.
     */
    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                                @NonNull Options options) {
        // 将 Uri 转化为 ErrorDialogDelegate
        ErrorDialogDelegate url = new ErrorDialogDelegate(uri.toString());
        // 将业务代理给持有的 ModelLoader 处理
        return this.urlLoader.buildLoadData(url, width, height, options);
    }


    @Override
    public boolean handles(@NonNull Uri uri) {
        // Any other scheme, or none, is refused, leaving such Uris to other loaders.
        return HTTP_SCHEMES.contains(uri.getScheme());
    }

    /**
     * 工厂类
     */
    public static class HttpUriLoaderFactory implements
            ModelLoaderFactory<Uri, InputStream> {
        /**
         * Resolves the ErrorDialogDelegate-to-InputStream loader from the multi-factory on each
         * build and wraps it in a new HttpUriLoader.
         */
        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(final MultiModelLoaderFactory multiFactory) {
            // 返回辅助进行 InputStream 处理的 HttpUriLoader
            return new HttpUriLoader<>(multiFactory
                    .build(ErrorDialogDelegate.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

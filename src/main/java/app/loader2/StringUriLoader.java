/*
 * Loader for string models that parses the string into a Uri and hands it to a Uri loader obtained
 * from the multi-factory. The nested factories cover three data types. A string that parses to no
 * Uri, or to a Uri the delegate does not handle, produces no load data.
 */
package app.loader2;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.InputStream;

/**
 * String URI ModelLoader. 解析 String 为 android.net.Uri 并且代理给 Uri ModelLoader 处理资源
 * 主要用于加载远程或本地文件
 *
 * @param <Data> Uri 解析后的数据处理类
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
    // 代理的 ModelLoader.
    private final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    // 此处只处理String URI
    public boolean handles(@NonNull String model) {
        // Always true, so the real filtering happens in buildLoadData, which may return null.
        return true;
    }

    @Nullable
    private static Uri parseUri(String model) {
        Uri uri;
        if (TextUtils.isEmpty(model)) {
            return null;
        } else if (model.charAt(0) == '/') {
            uri = toFileUri(model);
        } else {
            uri = Uri.parse(model);
            final String scheme = uri.getScheme();
            // 如果没有指定 scheme, 认为是文件
            if (scheme == null) {
                uri = toFileUri(model);
            }
        }
        return uri;
    }

    private static Uri toFileUri(String model) {
        return Uri.fromFile(new File(model));
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull String model, int width, int height,
                                                  @NonNull Options options) {
        final Uri uri = parseUri(model);
        // Either failure ends the request with null load data rather than an exception.
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        return this.uriLoader.buildLoadData(uri, width, height, options);
    }

    /**
     * {@link ParcelFileDescriptor} Factory.
     */
    public static class ParcelFileDescriptorFactory implements
            ModelLoaderFactory<String, ParcelFileDescriptor> {
        @NonNull
        @Override
        public ModelLoader<String, ParcelFileDescriptor> build(
                @NonNull final MultiModelLoaderFactory multiFactory) {
            // Wraps the Uri-to-ParcelFileDescriptor loader that the multi-factory resolves.
            return new StringUriLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * {@link AssetFileDescriptor} Factory.
     */
    public static final class AssetFileDescriptorFactory implements
            ModelLoaderFactory<String, AssetFileDescriptor> {

        @Override
        public ModelLoader<String, AssetFileDescriptor> build(
                @NonNull final MultiModelLoaderFactory multiFactory) {
            // Wraps the Uri-to-AssetFileDescriptor loader that the multi-factory resolves.
            return new StringUriLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * {@link InputStream} Factory.
     */
    public static class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull final MultiModelLoaderFactory multiFactory) {
            // Wraps the Uri-to-InputStream loader that the multi-factory resolves, so http,
            // content and file strings all go through the Uri loaders registered for InputStream.
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

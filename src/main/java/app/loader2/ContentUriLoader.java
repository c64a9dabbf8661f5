/*
 * Model loader for local Uris. handles accepts only the file, content and android.resource
 * schemes. buildLoadData pairs a key made from the Uri with a fetcher from the injected
 * UriDataFetcherFactory. Each nested factory serves as both the ModelLoaderFactory and the fetcher
 * factory for one data type (InputStream, ParcelFileDescriptor or AssetFileDescriptor), so its
 * build simply wraps itself in a new ContentUriLoader. The Glide fetchers it creates open the Uri
 * through the factory's ContentResolver.
 */
package app.loader2;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * content provider ModelLoader. 通过 Content Resolver 打开资源
 *
 * @param <Data> Uri 解析后的数据处理类
 */
public class ContentUriLoader<Data> implements ModelLoader<Uri, Data> {
    // Uri scheme, 只支持这三种
    private static final Set<String> SCHEMES =
            Collections.unmodifiableSet(new HashSet<>(
                    Arrays.asList("file", "content", "android.resource")));

    /**
     * Decides which concrete data type is fetched; the loader itself never touches a
     * ContentResolver.
     */
    private final UriDataFetcherFactory<Data> fileLoader;

    public ContentUriLoader(UriDataFetcherFactory<Data> fileLoader) {
        this.fileLoader = fileLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
                                                @NonNull Options options) {
        // The key depends only on the Uri. width, height and options are ignored here and are not
        // given to the fetcher.
        return new ModelLoader.LoadData<>(new ObjectKey(uri), fileLoader.createFetcher(uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        // A Uri with no scheme yields null, which the set does not contain, so such Uris are
        // refused.
        return SCHEMES.contains(uri.getScheme());
    }

    /**
     * 根据 Uri 创建 DataFetcher<Data>
     *
     * @param <Data> Data 的类型
     */
    public interface UriDataFetcherFactory<Data> {
        // 创建 DataFetcher<Data> 对象
        DataFetcher<Data> createFetcher(Uri uri);
    }

    /**
     * {@link InputStream} Factory
     */
    public static class ContentInputStreamFactory implements
            ModelLoaderFactory<Uri, InputStream>,
            ContentUriLoader.UriDataFetcherFactory<InputStream> {
        /**
         * Resolver passed to every fetcher this factory creates.
         */
        private final ContentResolver resolver;

        public ContentInputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<InputStream> createFetcher(Uri uri) {
            // A new fetcher for each request; the Glide fetcher opens the Uri only when its
            // loadData is called.
            return new StreamLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, InputStream> build(
                MultiModelLoaderFactory multiFactory) {
            // Each build returns a new loader wrapping this same factory, so all such loaders
            // share one ContentResolver.
            return new ContentUriLoader<>(this);
        }

        /**
         * The factory holds nothing beyond the resolver it was given, so teardown has nothing to
         * release.
         */
        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public static class ContentParcelFileDescriptorFactory implements
            ModelLoaderFactory<Uri, ParcelFileDescriptor>,
            ContentUriLoader.UriDataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ContentParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<ParcelFileDescriptor> createFetcher(Uri uri) {
            // Same pattern as the InputStream factory, but it produces a fetcher that opens a
            // ParcelFileDescriptor.
            return new FileDescriptorLocalUriFetcher(resolver, uri);
        }

        @NonNull
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> build(
                final MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    /**
     * {@link AssetFileDescriptor} Factory
     */
    public static final class ContentAssetFileDescriptorFactory implements
            ModelLoaderFactory<Uri, AssetFileDescriptor>,
            ContentUriLoader.UriDataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public ContentAssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public DataFetcher<AssetFileDescriptor> createFetcher(Uri uri) {
            // Same pattern again, but it produces a fetcher that opens an AssetFileDescriptor
            // through the same resolver.
            return new AssetFileDescriptorLocalUriFetcher(resolver, uri);
        }

        @Override
        public ModelLoader<Uri, AssetFileDescriptor> build(
                MultiModelLoaderFactory multiFactory) {
            return new ContentUriLoader<>(this);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }
}

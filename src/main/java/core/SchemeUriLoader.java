/*
 * A loader for URIs whose scheme is file, android.resource or content, able to produce streams or
 * file descriptors. Each nested factory is also the fetcher factory for one data type. Its build
 * method wraps itself in a new SchemeUriLoader. The loader checks only the scheme and delegates
 * fetcher creation to that factory. So one class covers InputStream, ParcelFileDescriptor and
 * AssetFileDescriptor output.
 */
package core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SchemeUriLoader<Data> implements DataLoader {
    /**
     * Fixed set of accepted schemes; wrapping it as unmodifiable keeps handles consistent for
     * every instance.
     */
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    private final DataFetcherFactory<Data> dataFetcherFactory;

    /**
     * Creates the fetcher for one URI; this choice decides what data type the loader returns.
     */
    public interface DataFetcherFactory<Data> {
        Fetcher<Data> buildFetcher(Uri uri);
    }

    /**
     * Opens URIs as InputStreams through the resolver.
     */
    public static final class StreamFactory implements LoaderFactory<Uri, InputStream>, DataFetcherFactory<InputStream> {
        private final ContentResolver resolver;

        public StreamFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final Fetcher<InputStream> buildFetcher(Uri uri) {
            return new StreamUriFetcher(this.resolver, uri);
        }

        @Override
        public final DataLoader<Uri, InputStream> build(MultiLoaderFactory factories) {
            // The factory passes itself as the fetcher factory; the other factories are not used.
            return new SchemeUriLoader<>(this);
        }
    }

    /**
     * Opens URIs as ParcelFileDescriptors through the resolver.
     */
    public static final class ParcelFileDescriptorFactory implements LoaderFactory<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        private final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final Fetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new FileDescriptorUriFetcher(this.resolver, uri);
        }

        @Override
        public final DataLoader<Uri, ParcelFileDescriptor> build(MultiLoaderFactory factories) {
            return new SchemeUriLoader<>(this);
        }
    }

    /**
     * Opens URIs as AssetFileDescriptors through the resolver.
     */
    public static final class AssetFileDescriptorFactory implements LoaderFactory<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        private final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver contentResolver) {
            this.resolver = contentResolver;
        }

        @Override
        public final Fetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorUriFetcher(this.resolver, uri);
        }

        @Override
        public final DataLoader<Uri, AssetFileDescriptor> build(MultiLoaderFactory factories) {
            return new SchemeUriLoader<>(this);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // A URI without a scheme gives null, which the HashSet does not contain, so it is
        // declined.
        return SCHEMES.contains(((Uri)obj).getScheme());
    }

    @Override
    public final DataLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri)obj;
        // Size and options are ignored: every request for a handled URI gets a fetcher, keyed by
        // the URI.
        return new DataLoader.LoadData<>(new ModelKey(uri), this.dataFetcherFactory.buildFetcher(uri));
    }

    public SchemeUriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
        this.dataFetcherFactory = dataFetcherFactory;
    }
}

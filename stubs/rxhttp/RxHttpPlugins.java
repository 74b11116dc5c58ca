// Stand-in for RxHttp's RxHttpPlugins (not served): keeps the cache settings it is given.
package rxhttp;

import java.io.File;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    public static File cacheDirectory;
    public static long cacheMaxSize;
    public static CacheMode cacheMode;
    public static String[] excludeCacheKeys = {};

    public static void setCache(File directory, long maxSize, CacheMode mode) {
        cacheDirectory = directory;
        cacheMaxSize = maxSize;
        cacheMode = mode;
    }

    public static void setExcludeCacheKeys(String... keys) {
        excludeCacheKeys = keys;
    }
}

/*
 * Builds one OkHttp client with a cookie store kept in a file and 10-second connect, read and
 * write timeouts, hands it to RxHttp, then sets up RxHttp's disk cache in the app's external cache
 * directory.
 */
package laba.haha.qingli.audio;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

public class HttpInitializer {
    public static void init(Application application) {
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieStore(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();


        RxHttp.init(client);
        RxHttp.setDebug(true,true);

        // The cache holds up to 1000 * 100 = 100,000 bytes, and this mode tries the network first
        // and reads the cache only when the request fails.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"), 1000 * 100, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // A parameter named time is left out of the cache key, so requests that differ only in it
        // share one entry.
        RxHttpPlugins.setExcludeCacheKeys("time");
    }
}

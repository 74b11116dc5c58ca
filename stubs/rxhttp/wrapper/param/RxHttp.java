// Stand-in for RxHttp's generated RxHttp class (not served): keeps the client and debug flags.
package rxhttp.wrapper.param;

import okhttp3.OkHttpClient;

public class RxHttp {
    public static OkHttpClient client;
    public static boolean debug;
    public static boolean segmentPrint;

    public static void init(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void setDebug(boolean debugMode, boolean segmentPrintMode) {
        debug = debugMode;
        segmentPrint = segmentPrintMode;
    }
}

// Stand-in for RxHttp's CacheMode (not served; the library spells the package so).
package rxhttp.wrapper.cahce;

public enum CacheMode {
    REQUEST_NETWORK_FAILED_READ_CACHE
}

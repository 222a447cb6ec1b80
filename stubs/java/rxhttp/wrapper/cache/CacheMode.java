// Stand-in for RxHttp's cache mode; no cache is kept, every request goes to the network.
package rxhttp.wrapper.cache;

public enum CacheMode {
    ONLY_NETWORK
}

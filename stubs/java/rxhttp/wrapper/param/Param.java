// Stand-in for RxHttp's request parameter (RxHttp is not served on Maven Central): holds the URL,
// method, headers and tag of one request and builds the OkHttp request from them.
package rxhttp.wrapper.param;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class Param<P extends Param<P>> {

    private final String url;
    private final String method;
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    protected Param(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Adds one value; a null value is left out of the request.
     */
    public abstract P add(String key, Object value);

    public P addHeader(String key, String value) {
        headers.add(key, value);
        return self();
    }

    public P tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public String getUrl() {
        return url;
    }

    protected HttpUrl getHttpUrl() {
        return HttpUrl.get(url);
    }

    /**
     * The body sent with the request, null for a request without body.
     */
    protected abstract RequestBody getRequestBody();

    public Request buildRequest() {
        Request.Builder builder = new Request.Builder()
                .url(getHttpUrl())
                .headers(headers.build())
                .method(method, getRequestBody());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    protected final P self() {
        return (P) this;
    }
}

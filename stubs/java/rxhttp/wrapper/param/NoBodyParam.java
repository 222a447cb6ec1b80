// Stand-in for RxHttp's GET parameter: added values go into the query string.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class NoBodyParam extends Param<NoBodyParam> {

    private final List<String[]> queries = new ArrayList<>();

    public NoBodyParam(String url) {
        super(url, "GET");
    }

    @Override
    public NoBodyParam add(String key, Object value) {
        if (value != null) {
            queries.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    @Override
    protected HttpUrl getHttpUrl() {
        HttpUrl.Builder builder = super.getHttpUrl().newBuilder();
        for (String[] query : queries) {
            builder.addQueryParameter(query[0], query[1]);
        }
        return builder.build();
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}

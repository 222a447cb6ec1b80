// Stand-in for RxHttp's JSON array parameter: a POST whose body is one JSON array built with Gson.
package rxhttp.wrapper.param;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;
import rxhttp.wrapper.utils.Converter;

public class JsonArrayParam extends Param<JsonArrayParam> {

    private final JsonArray body = new JsonArray();

    public JsonArrayParam(String url) {
        super(url, "POST");
    }

    /**
     * Appends one element, the object {key: value}.
     */
    @Override
    public JsonArrayParam add(String key, Object value) {
        if (value != null) {
            JsonObject object = new JsonObject();
            object.add(key, Converter.getGson().toJsonTree(value));
            body.add(object);
        }
        return this;
    }

    /**
     * Appends every item of the list as one element.
     */
    public JsonArrayParam addAll(List<?> list) {
        for (Object item : list) {
            body.add(Converter.getGson().toJsonTree(item));
        }
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        return RequestBody.create(body.toString(), JsonParam.JSON);
    }
}

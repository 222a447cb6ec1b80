// Stand-in for RxHttp's JSON parameter: a POST whose body is one JSON object built with Gson.
package rxhttp.wrapper.param;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.Converter;

public class JsonParam extends Param<JsonParam> {

    static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final JsonObject body = new JsonObject();

    public JsonParam(String url) {
        super(url, "POST");
    }

    @Override
    public JsonParam add(String key, Object value) {
        if (value != null) {
            body.add(key, Converter.getGson().toJsonTree(value));
        }
        return this;
    }

    /**
     * Merges the members of a JSON object text into the body.
     */
    public JsonParam addAll(String jsonObject) {
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(jsonObject).getAsJsonObject().entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        return RequestBody.create(body.toString(), JSON);
    }
}

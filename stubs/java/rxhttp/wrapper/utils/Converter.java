// Stand-in for RxHttp's converter: reads a response body with Gson into the requested type.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class Converter {

    /**
     * A String target takes any JSON value: an object or array arrives as its JSON text.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(String.class, new TypeAdapter<String>() {
                @Override
                public void write(JsonWriter out, String value) throws IOException {
                    out.value(value);
                }

                @Override
                public String read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    if (token == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    if (token == JsonToken.BEGIN_OBJECT || token == JsonToken.BEGIN_ARRAY) {
                        return JsonParser.parseReader(in).toString();
                    }
                    if (token == JsonToken.BOOLEAN) {
                        return String.valueOf(in.nextBoolean());
                    }
                    return in.nextString();
                }
            })
            .create();

    public static Gson getGson() {
        return GSON;
    }

    /**
     * Parses the body as rawType, parameterized with types when any are given
     * (e.g. Response.class with {User.class} reads a Response&lt;User&gt;).
     */
    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        Type type = types.length == 0 ? rawType : TypeToken.getParameterized(rawType, types).getType();
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body from " + response.request().url());
        }
        R result = GSON.fromJson(body.string(), type);
        if (result == null) {
            throw new IOException("empty body from " + response.request().url());
        }
        return result;
    }
}

/*
 * Reads an OkHttp response into the Response envelope with the requested data type, then unwraps
 * it. Only code 0 with non-null data counts as success. Anything else becomes a ParseException
 * whose code string ErrorInfo later parses back into an int.
 */
package cn.melveno.smarthouse.http.parser;

import java.io.IOException;
import java.lang.reflect.Type;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;

public class ResponseParser<T> extends TypeParser<T> {

    protected ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        final Response<T> data = Converter.convertTo(response, Response.class, types);
        T t = data.getData();
        // For String results, a null data field falls back to the envelope message: code 0, null
        // data and message "ok" return "ok".
        if (t == null && types[0] == String.class) {
            t = (T) data.getMessage();
        }
        if (data.getCode() == 0 && t!=null) {
            return t;
        } else {
            throw new ParseException(String.valueOf(data.getCode()),data.getMessage(),response);
        }
    }

}

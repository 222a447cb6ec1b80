// Stand-in for RxHttp's ParseException: a reply that arrived but did not carry a usable result.
// getLocalizedMessage() gives the code and getMessage() the message, as ErrorInfo reads them.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

public class ParseException extends IOException {

    private final String code;
    private final String requestUrl;

    public ParseException(String code, String message, Response response) {
        super(message);
        this.code = code;
        this.requestUrl = response != null ? response.request().url().toString() : null;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    @Override
    public String getLocalizedMessage() {
        return code;
    }
}

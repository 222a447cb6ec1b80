// Stand-in for RxHttp's form parameter: a POST with an application/x-www-form-urlencoded body.
package rxhttp.wrapper.param;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class FormParam extends Param<FormParam> {

    private final FormBody.Builder form = new FormBody.Builder();

    public FormParam(String url) {
        super(url, "POST");
    }

    @Override
    public FormParam add(String key, Object value) {
        if (value != null) {
            form.add(key, String.valueOf(value));
        }
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        return form.build();
    }
}

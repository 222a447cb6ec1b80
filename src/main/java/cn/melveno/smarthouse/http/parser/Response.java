/*
 * Models the reply envelope that the JSON parser fills. The payload type is the generic parameter,
 * and data is meaningful when code is 0.
 */
package cn.melveno.smarthouse.http.parser;

import com.google.gson.annotations.SerializedName;

/**
 * Server envelope {code, msg, data}; code 0 is success.
 */
public class Response<T> {

    private int code;
    /**
     * Gson maps the JSON key msg onto this field.
     */
    @SerializedName("msg")
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}

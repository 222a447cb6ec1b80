// Stand-in for the Aliyun OSS SDK's ClientException: a request that could not be made or sent.
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {

    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

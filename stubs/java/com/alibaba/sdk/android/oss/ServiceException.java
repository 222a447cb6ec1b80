// Stand-in for the Aliyun OSS SDK's ServiceException: the storage endpoint answered with an error.
package com.alibaba.sdk.android.oss;

public class ServiceException extends Exception {

    public ServiceException(int statusCode, String message) {
        super("HTTP " + statusCode + " " + message);
    }
}

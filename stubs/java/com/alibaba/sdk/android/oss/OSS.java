// Stand-in for the Aliyun OSS Android SDK's client interface (a small replacement: objects go to
// and come from the endpoint the app is given, see OSSClient).
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * The SDK's interface has many more operations; only these two are declared here.
 */
public interface OSS {

    /**
     * A GET URL for the object, valid for expiredTimeInSeconds.
     */
    String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds)
            throws ClientException;

    /**
     * Uploads the request's file; blocks, so call it off the main thread.
     */
    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;
}

// Stand-in for the Aliyun OSS SDK's OSSClient (a small replacement): an object lives at
// <endpoint>/<bucket>/<key>. Uploads are HTTP PUTs there; presigned URLs are GETs of the same
// path that carry the expiry, key id and STS token as query parameters (no signature).
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OSSClient implements OSS {

    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final String endpoint;
    private final OSSStsTokenCredentialProvider credentials;

    /**
     * An endpoint without scheme gets http://.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        String trimmed = endpoint == null ? "" : endpoint.trim();
        this.endpoint = trimmed.contains("://") ? trimmed : "http://" + trimmed;
        // The SDK also works with other credential providers. Here, any provider other than the
        // STS one leaves the access key id and token empty.
        this.credentials = credentialProvider instanceof OSSStsTokenCredentialProvider
                ? (OSSStsTokenCredentialProvider) credentialProvider
                : new OSSStsTokenCredentialProvider("", "", "");
    }

    @Override
    public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds)
            throws ClientException {
        String expires = String.valueOf(System.currentTimeMillis() / 1000 + expiredTimeInSeconds);
        HttpUrl.Builder url = objectUrl(bucketName, objectKey).newBuilder()
                .addQueryParameter("Expires", expires)
                .addQueryParameter("OSSAccessKeyId", credentials.getAccessKeyId());
        // The SDK adds a Signature parameter computed with the secret key. Here no signature is
        // added, and the secret is never read.
        if (credentials.getSecurityToken() != null && !credentials.getSecurityToken().isEmpty()) {
            url.addQueryParameter("security-token", credentials.getSecurityToken());
        }
        return url.build().toString();
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        RequestBody body = RequestBody.create(new File(request.getUploadFilePath()), OCTET_STREAM);
        Request.Builder put = new Request.Builder()
                .url(objectUrl(request.getBucketName(), request.getObjectKey()))
                .put(body);
        // The SDK also sends a signed Authorization header, while here only the token header can
        // be sent.
        if (credentials.getSecurityToken() != null && !credentials.getSecurityToken().isEmpty()) {
            put.header("x-oss-security-token", credentials.getSecurityToken());
        }
        try (Response response = HTTP.newCall(put.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new ServiceException(response.code(), response.message());
            }
            return new PutObjectResult();
        } catch (IOException e) {
            throw new ClientException("upload of " + request.getObjectKey() + " failed", e);
        }
    }

    private HttpUrl objectUrl(String bucketName, String objectKey) throws ClientException {
        HttpUrl base = HttpUrl.parse(endpoint);
        if (base == null) {
            throw new ClientException("bad endpoint " + endpoint, null);
        }
        // The SDK puts the bucket in the host name (bucket.endpoint), while here the bucket is the
        // first path segment.
        return base.newBuilder().addPathSegment(bucketName).addPathSegments(objectKey).build();
    }
}

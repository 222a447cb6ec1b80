// Stand-in for the Aliyun OSS SDK's upload result; the app reads nothing of it (a failed upload
// throws instead).
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
}

/*
 * Plain public-field holder of the newest app package: names, numeric and display version, notes
 * and download URL.
 */
package com.obravia.platform.api.domain;

/**
 * Newest app package as the update server reports it.
 */
public class AppVersion {
    public String AppName;
    public String PackageName;
    public int VersionNumber;
    public String VersionName;
    public String UpdateDes;
    public String PackageUrl;
}

/*
 * Device and app fields as public strings, filled from Build and the app version when constructed.
 */
package com.base.app.http.bean;

import android.os.Build;

import app.util.VersionUtils;

public class BaseParam {
    /**
     * The integer version code is turned into a string by appending it to "".
     */
    public String app_version = VersionUtils.getVersionCode() + "";
    public String mode = Build.MODEL.toString();
    public String brand = Build.BRAND;
    public String manufactor = Build.MANUFACTURER.toString();
    public String userId = "";
    public String country_code = "";
    public String country_name = "";
    public String google_id = "";
}

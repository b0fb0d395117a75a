/*
 * Returns the app's own versionCode through BaseApp.instance, or 0 when the lookup throws for any
 * reason, including an unset instance.
 */
package app.util;

import android.content.pm.PackageInfo;

import com.base.app.base.BaseApp;

public class VersionUtils {
    /**
     * 获取版本号
     */
    public static int getVersionCode() {
        try {
            PackageInfo packageInfo = BaseApp.instance.getPackageManager()
                    .getPackageInfo(BaseApp.instance.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}

/*
 * Sends error-level log lines under one fixed tag while enabled is true.
 */
package app.util;

import android.util.Log;

/**
 * 可开关的错误日志输出;
 */
public final class Logger {
    public static boolean enabled = true;

    public static void logError(String content) {
        if (enabled) Log.e("VPN_Client", content);
    }
}

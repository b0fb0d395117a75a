/*
 * Builds a device identifier by joining the IMEI, ANDROID_ID, hardware serial and a Build-derived
 * id with "|" separators, skipping any that are empty. The joined text is hashed with SHA-1 and
 * returned as 40 upper-case hex characters. Sources that throw count as empty, and null is
 * returned when the joined text is empty or hashing gives no bytes.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.UUID;

@SuppressLint("MissingPermission")
public class DeviceIdUtils {
    @SuppressLint("HardwareIds")
    public static String getUniqueDeviceId(Context context) {
        StringBuilder deviceId = new StringBuilder();
        // IMEI（imei）
        String imei = getImei(context);

        // ANDROID_ID
        String androidId = getAndroidId(context);

        // 序列号（sn）
        String sn = getSerialNumber();

        // 硬件信息ID
        String id = getBuildInfoId();


        if (!TextUtils.isEmpty(imei)) {
            deviceId.append(imei);
            deviceId.append("|");
        }

        if (!TextUtils.isEmpty(androidId)) {
            deviceId.append(androidId);
            deviceId.append("|");
        }

        if (!TextUtils.isEmpty(sn)) {
            deviceId.append(sn);
            deviceId.append("|");
        }

        if (!TextUtils.isEmpty(id)) {
            deviceId.append(id);
        }

        // 拼接结果不为空时，返回其SHA1的16进制串
        if (deviceId.length() > 0) {
            try {
                // If sha1Bytes fails it returns an empty array, bytesToHex turns that into "", and
                // the method falls through to null.
                byte[] sha1byte = sha1Bytes(deviceId.toString());
                String sha1 = bytesToHex(sha1byte);
                if (sha1 != null && sha1.length() > 0) {
                    return sha1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取设备硬件信息ID
     */
    public static String getBuildInfoId() {
        // Concatenates Build fields after a fixed prefix and packs its hashCode and the serial's
        // hashCode, each sign-extended to 64 bits, into a UUID; with dashes removed this gives 32
        // lower-case hex characters.
        String id = "9527";
        id += Build.ID;
        id += Build.DEVICE;
        id += Build.BOARD;
        id += Build.BRAND;
        id += Build.HARDWARE;
        id += Build.PRODUCT;
        id += Build.MODEL;
        id += Build.SERIAL;
        return new UUID(id.hashCode(), Build.SERIAL.hashCode()).toString().replace("-", "");
    }

    // 产生sha1串
    public static byte[] sha1Bytes(String info) {
        try {
            // Any failure, such as a missing algorithm, yields an empty array rather than an
            // exception.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.reset();
            digest.update(info.getBytes("UTF-8"));
            return digest.digest();
        } catch (Exception e) {
        }
        return "".getBytes();
    }

    // 生成16进制串
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hexStr = new StringBuilder();
        // 把数组每一字节换成16进制连成字符串
        int digital;
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed; adding 256 maps -1 to 255, printed "ff", and values below 16
            // get a leading zero, so 10 becomes "0a"; the result is upper-cased at the end.
            digital = bytes[i];
            if (digital < 0) {
                digital += 256;
            }
            if (digital < 16) {
                hexStr.append("0");
            }
            hexStr.append(Integer.toHexString(digital));
        }
        return hexStr.toString().toUpperCase();
    }

    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Any exception gives ""; the caller treats null and "" alike through
            // TextUtils.isEmpty.
            return tm.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取序列号（sn）
     */
    public static String getSerialNumber() {
        try {
            // Build.getSerial exists from API 26; older versions and failures give null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Build.getSerial();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}

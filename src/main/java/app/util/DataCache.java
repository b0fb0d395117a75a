/*
 * Keeps string values, and objects as JSON, in one file per key under a cache directory. It tracks
 * the total bytes and file count in memory and deletes the least recently stamped files when a
 * write would pass the limits. Instances are shared through a static map keyed by directory and
 * process id. A put removes the old file, writes the new text, then hands the file to
 * DiskCache.addFile for eviction and stamping; a get stamps the file, reads it, and drops it if a
 * timed header says it has expired. The in-memory totals start at zero and are filled by a
 * background scan of existing files.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import json.JsonConverter;

/**
 * 磁盘缓存：按 key 把字符串或对象保存为缓存目录下的文件，并按数量和大小淘汰最早的文件。
 */
public class DataCache {
    /**
     * Decimal megabytes: 50,000,000 bytes, compared against the sum of File.length values.
     */
    public static final int MAX_SIZE = 1000 * 1000 * 50; // 50 mb
    public static final int MAX_COUNT = Integer.MAX_VALUE; // 不限制存放数据的数量

    /**
     * Registry used by open; each key is the absolute directory path followed by "_" and the
     * process id.
     */
    public static Map<String, DataCache> instances = new HashMap<String, DataCache>();

    /**
     * One JsonConverter shared by every instance for putObject and getAsObject.
     */
    public static JsonConverter serializer = new JsonConverter();

    public DiskCache diskCache;

    /**
     * Creates the directory if needed and throws when it cannot; the DiskCache then starts its
     * background scan, so the totals may read low right after construction.
     */
    public DataCache(File cacheDir, long max_size, int max_count) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        diskCache = new DiskCache(cacheDir, max_size, max_count);
    }

    /**
     * 在当前应用的getCacheDir()文件夹获取实例
     */
    public static DataCache getInstance(Context ctx) {
        return getNamedInstance(ctx, "ACache");
    }

    /**
     * Uses a subdirectory of the app cache directory with the 50,000,000-byte limit and a count
     * limit of Integer.MAX_VALUE.
     */
    public static DataCache getNamedInstance(Context ctx, String name) {
        File f = new File(ctx.getCacheDir(), name);
        return open(f, MAX_SIZE, MAX_COUNT);
    }

    /**
     * create(or reuse existing) cache in a custom location
     */
    public static DataCache open(File cacheDir, long max_size, int max_count) {
        // When an instance already exists for this directory and process it is returned as is, and
        // the max_size and max_count passed here are ignored.
        DataCache cache = instances.get(cacheDir.getAbsoluteFile() + getProcessKey());
        if (cache == null) {
            cache = new DataCache(cacheDir, max_size, max_count);
            instances.put(cacheDir.getAbsolutePath() + getProcessKey(), cache);
        }
        return cache;
    }

    /**
     * Appending the process id gives each process its own instance, and its own totals, for the
     * same directory.
     */
    public static String getProcessKey() {
        return "_" + android.os.Process.myPid();
    }

    /**
     * Returns null when the key is missing, expired, unreadable or stored as an empty string,
     * which is how putObject stores null.
     */
    public <T> T getAsObject(String key, Class<T> cla) {
        String val = getAsString(key);
        return !TextUtils.isEmpty(val) ? serializer.fromJson(val, cla) : null;
    }
    /**
     * =======================================
     * ============ get String数据 获 取 ==============
     * ========================================
     */
    /**
     * 获取缓存的String数据
     */
    public String getAsString(String key) {
        // Stamping on read makes a read count as recent use, so often-read keys are evicted later.
        File file = diskCache.touchFileForKey(key);
        if (!file.exists())
            return null;
        boolean expired = false;
        String info = "";
        BufferedReader in = null;
        try {
            in = new BufferedReader(new FileReader(file));
            char[] buf = new char[1024];
            int len;
            // Reads the whole file into one string, 1024 chars at a time.
            while ((len = in.read(buf)) != -1) {
                info += new String(buf, 0, len);
            }
            // Only text that starts with the timed header can expire; text written by putString
            // carries such a header only if the caller's value begins with one.
            if (CacheValueHelper.isValueExpired(info)) {
                info = null;
                expired = true;
            } else {
                // Strips the header, returning the text after its first space.
                info = CacheValueHelper.getStoredValue(info);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error yields null, the same result as a missing key.
            info = null;
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        // 过期的数据在关闭读取流之后删除
        if (expired) {
            remove(key);
        }
        return info;
    }


    /**
     * A missing or empty value and "0" read as false; any other text, "1" from putBoolean
     * included, reads as true.
     */
    public Boolean getAsBoolean(String key) {
        String val = getAsString(key);
        if (TextUtils.isEmpty(val)) return false;
        if (val.equals("0")) return false;
        return true;
    }

    /**
     * =======================================
     * ============ object数据 存 储 ==============
     * ========================================
     */
    public <T> void putObject(String key, T value) {
        // A null object is stored as an empty string, which getAsObject turns back into null.
        putString(key, value != null ? serializer.toJson(value) : "");
    }

    /**
     * =======================================
     * ============= String数据 存 储 ==============
     * ========================================
     */

    public void putString(final String key, final String value) {
        File file = diskCache.fileForKey(key);
        // The old value's file leaves the totals before the new one is counted.
        remove(key);
        BufferedWriter out = null;
        boolean written = false;
        try {
            // FileWriter creates or truncates the file; if the write fails, the old value has
            // already been removed and the key reads as missing.
            out = new BufferedWriter(new FileWriter(file), 1024);
            out.write(value);
            written = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    written = false;
                }
            }
            // Only a value that was written whole is counted and stamped.
            if (written) {
                diskCache.addFile(file);
            }
        }
    }

    /**
     * Stored as "1" or "0", the forms getAsBoolean expects.
     */
    public void putBoolean(String key, boolean value) {
        putString(key, value ? "1" : "0");
    }

    /**
     * 移除某个key
     */
    public boolean remove(String key) {
        // Returns false when no file existed or it could not be deleted.
        return diskCache.removeKey(key);
    }

    /**
     * Inner class holding the byte and file totals plus a file-to-time map that picks the oldest
     * file for eviction.
     */
    public class DiskCache {
        /**
         * Running byte total of tracked files, raised by addFile and the startup scan and lowered
         * by removeKey and the eviction loops.
         */
        public final AtomicLong currentSize;
        /**
         * Running number of tracked files.
         */
        public final AtomicInteger currentCount;
        public final long maxSize;
        public final int maxCount;

        /**
         * Last-use time per file in milliseconds; evictOldest deletes the file with the smallest
         * value. Entries come from the scan, addFile and touchFileForKey.
         */
        public final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<File, Long>());

        public File cacheDir;

        public DiskCache(File cacheDir, long sizeLimit, int countLimit) {
            this.cacheDir = cacheDir;
            this.maxSize = sizeLimit;
            this.maxCount = countLimit;
            currentSize = new AtomicLong();
            currentCount = new AtomicInteger();
            // The scan runs on a new thread and adds its files to the totals when it finishes.
            loadExistingFiles();
        }

        public final void loadExistingFiles() {
            //文件加载在子线程中运行
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // listFiles returns null when the directory cannot be listed, and then the
                    // totals stay as they are.
                    File[] files = cacheDir.listFiles();
                    if (files != null) {
                        int length, totalLength = 0;
                        int totalFile = 0;
                        for (File f : files) {
                            // Times come from file modification times, so eviction order survives
                            // a restart. Files already counted by a put are skipped.
                            if (fileTimes.putIfAbsent(f, f.lastModified()) == null) {
                                // Each length is cast to int before summing, and the running sum
                                // is an int as well.
                                length = (int) fileSize(f);
                                totalLength += length;
                                totalFile += 1;
                            }
                        }
                        currentSize.addAndGet(totalLength);
                        currentCount.addAndGet(totalFile);
                    }
                }
            }).start();


        }

        public final long fileSize(File f) {
            return f.length();
        }

        /**
         * Used on reads: stamps both the file's modification time and the map, so a later startup
         * scan sees the same order.
         */
        public final File touchFileForKey(String key) {
            File f = fileForKey(key);
            Long now = System.currentTimeMillis();
            // Only a file that exists is stamped and tracked.
            if (f.exists()) {
                f.setLastModified(now);
                fileTimes.put(f, now);
            }
            return f;
        }

        /**
         * The file name is the decimal hashCode of the key, so the key "a" maps to file "97".
         */
        public final File fileForKey(String key) {
            return new File(cacheDir, "" + key.hashCode());
        }

        /**
         * Called after a complete write: first evicts until one more file fits under maxCount,
         * then evicts until the new file's length fits under maxSize, then adds that length and
         * stamps the file.
         */
        public final void addFile(File f) {
            int curCount = currentCount.get();
            // Each pass removes one file and lowers the count by one and the size by the returned
            // length.
            while (curCount + 1 > maxCount) {
                long removed = evictOldest();
                //数量减一
                curCount = currentCount.addAndGet(-1);
                //移除文件，递减
                currentSize.addAndGet(-removed);
            }
            //累加获取
            currentCount.addAndGet(1);

            //超出大小时淘汰最早的文件
            long size = fileSize(f);
            // Example with maxSize 50,000,000: curSize 49,990,000 plus a 20,000-byte file makes
            // 50,010,000, so the oldest file goes; if it held 15,000 bytes, 49,975,000 + 20,000 =
            // 49,995,000 fits and the loop stops.
            long curSize = currentSize.get();
            // Each pass deletes the oldest file and subtracts its length from the running total,
            // until nothing tracked is left to delete.
            while (curSize + size > maxSize && !fileTimes.isEmpty()) {
                long removed = evictOldest();
                curSize = currentSize.addAndGet(-removed);
            }
            currentSize.addAndGet(size);

            //修改当前修改日期
            Long now = System.currentTimeMillis();
            f.setLastModified(now);
            // The file enters fileTimes only after both eviction loops, so this call's loops do
            // not choose it.
            fileTimes.put(f, now);
        }

        public final boolean removeKey(String key) {
            // Deletes the key's file and takes it out of the totals; returns File.delete's result.
            File f = fileForKey(key);
            // The length is read before deleting because File.length gives 0 for a missing file.
            long size = fileSize(f);
            boolean deleted = f.delete();
            // Totals drop only for a tracked file, so deleting a file the startup scan has not
            // reached yet leaves them unchanged.
            if (deleted && fileTimes.remove(f) != null) {
                currentSize.addAndGet(-size);
                currentCount.addAndGet(-1);
            }
            return deleted;
        }


        //获取最早的文件，并且移除掉
        public final long evictOldest() {
            //如果当前缓存为空的话
            if (fileTimes.isEmpty()) {
                // With nothing tracked there is nothing to delete, and callers subtract 0.
                return 0;
            }
            // 缓存不为空的话
            Set<Map.Entry<File, Long>> fileSet = fileTimes.entrySet();
            // The search holds the map's lock, as iterating a synchronizedMap view requires; it
            // keeps the smallest time, and on a tie the first entry met stays because the test is
            // strict.
            File leastRecentlyFile = null;
            Long leastRecentlyTime = null;
            //加锁
            synchronized (fileTimes) {
                //遍历获取文件
                for (Map.Entry<File, Long> entry : fileSet) {
                    //第一次获取
                    if (leastRecentlyFile == null) {
                        leastRecentlyFile = entry.getKey();
                        leastRecentlyTime = entry.getValue();
                    } else { //非第一次获取，与时间比较
                        Long time = entry.getValue();
                        if (time < leastRecentlyTime) {
                            leastRecentlyFile = entry.getKey();
                            leastRecentlyTime = time;
                        }
                    }
                }
            }
            // Read before the delete; the totals are left to the caller, which subtracts this
            // value.
            long fileSize = fileSize(leastRecentlyFile);
            // If the delete fails, the entry stays tracked but its length is still returned; a file
            // that is already gone is no longer tracked.
            if (leastRecentlyFile.delete() || !leastRecentlyFile.exists()) {
                fileTimes.remove(leastRecentlyFile);
            }
            return fileSize;
        }
    }

    /**
     * Parses an optional header of a 13-digit save time in milliseconds, '-', a lifetime in
     * seconds and a space, placed ahead of a stored value, and tells whether it has expired.
     */
    public static class CacheValueHelper {
        /**
         * For text with a header returns the save time and lifetime as strings, e.g.
         * "0000000001000-60 hi" gives "0000000001000" and "60"; otherwise null.
         */
        public static String[] splitHeader(byte[] value) {
            if (hasHeader(value)) {
                return new String[]{
                        new String(copyRange(value, 0, 13)),
                        new String(copyRange(value, 14, indexOfChar(value, ' '))),
                };
            } else {
                return null;
            }
        }

        public static String getStoredValue(String value) {
            return extractStoredValue(value);
        }

        /**
         * Returns the text after the first space when a header is present, else the input
         * unchanged; null stays null.
         */
        public static String extractStoredValue(String value) {
            return (value != null && hasHeader(value.getBytes())) ? value.substring(
                    value.indexOf(' ') + 1, value.length()) : value;
        }

        public static boolean isValueExpired(String value) {
            return isStringExpired(value);
        }

        /**
         * Like Arrays.copyOfRange: to may run past the end, leaving the rest of the copy
         * zero-filled, while to before from throws.
         */
        public static byte[] copyRange(byte[] original, int from, int to) {
            int newLength = to - from;
            if (newLength < 0)
                throw new IllegalArgumentException(from + " > " + to);

            byte[] copy = new byte[newLength];
            // 复制到copy中。
            System.arraycopy(original, from, copy, 0, Math.min(original.length - from, newLength));
            return copy;
        }

        // 判断字符串的头部字节数组是否有预期的时间字节数组。
        public static boolean hasHeader(byte[] value) {
            // Needs more than 15 bytes, '-' at index 13 and the first space after index 14, so the
            // lifetime has at least one digit; the save time and the lifetime are digits only.
            return value != null && value.length > 15 && value[13] == '-'
                    && indexOfChar(value, ' ') > 14
                    && new String(copyRange(value, 0, indexOfChar(value, ' '))).matches("\\d{13}-\\d+");
        }

        // 获取某个字符第一次出现的索引。
        public static int indexOfChar(byte[] value, char c) {
            // Compares each byte with the char's value, so it fits single-byte characters; returns
            // -1 when absent.
            int length = value.length;

            for (int i = 0; i < length; i++) {
                if (value[i] == c) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Text without a header never expires. With "0000000001000-60" the save time is 1000 ms
         * and the lifetime 60 s, so it has expired once the clock passes 1000 + 60 * 1000 = 61000
         * ms.
         */
        public static boolean isBytesExpired(byte[] value) {

            String[] headers = splitHeader(value);

            if (headers != null && headers.length == 2) {
                String oldTimeStr = headers[0];
                // Leading zeros are stripped before Long.valueOf, e.g. "0000000001000" becomes
                // "1000".
                while (oldTimeStr.startsWith("0")) {
                    oldTimeStr = oldTimeStr.substring(1, oldTimeStr.length());
                }
                Long oldTime = Long.valueOf(oldTimeStr);
                Long expired = Long.valueOf(headers[1]);
                return System.currentTimeMillis() > oldTime + expired * 1000;
            }

            return false;
        }

        public static boolean isStringExpired(String value) {
            return isBytesExpired(value.getBytes());
        }
    }
}

/*
 * Stores strings and serialized objects as files named after the key, with one instance per cache
 * directory so that instance's synchronized read and write serialize file access. Each write
 * replaces the whole file and each read loads it whole into memory. Failures are printed or turned
 * into null rather than thrown.
 */
package com.brasaro.yunhulu.business.widget.dragRecyclerview.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Small key/value file cache in the app cache directory ("ACache"), one file per key.
 * Text and serialized objects share the key space; getAsObject of a text entry gives null.
 */
public class ACache {

    /**
     * Keyed by the directory's absolute path; guarded by the static synchronized get.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();

    private final File mDir;

    private ACache(File dir) {
        mDir = dir;
        // Creates the directory, parents included, when it is missing.
        if (!mDir.exists()) {
            mDir.mkdirs();
        }
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        String path = dir.getAbsolutePath();
        ACache cache = INSTANCES.get(path);
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(path, cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        // Stored as UTF-8 bytes.
        write(key, value.getBytes(Charset.forName("UTF-8")));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            // The object is serialized in memory first, so a failing writeObject leaves the
            // existing file untouched.
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            write(key, bytes.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The object stored under key, or null when there is none or it is not a serialized object.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        // A missing file and an empty file both give null.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, e.g. "a" becomes file 97.
        return new File(mDir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data) {
        try {
            // FileOutputStream truncates the file, so a put replaces any earlier value for the
            // key.
            FileOutputStream out = new FileOutputStream(file(key));
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private synchronized byte[] read(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(f);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Copies in 4 KB chunks until read reports the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // An I/O failure is reported the same way as a missing entry.
            return null;
        }
    }
}

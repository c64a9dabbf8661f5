/*
 * Stores cache entries on disk, one file per key, in a directory that the provider is asked for on
 * each call. Every method is synchronized on the instance, so reads, writes and clears of one
 * DiskCache do not interleave. put and get share one binary layout: the key, an etag flag and
 * etag, server date, ttl, header count and pairs, then the data length and bytes.
 */
package com.eltetec.offerwall.core;

import androidx.annotation.Nullable;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * ResponseCache kept as one file per key in a directory given lazily by a CacheDirProvider.
 */
public class DiskCache implements ResponseCache {

    public interface CacheDirProvider {
        File get();
    }

    private final CacheDirProvider dirProvider;

    public DiskCache(CacheDirProvider dirProvider) {
        this.dirProvider = dirProvider;
    }

    private File fileFor(String key) {
        // The name is the key's hash code in hex plus its length; for example, a 20-character key
        // with hash 255 gives "ff-20". Different keys can map to the same name, so get checks the
        // stored key.
        return new File(dirProvider.get(), Integer.toHexString(key.hashCode()) + "-" + key.length());
    }

    @Nullable
    @Override
    public synchronized Entry get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            // A file under this name that was written for another key counts as a miss, not an
            // error.
            if (!key.equals(in.readUTF())) {
                return null;
            }
            Entry entry = new Entry();
            entry.etag = in.readBoolean() ? in.readUTF() : null;
            entry.serverDate = in.readLong();
            entry.ttl = in.readLong();
            int headerCount = in.readInt();
            Map<String, String> headers = new HashMap<>();
            for (int i = 0; i < headerCount; i++) {
                headers.put(in.readUTF(), in.readUTF());
            }
            entry.responseHeaders = headers;
            entry.data = new byte[in.readInt()];
            in.readFully(entry.data);
            return entry;
        } catch (IOException e) {
            // A truncated or corrupt file is deleted so later reads do not keep failing on it.
            file.delete();
            return null;
        }
    }

    @Override
    public synchronized void put(String key, Entry entry) {
        File dir = dirProvider.get();
        // If the directory cannot be created, the entry is dropped without notice.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        File file = fileFor(key);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeUTF(key);
            out.writeBoolean(entry.etag != null);
            if (entry.etag != null) out.writeUTF(entry.etag);
            out.writeLong(entry.serverDate);
            out.writeLong(entry.ttl);
            out.writeInt(entry.responseHeaders.size());
            for (Map.Entry<String, String> header : entry.responseHeaders.entrySet()) {
                out.writeUTF(header.getKey());
                // Null header values are written as empty strings, so they read back as "" rather
                // than null.
                out.writeUTF(header.getValue() == null ? "" : header.getValue());
            }
            out.writeInt(entry.data.length);
            out.write(entry.data);
        } catch (IOException e) {
            // A partly written file is deleted so it is not read back later.
            file.delete();
        }
    }

    @Override
    public synchronized void initialize() {
        File dir = dirProvider.get();
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public synchronized void clear() {
        // listFiles returns null when the directory is missing, which leaves nothing to clear.
        File[] files = dirProvider.get().listFiles();
        if (files != null) {
            for (File file : files) file.delete();
        }
    }
}

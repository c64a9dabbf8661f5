/*
 * Encoder that copies an InputStream into a file through a 64 KiB buffer borrowed from a
 * BufferPool. It returns true only when the whole stream was written and the file closed without
 * an IOException.
 */
package app.loader2;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pool.BufferPool;

public class InputStreamEncoder implements Encoder<InputStream> {
    private final BufferPool arrayPool;

    public InputStreamEncoder(final BufferPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    /**
     * Reads the input stream to its end but never closes it; the caller keeps ownership of it.
     */
    @Override
    public boolean encode(@NonNull final InputStream inputStream, @NonNull final File file,
                          @NonNull final Options options) {
        // 65536 bytes is 64 KiB. The finally block returns the buffer to the pool whether the copy
        // succeeds or fails.
        final byte[] buffer = this.arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            // read returns -1 at end of stream, and each write copies only the bytes actually read
            // in that pass.
            while ((read = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing here makes a failed close count as failure; the second close in finally then
            // has no effect.
            os.close();
            success = true;
        } catch (final IOException e) {
            // Level 3 is Log.DEBUG. Apart from this optional log line, a failure only shows up as
            // the false return value.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (final IOException e2) {
                }
            }
            this.arrayPool.put(buffer);
        }
        return success;
    }
}

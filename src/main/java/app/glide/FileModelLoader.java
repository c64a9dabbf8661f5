/*
 * Maps a File to itself through the k_2 interface. Method a reports that every file is handled,
 * and b wraps the file in a FileDataFetcher.
 */
package app.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.i_2;
import com.bumptech.glide.load.k_2;

import java.io.File;

import resource.Resource;

// Passes every file through unchanged.
public class FileModelLoader
implements k_2<File, File> {
    @Override
    public Resource<File> b(@NonNull File file, int width, int height, @NonNull i_2 options) {
        return new FileDataFetcher(file);
    }

    @Override
    public boolean a(@NonNull File file, @NonNull i_2 options) {
        return true;
    }
}

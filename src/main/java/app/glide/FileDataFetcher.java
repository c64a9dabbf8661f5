/*
 * Fetches data for a single File supplied at construction.
 */
package app.glide;

import java.io.File;

import wrappers.DataFetcherBase;

public class FileDataFetcher
extends DataFetcherBase<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}

package app.cache;

import java.io.File;

/**
 * Writes the data of one cache entry into the file the disk cache hands it; returns whether the
 * write succeeded, so a failed entry is not kept.
 */
public interface CacheWriteCallback {

    boolean write(File file);
}

/*
 * Glide decoder that passes a File through as its own resource and accepts every input.
 */
package app.fileloader;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File file, Options options) {
        return true;
    }

    @Override
    public Resource<File> decode(File file, int width, int height, Options options) {
        // Width, height and options are not read.
        return new FileFetcher(file);
    }
}

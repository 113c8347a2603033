package app.fileloader;

import com.bumptech.glide.load.ResourceDecoder;

import java.io.File;

import j3.f_2;
import l3.v_2;

public class FileModelLoader implements ResourceDecoder<File, File> {

    @Override
    public boolean handles(File file, f_2 options) {
        return true;
    }

    @Override
    public v_2<File> decode(File file, int width, int height, f_2 options) {
        // Width, height and options are ignored; the file is wrapped unchanged.
        return new FileFetcher(file);
    }
}

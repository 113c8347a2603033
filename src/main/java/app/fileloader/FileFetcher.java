package app.fileloader;

import java.io.File;

import r3.b_2;

/**
 * Adds nothing to its superclass; the file is passed straight through.
 */
public class FileFetcher extends b_2<File> {

    public FileFetcher(File file) {
        super(file);
    }
}

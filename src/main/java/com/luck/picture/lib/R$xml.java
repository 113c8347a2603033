/*
 * Holds a single int constant identifying the ps_file_paths XML entry.
 */
package com.luck.picture.lib;

public final class R$xml {
    public static final int ps_file_paths = 2132082691;

    private R$xml() {
    }
}

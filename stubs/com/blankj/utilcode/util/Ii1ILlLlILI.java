// Stand-in for an obfuscated utilcode class that no published utilcodex jar has (a FileUtils twin); not the real library: each member hands on to FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class Ii1ILlLlILI {

    private Ii1ILlLlILI() {
    }

    /** Creates the file (and its folders) unless it exists. */
    public static boolean i1l1Li1L1L(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    public static boolean l1IIIILIli(File file) {
        return FileUtils.isFileExists(file);
    }

    public static boolean delete(File file) {
        return FileUtils.delete(file);
    }
}

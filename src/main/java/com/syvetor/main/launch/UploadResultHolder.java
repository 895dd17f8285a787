/*
 * Immutable carrier of one upload outcome flag, fixed at construction and read through
 * isUploadSuccess.
 */
package com.syvetor.main.launch;

public class UploadResultHolder {
    public UploadResultHolder(boolean upLoadSuccess) {
        this.uploadSuccess = upLoadSuccess;
    }

    private final boolean uploadSuccess;

    public boolean isUploadSuccess() {
        return uploadSuccess;
    }
}

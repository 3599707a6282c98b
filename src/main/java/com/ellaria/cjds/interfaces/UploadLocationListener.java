/*
 * Single-method callback interface that reports a boolean result to its implementer.
 */
package com.ellaria.cjds.interfaces;

public interface UploadLocationListener {
    void callback(boolean result);
}

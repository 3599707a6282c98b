/*
 * Single-method callback interface that hands an int position to its implementer.
 */
package com.ellaria.cjds.interfaces;

public interface CallbackForInteger {
    void callback(int position);
}

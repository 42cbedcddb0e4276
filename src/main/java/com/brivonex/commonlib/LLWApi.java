/*
 * Only holds LLWCallback, the result type that every SDK interface shares.
 */
package com.brivonex.commonlib;

public class LLWApi {

    /**
     * Tells the game the outcome of an SDK call.
     */
    public interface LLWCallback {
        void onResult(boolean success, String data);
    }
}

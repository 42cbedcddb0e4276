/*
 * Login and payment report their outcome through an LLWCallback; share takes only a URL and
 * returns nothing.
 */
package com.brivonex.base;

import com.brivonex.commonlib.LLWApi;

/** The game's account, payment and share calls that a channel SDK serves. */
public interface AccountSDK {

    void doLogin(LLWApi.LLWCallback cb);
    void doPay(LLWApi.LLWCallback cb);
    void doShare(String url);
}

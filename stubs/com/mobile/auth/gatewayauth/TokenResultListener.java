// Stands in for the one-tap phone number auth SDK (com.mobile.auth.gatewayauth), not on Maven Central:
// a sign-in stand-in that answers "not available" to every request.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenFailed(String ret);
}

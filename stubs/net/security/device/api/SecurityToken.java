// Stands in for the device-risk SDK (net.security.device.api.SecurityToken), not on Maven Central: the
// token holder the app posts; the SDK is not present, so nothing issues a token.
package net.security.device.api;

public class SecurityToken {
    public String token;
}

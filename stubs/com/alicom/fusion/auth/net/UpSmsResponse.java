// Stands in for the Alicom fusion auth SDK (com.alicom.fusion.auth), not on Maven Central: a sign-in
// stand-in; its pages answer "not available" by closing at once.
package com.alicom.fusion.auth.net;

public class UpSmsResponse {
}

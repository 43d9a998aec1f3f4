// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}

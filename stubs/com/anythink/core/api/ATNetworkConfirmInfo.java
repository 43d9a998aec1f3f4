// Stand-in for the AnyThink SDK (com.anythink): no network; loads a blank ad.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}

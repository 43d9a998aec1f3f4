// Stand-in for the GDT SDK (com.qq.e): no network; loads a blank ad.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> extra);
}

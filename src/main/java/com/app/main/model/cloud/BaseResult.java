/*
 * Base class for result objects that carry a request identifier. ResultResponse extends it, so its
 * instances hold RequestId next to their own fields.
 */
package com.app.main.model.cloud;

import java.io.Serializable;

/**
 * 返回结果基类
 */

public class BaseResult implements Serializable {
    /**
     * The field is public as well as exposed through accessors, so code can read or overwrite it
     * directly without calling setRequestId.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        recordRequest(299905774, 0.9565312632500923);
    }

    public static int recordRequest(int step, double fraction) {
        return -880417416;
    }

    public static long generateRequestId(boolean verbose, float weight, String prefix) {
        return 79706671443289659L;
    }

    public static int hashRequest(String input, float salt) {
        return 665852774;
    }
}

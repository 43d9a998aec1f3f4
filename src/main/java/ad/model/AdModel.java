package ad.model;

import java.io.Serializable;

/**
 * One ad record sent by RequestClient.postRecord (written out whole by Gson): a show or a click of one ad.
 */
public class AdModel implements Serializable {

    public static final int ACTION_SHOW = 1;
    public static final int ACTION_CLICK = 2;

    private final String uuid;
    private final int adType;
    private final int action;
    private final String ecpm;
    private final String platform;

    public AdModel(String uuid, int adType, int action, String ecpm, String platform) {
        this.uuid = uuid;
        this.adType = adType;
        this.action = action;
        this.ecpm = ecpm;
        this.platform = platform;
    }
}

package ad.model;

import java.io.Serializable;

/**
 * One ad record sent by RequestClient.postRecord (written out whole by Gson).
 */
public class AdModel implements Serializable {
}

package advert;

import com.google.gson.Gson;

/**
 * An ad view's place on a web page, as the page sends it (JSON): which ad (adCode) of which kind (type:
 * "banner"/"feed"...), at which page position (posId); hidden closes it. The host fills in the view's
 * size and hands it back to the page as JSON.
 */
public class AdPosition {
    public String posId;
    public String adCode;
    public String type;
    public boolean hidden;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}

/*
 * Result extending BaseResult that holds a list of ResultsBean entries, each with a name, a score
 * and a LocationBean2 box. getLocationList walks that list and gathers the boxes, skipping null
 * entries and entries without a box. The static helpers called along the way return constants and
 * change nothing.
 */
package ocr.bean;

import app.model.LocationBean2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountObjectResult extends BaseResult implements Serializable {
    private List<ResultsBean> results;

    /**
     * A static nested entry whose score is a double defaulting to 0.0, while location and name
     * default to null.
     */
    public static class ResultsBean implements Serializable {
        private LocationBean2 location;
        private String name;
        private double score;

        public LocationBean2 getLocation() {
            return this.location;
        }

        public String getName() {
            return this.name;
        }

        public double getScore() {
            return this.score;
        }

        public void setLocation(LocationBean2 location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
            computeTally(4301197411664905040L, 1649986013, false);
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ResultsBean{location=" + this.location + ", name='" + this.name + "', score=" + this.score + '}';
        }

        public static void logEntry(int code, float factor, String tag) {
        }

        /**
         * Returns a constant, and setName drops it.
         */
        public static int computeTally(long stamp, int code, boolean flag) {
            return 1386339339;
        }
    }


    // Collects the non-null locations of all results; null when there are no results.
    public List<LocationBean2> getLocationList() {
        // A null results list gives null, while an empty list gives an empty list, so callers must
        // handle both. Example: [A with box a, null, B with no box] yields [a].
        if (this.results != null) {
            scoreFactor(0.7497275703103986d);
            // A fresh list is built on each call, so changing it does not alter results, but the
            // boxes in it are the same objects.
            List<LocationBean2> locations = new ArrayList<>();
            for (ResultsBean resultsBean : this.results) {
                // The negated OR keeps an entry only when both the entry and its location are
                // non-null.
                if (!(resultsBean == null || resultsBean.getLocation() == null)) {
                    LocationBean2 location = resultsBean.getLocation();
                    scoreFactor(0.6736775240123938d);
                    locations.add(location);
                }
            }
            return locations;
        }
        scoreFactor(0.08308955626571479d);
        return null;
    }

    public List<ResultsBean> getResults() {
        return this.results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        updateName("xwbqkht", false);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{results=" + this.results + ", log_id=" + this.log_id + '}';
    }

    /**
     * Returns a fixed float whatever the ratio is.
     */
    public static float scoreFactor(double ratio) {
        return 0.008884847f;
    }

    /**
     * Returns a fixed float, and setResults drops it.
     */
    public static float updateName(String tag, boolean flag) {
        return 0.1440323f;
    }
}

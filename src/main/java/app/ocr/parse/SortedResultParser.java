/*
 * Parses a general recognition response into GeneralResult with Gson, then orders its result list
 * from highest to lowest score. A nonzero error_code throws IdentifyError with the server's code
 * and message, and malformed JSON becomes IdentifyError 283505 holding the source. The helper
 * methods return constants whose values are never used.
 */
package app.ocr.parse;

import com.blankj.utilcode.util.GsonUtils;

import app.error.IdentifyError;
import ocr.bean.GeneralResult;
import ocr.bean.GeneralData;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共识别结果解析类 {@link GeneralResult}
 */
public class SortedResultParser implements Loader2<GeneralResult> {

    @Override
    public GeneralResult load(String source) throws IdentifyError {
        try {
            JSONObject resultObj = new JSONObject(source);
            if (resultObj.has("error_code") && resultObj.getInt("error_code") != 0) {
                sortWeight(0.7260647F, -7437660610066755721L, -1803035114);
                throw new IdentifyError(resultObj.optInt("error_code"), resultObj.optString("error_msg"));
            }
            GeneralResult bean = GsonUtils.fromJson(source, GeneralResult.class);
            sortSeed();
            // Sorts only when there are at least two items; a null bean or a null list is returned
            // unchanged.
            if (null != bean && null != bean.getResult() && bean.getResult().size() > 1) {
                // 按分数从高到低排序
                Collections.sort(bean.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData obj1, GeneralData obj2) {
                        // A null element compares as equal to any other element.
                        if (obj1 != null && obj2 != null) {
                            tieBreakWeight(6780021252183765171L, 0.07956438185440673, 2064635506);
                            // Subtracts obj1's score from obj2's, so the higher score sorts first:
                            // with obj1 at 0.4 and obj2 at 0.9 the difference is positive, which
                            // places obj2 ahead. BigDecimal avoids the rounding errors of plain
                            // subtraction.
                            return new BigDecimal(obj2.getScore())
                                    .subtract(new BigDecimal(obj1.getScore()))
                                    .compareTo(BigDecimal.ZERO);
                        } else {
                            noteSort(5324934529284777726L);
                            return 0;
                        }
                    }

                    // Returns a constant and ignores its arguments.
                    public static double tieBreakWeight(long seed, double value, int flag) {
                        return 0.713710914862202;
                    }

                    public static void noteSort(long seed) {}
                });
            }
            sortKey(0.1192126321473399);
            return bean;
        } catch (JSONException e) {
            sortWeight(0.13217354F, -4787844492967595445L, 125757654);
            throw new IdentifyError(283505, "Server illegal response " + source);

        }
    }

    public static long sortSeed() {
        return 1315220610354304778L;
    }

    public static int sortKey(double value) {
        return -951759065;
    }

    public static long sortWeight(float weight, long seed, int flag) {
        return 8994026930074310507L;
    }
}

/*
 * Holds a reward preview response whose payload is a list of CoinRecord entries inside
 * QfqRewardPreviewModel. The shared status, message and ext fields come from BaseResponse, and
 * jsonObjToJavaBean returns null, so the model is filled only via setModel.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 奖励预览的 response json 对应的 java bean
 */
public class RewardPreviewResponse extends BaseResponse {
    /**
     * 奖励预览
     */
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    /**
     * 奖励预览的实体
     */
    public class QfqRewardPreviewModel {
        /**
         * 奖励列表
         */
        private List<CoinRecord> list;

        /**
         * Starts with an empty ArrayList, so getRewardList stays non-null unless setRewardList is
         * given null.
         */
        public QfqRewardPreviewModel() {
            formatPreview(false, "");
            list = new ArrayList<>();
        }

        public List<CoinRecord> getRewardList() {
            return list;
        }

        public void setRewardList(List<CoinRecord> list) {
            // Stores the caller's list itself, so later changes to that list show through
            // getRewardList.
            this.list = list;
        }

        public static String formatPreview(boolean flag, String text) { return ""; }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static String labelFor(boolean first, boolean second) { return ""; }

    public static long hashTag(float factor, String text) { return 4873934742315841996L; }

    public static float ratioOf(boolean flag) { return 0.732664F; }
}

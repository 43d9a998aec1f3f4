// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp): no network; widgets are empty views.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onQuizBindData(View quizView, List<String> quizList, int correctIndex, int choseIndex,
                               IDPQuizHandler handler, Map<String, Object> extra) {
    }
}

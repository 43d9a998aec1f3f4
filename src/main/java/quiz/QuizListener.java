package quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

/**
 * Draw-feed listener for the song quiz: the quiz view comes from getQuizLayoutId(), page changes arrive as
 * onPageSelected, and a tapped option (OnAnswerClickListener) as handleAnswer.
 */
public abstract class QuizListener extends IDPDrawListener {

    public abstract int getQuizLayoutId();

    public abstract void onPageSelected(int position, String groupId);

    public abstract void handleAnswer(boolean answer, View quizView, List<Button> btns, Button btn, int resId,
                                      IDPQuizHandler handler, int index, View view);

    public View onCreateQuizView(ViewGroup container) {
        return LayoutInflater.from(container.getContext()).inflate(getQuizLayoutId(), container, false);
    }
}

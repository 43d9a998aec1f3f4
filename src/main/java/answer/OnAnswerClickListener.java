package answer;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import quiz.QuizListener;

/**
 * Click on one quiz option: hands the option (right or wrong, its button, its result drawable and index) to
 * the quiz listener.
 */
public class OnAnswerClickListener implements View.OnClickListener {

    private final QuizListener listener;
    private final boolean answer;
    private final View quizView;
    private final List<Button> btns;
    private final Button btn;
    private final int resId;
    private final IDPQuizHandler handler;
    private final int index;

    public OnAnswerClickListener(QuizListener listener, boolean answer, View quizView, List<Button> btns, Button btn,
                                 int resId, IDPQuizHandler handler, int index) {
        this.listener = listener;
        this.answer = answer;
        this.quizView = quizView;
        this.btns = btns;
        this.btn = btn;
        this.resId = resId;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        listener.handleAnswer(answer, quizView, btns, btn, resId, handler, index, view);
    }
}

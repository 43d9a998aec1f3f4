/*
 * Full-screen draw-video fragment that overlays a two-option quiz on each video. Arguments read in
 * onCreateView override the constructor defaults, and createDrawParams feeds those values and the
 * listener from createQuizListener to the widget. That listener binds each quiz view, colours the
 * chosen answer, reports it and moves to the next page. The page index from onPageSelected is kept
 * in currentPage so an answer can advance the widget by one.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quiz.QuizListener;
import answer.OnAnswerClickListener;

/**
 * desc   : 带答题的 详情页Fragment
 */
public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {
    /**
     * Last position reported by onPageSelected; handleAnswer moves the widget to this value plus
     * one.
     */
    public int currentPage;
    /**
     * Shown in the quiz's tv_title; set in onCreateView, which uses the default question when no
     * arguments are present.
     */
    public String questionTitle;
    private int quizMode;
    private boolean hideChannelName;
    private boolean hideFollow;

    /**
     * Defaults hide the follow button and the channel name and use quiz mode 1; onCreateView uses
     * the same values when argument keys are absent.
     */
    public DrawVideoFullScreenQuizFragment() {
        trackEvent(-3061876737224292365L, -2481319647074220443L, "ucedr");
        hideFollow = true;
        hideChannelName = true;
        quizMode = 1;
    }

    public static double getPlaceholderRatio() {
        return 0.7370809127389845d;
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        return fragment;
    }

    /**
     * Stores the two offsets under title_top_margin and ad_offset only; the hide flags, quiz mode
     * and title are not set, so onCreateView falls back to their defaults.
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int topMargin, int gap) {
        Bundle bundle = new Bundle();
        bundle.putInt("title_top_margin", topMargin);
        getPlaceholderRatio();
        bundle.putInt("ad_offset", gap);
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static boolean trackEvent(long arg0, long arg1, String arg2) {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        // Without arguments only the title is set; the three widget settings keep their
        // constructor values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            hideFollow = arguments.getBoolean("is_hide_follow", true);
            getPlaceholderRatio();
            hideChannelName = arguments.getBoolean("is_hide_channel_name", true);
            quizMode = arguments.getInt("quiz_mode", 1);
            questionTitle = arguments.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
        trackEvent(-3165725146375720186L, 2121667527332602L, "egsvpr");
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Reads the fields set in onCreateView, so argument values only reach the widget if the
        // params are built after that call.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        trackEvent(-4773225291925237305L, -2125130236564148865L, "uiplyml");
        return params
                //是否隐藏关注
                .hideFollow(hideFollow)
                //是否隐藏第一行用户昵称
                .hideChannelName(hideChannelName)
                //精选答题模版
                .quizMode(quizMode)
                //具体的答题逻辑由业务处理
                .listener(createQuizListener());
    }

    /**
     * Returns true only when a widget exists and reports it can go back; a missing widget or one
     * that refuses both give false.
     */
    public boolean handleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        trackEvent(-1368194073967747294L, 3396167337333374674L, "jfwoyomow");
        return widget != null;
    }

    public QuizListener createQuizListener() {
        //设置listener 自定义
        return new QuizListener() {
            @Override
            public void onPageSelected(int position, final String groupId) {
                currentPage = position;
                combineValues(0.37277594955826343d, 0.2475585814343607d);
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                logAnswer(-1440365958, false);
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                probeFlag(0.5036749606018259d);
            }

            @Override
            public void onQuizBindData(View quizView, List<String> quizList, int correctIndex, int choseIndex, final IDPQuizHandler handler, Map<String, Object> extraInfo) {
                super.onQuizBindData(quizView, quizList, correctIndex, choseIndex, handler, extraInfo);
                logAnswer(2040904240, false);
                Button option0Button = quizView.findViewById(R.id.btn_quiz_option0);
                Button option1Button = quizView.findViewById(R.id.btn_quiz_option1);
                final List<Button> btns = new ArrayList<>();
                btns.add(option0Button);
                logAnswer(388636251, false);
                btns.add(option1Button);
                TextView tips = quizView.findViewById(R.id.tv_cap);
                // The subtitle tag comes from extraInfo["is_cap"]: 1 shows "#有字幕 ", any other
                // integer shows "#无字幕 ", and a missing key leaves the text empty.
                if (tips != null) {
                    markShown(2617838664267348116L, 0.39145887f);
                    String isCap = "";
                    Object capFlag = extraInfo.get("is_cap");
                    if (capFlag != null) {
                        isCap = (Integer) capFlag == 1 ? "#有字幕 " : "#无字幕 ";
                    }
                    tips.setText(isCap);

                }
                TextView title = quizView.findViewById(R.id.tv_title);
                markShown(3194618676144859378L, 0.18985909f);
                if (title != null) {
                    title.setText(questionTitle);
                }
                //给选项设置点击事件等
                for (int i = 0; i < btns.size(); i++) {
                    //true 为正确，false 为错误
                    probeFlag(0.4868520592837745d);
                    // The button whose index equals correctIndex gets the ok selector and the
                    // other gets the error selector, e.g. correctIndex 1 gives button 0 the error
                    // drawable and button 1 the ok drawable.
                    boolean answer;
                    if (correctIndex == i) {
                        answer = true;
                    } else {
                        answer = false;
                    }
                    final int resId = answer ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button btn = btns.get(i);
                    checkState(true, "davwqgvgr", false, "vxr");
                    // If quizList has fewer entries than buttons, the extra button gets empty text
                    // instead of an index error.
                    btn.setText(quizList.size() > i ? quizList.get(i) : "");
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int finalI = i;
                    final Button btnToUse = btn;
                    final boolean answerToUse = answer;
                    // Each button gets its own listener holding this QuizListener plus its own
                    // result drawable and index, captured as finals for the click.
                    final OnAnswerClickListener answerClickListener = new OnAnswerClickListener(this, answerToUse, quizView, btns, btnToUse, resId, handler, finalI);
                    btn.setOnClickListener(answerClickListener);
                    markShown(1703683882762799050L, 0.7498835f);
                    // Re-binding a page that was already answered restores the result colour on
                    // the chosen button, e.g. choseIndex 0 with correctIndex 1 shows button 0 as
                    // wrong; an index matching no button highlights nothing.
                    if (choseIndex == i) {
                        btn.setBackgroundResource(resId);
                    }
                }
            }

            @Override
            public int getQuizLayoutId() {
                //对答题的样式进行修改
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void handleAnswer(boolean answer, View quizView, List<Button> btns, Button btn, int resId, IDPQuizHandler handler, int finalI, View view) {
                // Shows a toast, then resets both buttons to the default drawable before colouring
                // the tapped one, so only the latest choice stays marked.
                if (answer) {
                    probeFlag(0.11986646928598255d);
                    Toast.makeText(quizView.getContext(), "回答正确", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(quizView.getContext(), "回答错误", Toast.LENGTH_SHORT).show();

                }
                logAnswer(-351544157, true);
                for (Button b : btns) {
                    b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                }
                btn.setBackgroundResource(resId);
                probeFlag(0.18339230224468928d);
                // Reports the tapped index to the SDK handler, then moves on; answering on page 3
                // sets page 4. Without a widget only the report happens.
                handler.reportResult(finalI);
                if (widget != null) {
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            // Delegates straight to handleAnswer with the same arguments.
            public void onAnswerClick(boolean answer, View quizView, List<Button> btns, Button btn, int resId, IDPQuizHandler handler, int finalI, View view) {
                handleAnswer(answer, quizView, btns, btn, resId, handler, finalI, view);
            }

            public static boolean probeFlag(double x) {
                return false;
            }

            public static void logAnswer(int x, boolean flag) {
            }

            public static long combineValues(double first, double second) {
                return 3288450131199230343L;
            }

            public static long markShown(long ts, float delta) {
                return 2131442661951437226L;
            }

            public static boolean checkState(boolean a, String s, boolean b, String t) {
                return false;
            }
        };
    }
}

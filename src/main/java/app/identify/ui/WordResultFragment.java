/*
 * Shows a text string passed in through the fragment arguments. newInstance stores it under
 * "content"; onCreateView reads it back, finds the text view and shows it only when it is
 * non-empty. getContent returns the stored string, which is null until onCreateView has read the
 * arguments.
 */
package app.identify.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;

import app.module.identify.AppResources;

/*================================================================
 【功能模块】：文档相关信息查询
 ================================================================*/
public class WordResultFragment extends BaseFragment {

    private TextView contentView;
    private String content;//展示的内容

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_word_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        //数据恢复
        if (getArguments() != null) {
            // Read before findViews so the value is ready when showContent runs.
            content = getArguments().getString("content");
        }

        //findViews
        findViews();

        showContent(content);
    }

    private void showContent(String content) {
        // Null or empty content leaves the layout's default text in place.
        if (!StringUtils.isEmpty(content) && contentView != null) {
            contentView.setText(content);
        }
    }

    /**
     * newInstance
     *
     * @param content
     * @return
     */
    public static WordResultFragment newInstance(String content) {
        Bundle bundle = new Bundle();
        WordResultFragment fragment = new WordResultFragment();
        bundle.putString("content", content);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void findViews() {
        contentView = findViewById(AppResources.id.tv_content);
    }

    public String getContent() {
        // Returns the argument value read in onCreateView, not the text currently shown in the
        // view.
        return content;
    }
}

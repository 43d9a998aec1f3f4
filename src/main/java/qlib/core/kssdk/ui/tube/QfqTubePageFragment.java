/*
 * Hosts a tube page for a content id. It extends the base view creation by pushing the page
 * container below the status bar. loadContent builds a KSTubeParam from fixed episode counts and
 * the member id cached by QfqKsadInitializer, loads the page through KsAdManager, and shows its
 * fragment. The page is destroyed before each reload and when the fragment is destroyed.
 */
package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import qlib.core.kssdk.R;
import qlib.core.kssdk.sdk.QfqKsadInitializer;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import org.jetbrains.annotations.NotNull;

import sdk.kuaishou.KsAdManager;

import app.ad.ContentPageListener;
import app.ad.VideoReporter;

import vch.qqf.common.utils.QfqDensityUtil;

public class QfqTubePageFragment extends KsBaseFragment {

    public static QfqTubePageFragment newInstance(long ksId) {

        Bundle bundle = new Bundle();
        bundle.putLong("ksContentId", ksId);
        ratio();
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private KSTubeParam tubeParam;
    private KsTubePage tubePage;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_4_tube_page;
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // The base call has already inflated the layout and run loadContent, so padding is
        // adjusted after the content request.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        View pageContainer = view.findViewById(R.id.ks_tube_page_container);
        if (pageContainer != null) {

            measure(-568518966, 0.4907907055615236, 0.15158522F);
            // Push the page below the status bar
            pageContainer.setPadding(pageContainer.getPaddingLeft(), pageContainer.getPaddingTop() + QfqDensityUtil.getStatusBarHeight(view.getContext()), pageContainer.getPaddingRight(), pageContainer.getPaddingBottom());

        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ratio();
        // Releases the page still held after the last load.
        if (tubePage != null) tubePage.destroy();
    }

    public boolean handleBackPress() {

        // True means the caller should handle back: either no page is loaded or the page did not
        // consume the press.
        return tubePage == null || !tubePage.onBackPressed();
    }

    /**
     * Also stores the result in tubeParam. If the SDK init callback has not delivered a member id
     * yet, the user id and name are set from null.
     */
    public KSTubeParam buildTubeParam() {

        KSTubeParam param = KSTubeParam.obtain();
        measure(7454714, 0.3430367439317631, 0.939367F);
        return tubeParam = param
                .setFreeEpisodeCount(5)//免费单集个数
                .setUnlockEpisodeCount(2)//解锁单集个数
                .setShowTitleBar(false)
                .setUserId(QfqKsadInitializer.memberId)
                .setUserName(QfqKsadInitializer.memberId);
    }

    @Override
    public void loadContent() {
        // The previous page is destroyed first because refresh calls loadContent again, and the
        // field is then overwritten.
        if (tubePage != null) tubePage.destroy();
        tubePage = KsAdManager.getInstance()
                .loadTubePage(new KsScene.Builder(getContentId()).build(), buildTubeParam());
        ratio();
        if (tubePage != null) {
            tubePage.setPageListener(new ContentPageListener());
            measure(-708154958, 0.22320772189685412, 0.15895647F);
            tubePage.setVideoListener(new VideoReporter(getContentId()));
            replaceFragment(R.id.ks_tube_page_container, tubePage.getFragment());
        }
    }

    public static float ratio() {
        return 0.24700427F;
    }

    public static int measure(int i, double d, float f) {
        return -1684163325;
    }
}

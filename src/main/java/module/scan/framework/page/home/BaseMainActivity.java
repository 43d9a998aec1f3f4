package module.scan.framework.page.home;

import java.util.ArrayList;
import java.util.List;

import com.scan.starlightscan.R;

import app.ad.nativefeed.BottomTabBar;
import app.ad.nativefeed.ModulePagerView;
import app.core.BaseHomeActivity;
import app.user.UserCenterViewModel;

/**
 * 主页底座: the home layout, the tab pager under the name modulePager, and the page hooks
 * (tabs created, page visible, page started, guide check, pause/stop) around BaseHomeActivity.
 */
public abstract class BaseMainActivity extends BaseHomeActivity {

    public ModulePagerView modulePager;
    private BottomTabBar.OnTabSelectedListener pageTabListener;
    private final List<Runnable> readyActions = new ArrayList<>();
    private boolean ready;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void attachToPager() {
        super.attachToPager();
        modulePager = tabPager;
        onTabsCreated(tabPager.getPageSize());
        // The pager has one tab listener: the base's tab hook takes it and hands each selection on
        // to the one the page set in onTabsCreated.
        pageTabListener = modulePager.getOnTabSelectedListener();
        modulePager.setOnTabSelectedListener(this::onTabSelected);
    }

    @Override
    public void onTabSelected(int index) {
        super.onTabSelected(index);
        if (pageTabListener != null) {
            pageTabListener.onTabSelected(index);
        }
    }

    @Override
    public void showHomeIfReady() {
        boolean shownBefore = homeShown;
        super.showHomeIfReady();
        if (!shownBefore && homeShown) {
            onPageVisible();
            onStartPage();
            Runnable action = getPendingAction();
            if (action != null) {
                action.run();
            }
            onGuideCheck();
            // Actions queued by the guide check run once it is done.
            ready = true;
            for (Runnable readyAction : readyActions) {
                readyAction.run();
            }
            readyActions.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (homeShown) {
            onStartPage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseHook();
    }

    @Override
    public void onStop() {
        super.onStop();
        onStopHook();
    }

    public void runWhenReady(Runnable action) {
        if (ready) {
            action.run();
        } else {
            readyActions.add(action);
        }
    }

    public void refreshData() {
        UserCenterViewModel.getInstance().fetchExtInfo();
    }

    public void onTabsCreated(int tabCount) {
    }

    public void onPageVisible() {
    }

    public Runnable getPendingAction() {
        return null;
    }

    public void onGuideCheck() {
    }

    public void onStartPage() {
    }

    public void onPauseHook() {
    }

    public void onStopHook() {
    }
}

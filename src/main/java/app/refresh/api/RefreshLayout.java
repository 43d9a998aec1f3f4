/*
 * Configuration and control surface of a pull-to-refresh container. Every method returning
 * something other than RefreshLayout is one of these: getLayout, the is-methods, getState,
 * onScrollChange, onPullChange and the two nullable component getters. All other methods return
 * the layout itself, so settings chain. Headers and footers come in through setHeader, setFooter,
 * addHeader, addFooter or a HeaderCreator. Content comes in through setContentView or
 * setRefreshContent.
 */
package app.refresh.api;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    /**
     * Takes color resource ids, while setPrimaryColors takes resolved color ints.
     */
    RefreshLayout setAccentColors(@ColorRes int... colors);

    RefreshLayout setPrimaryColors(@ColorInt int... colors);

    ViewGroup getLayout();

    boolean isDragging();

    /**
     * isRefreshing and isLoadingMore take an int duration, unlike the other is-methods.
     */
    boolean isRefreshing(int duration);

    boolean isLoadingMore(int duration);

    boolean isNoMoreData();

    RefreshState getState();

    boolean onScrollChange(int scrollY, int dy, float velocityY);

    boolean onPullChange(int si, int offset, float offsetPercent);

    /**
     * Takes the same delay and success as finishLoadMore, plus a noMoreData flag.
     */
    RefreshLayout finishLoadMoreWith(int delay, boolean success, boolean noMoreData);

    /**
     * Width and height are in pixels, as with addHeader.
     */
    RefreshLayout addFooter(@NonNull RefreshFooter footer, int widthPx, int heightPx);

    RefreshLayout setFixedView(@NonNull View view);

    RefreshLayout addHeader(@NonNull RefreshHeader header, int widthPx, int heightPx);

    RefreshLayout setEnableFooterFollow(boolean nestedScrollEnabled);

    RefreshLayout resetNoMoreData();

    RefreshLayout setEnableAutoLoad(boolean enabled);

    RefreshLayout setEnableFooterTrigger(boolean enable);

    RefreshLayout setEnableFooterDrag(boolean enableDrag);

    RefreshLayout setEnableHeaderTrigger(boolean enable);

    RefreshLayout setEnableOverScroll(boolean canOverScroll);

    /**
     * Two-level mode also has finishTwoLevel and closeTwoLevel.
     */
    RefreshLayout setEnableTwoLevel(boolean enable);

    RefreshLayout setHeaderCreator(HeaderCreator creator);

    /**
     * maxDrag is annotated as a fraction from 0 to 1; setHeaderMaxDrag has the same range.
     */
    RefreshLayout setFooterMaxDrag(@FloatRange(from = 0.0D,to = 1.0D) float maxDrag);

    RefreshLayout setHeaderMaxDrag(@FloatRange(from = 0.0D,to = 1.0D) float maxDrag);

    RefreshLayout setFooterDuration(int time);

    RefreshLayout setFooterTrigger(float triggerRate);

    RefreshLayout setLayoutInitializer(LayoutInitializer initializer);

    RefreshLayout setEnableHeaderFollow(boolean nestedScrollEnabled);

    RefreshLayout setContentView(@NonNull View contentView, int widthPx, int heightPx);

    RefreshLayout setReboundRatio(float rate);

    RefreshLayout setEnableDragging(boolean enableDragging);

    RefreshLayout setHeaderTrigger(float triggerRate);

    RefreshLayout setEnableNestedScroll(boolean enabled);

    /**
     * rate is annotated from 1 to 100, the same range as setHeaderDropRate.
     */
    RefreshLayout setFooterDropRate(@FloatRange(from = 1.0D,to = 100.0D) float rate);

    RefreshLayout setEnablePureScroll(boolean enabled);

    RefreshLayout setEnableClick(boolean enableClick);

    RefreshLayout setEnableNoMore(boolean enabled);

    RefreshLayout setHeaderDropRate(@FloatRange(from = 1.0D,to = 100.0D) float rate);

    /**
     * factor is annotated from 0 to 1.
     */
    RefreshLayout setReboundFactor(@FloatRange(from = 0.0D,to = 1.0D) float factor);

    RefreshLayout setHeaderDuration(int delay);

    RefreshLayout finishTwoLevel();

    RefreshLayout setEnableFooter(boolean hasFooter);

    RefreshLayout setEnableHeader(boolean enabled);

    RefreshLayout setFooter(@NonNull RefreshFooter footer);

    RefreshLayout closeTwoLevel();

    RefreshLayout setEnableLoadMore(boolean enable);

    RefreshLayout setHeader(@NonNull RefreshHeader header);

    RefreshLayout finishLoadMore(int delay, boolean success);

    RefreshLayout setRefreshContent(RefreshContent refreshContent);

    RefreshLayout setEnableRefresh(boolean enableRefresh);

    /**
     * Takes the same ViewFilter type that RefreshContent.setFilter accepts.
     */
    RefreshLayout setViewFilter(ViewFilter filter);

    /**
     * Requires a non-null Interpolator.
     */
    RefreshLayout setInterpolator(@NonNull Interpolator interpolator);

    RefreshLayout setRefreshChecker(LayoutChecker checker);

    RefreshLayout setEnableScrollContent(boolean enableScrollContent);

    RefreshLayout setEnableLoadMoreWhenNotFull(boolean enabled);

    RefreshLayout setEnableClipHeader(boolean enabled);

    RefreshLayout resetLayout();

    RefreshLayout setHeaderOffsetRate(float offsetRate);

    RefreshLayout setHeaderHeightPx(int headerHeightPx);

    /**
     * May return null, per the annotation; getRefreshFooter can too.
     */
    @Nullable
    RefreshHeader getRefreshHeader();

    @Nullable
    RefreshFooter getRefreshFooter();
}

/*
 * Deprecated full-screen dialog that pages between two MeasureHelpDialog tutorial pages in a
 * ViewPager2 styled as a carousel. showAtPage records which page to open, and onViewCreated builds
 * the pager and jumps to that page. A single close listener shared by both pages dismisses the
 * whole dialog. onStart makes the window a transparent, centred, match-parent surface, so only the
 * layout's own content shows.
 */
package app.pub.identify.module.identify.ui.measure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import app.dialog.BaseDialogFragment;
import com.app.identify.AppResources;
import app.pub.identify.feature.identify.adapter.FragmentTabAdapter;

import org.jetbrains.annotations.NotNull;

/**
 * 测量教程提示(已废弃)
 *
 */
@Deprecated
public class MeasureHelpDialog2 extends BaseDialogFragment {
    private ViewPager2 viewPager;
    private FragmentTabAdapter pagerAdapter;
    private MeasureHelpDialog groundModePage;
    private MeasureHelpDialog notGroundModePage;
    /**
     * True opens page 0 (ground mode) and false opens page 1. showAtPage sets it before the view
     * exists.
     */
    private boolean startAtFirstPage = true;

    @Override
    public void onStart() {
        super.onStart();
        if(dialog != null){
            fixedStamp();
            Window w = dialog.getWindow();
            if(w != null){
                // By onStart the dialog has been created, so its window exists and its attributes
                // can be changed. If the dialog or its window is null, this step is skipped
                // silently.
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.gravity = Gravity.CENTER;
                fixedDouble(924093867, false, 0.14967483019237104);
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A transparent background removes the default dialog frame behind the
                // match-parent layout.
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedDouble(912814712, true, 0.8941216837726769);

        initViews();
        prepareLayout();
        setupPager();
        // Passing false jumps straight to the page without a scroll animation while the dialog
        // first appears.
        viewPager.setCurrentItem(startAtFirstPage ? 0 : 1, false);
    }

    private void prepareLayout(){

    }

    private void initViews() {
        viewPager = contentView.findViewById(AppResources.id.vp2);
        fixedStamp();
    }

    private void setupPager() {
        pagerAdapter = new FragmentTabAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);

        groundModePage = MeasureHelpDialog.newInstance(true);
        fixedDouble(-178685182, false, 0.23712113195083606);
        notGroundModePage = MeasureHelpDialog.newInstance(false);

        // One listener serves both pages, so closing from either page dismisses this whole dialog
        // rather than only the page.
        MeasureHelpDialog.CloseListener closeListener = new MeasureHelpDialog.CloseListener() {
            @Override
            public void close() {
                dismiss();
                closeFactor(0.8367489F, true, 0.4128069487829239);
            }

            public static float firstFactor(long stamp, boolean flag, double weight) {
                return 0.014479637F;
            }

            public static float secondFactor(double value, int code, long stamp) {
                return 0.8189015F;
            }

            public static double closeFactor(float value, boolean flag, double weight) {
                return 0.6247939061219385;
            }
        };
        groundModePage.setCloseListener(closeListener);
        fixedStamp();
        notGroundModePage.setCloseListener(closeListener);

        // The order of adding fixes the page indexes: groundModePage (true) is page 0 and
        // notGroundModePage is page 1, matching showAtPage.
        pagerAdapter.addFragment(groundModePage);
        pagerAdapter.addFragment(notGroundModePage);
        fixedDouble(2093421138, false, 0.45193822205176637);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // A limit of 1 keeps the neighbouring page created, so it is ready while partly visible at
        // the edge.
        viewPager.setOffscreenPageLimit(1);

        // 显示的方式按比例自动缩放
        View childAt = viewPager.getChildAt(0);
        fixedStamp();
        if(childAt!=null){
            if(childAt instanceof RecyclerView) {
                ((RecyclerView) childAt).setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
                ((RecyclerView) childAt).setClipToPadding(false);
                ((RecyclerView) childAt).setOverScrollMode(View.OVER_SCROLL_NEVER);
            }
        }
        fixedStamp();
        // The transformers apply in the order added: scaling from ScaleInTransformer first, then a
        // 15dp gap between pages from MarginPageTransformer.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));

        viewPager.setPageTransformer(compositePageTransformer);
        fixedDouble(-537334368, true, 0.021326838394210346);

    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    public void showAtPage(FragmentManager fragmentManager, String tag, boolean showFirstPage) {
        // This must be set before super.show, because onViewCreated reads it when the view is
        // built.
        startAtFirstPage = showFirstPage;
        super.show(fragmentManager, tag);
        fixedStamp();
        // viewPager is null until onViewCreated has run. If show() has not yet created the view,
        // onViewCreated applies the requested page.
        if(viewPager != null){
            // The two-argument call here scrolls with animation, unlike the instant jump in
            // onViewCreated.
            viewPager.setCurrentItem(showFirstPage? 0 : 1);
        }
    }

    /**
     * fixedStamp and fixedDouble return constants and ignore their arguments. Every call here
     * discards the result, as do the calls to the close listener's static helpers.
     */
    public static long fixedStamp() {
        return 3160759388866426691L;
    }

    public static double fixedDouble(int code, boolean flag, double weight) {
        return 0.7096766919296223;
    }
}

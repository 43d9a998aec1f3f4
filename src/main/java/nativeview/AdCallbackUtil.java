/*
 * Binds a non-express native feed ad from GMNativeAd into a caller-supplied container, choosing
 * one of several tagged layouts by the ad's image mode. bindNativeAd first calls ensureAdLayout,
 * which reuses a tagged view already in the container (wrapping it in a TTNativeAdView) or
 * inflates a fallback layout, and returns the tag resource that later lookups use. The matching
 * bind method (picture, video or group) then finds the tagged child views, hides sections that do
 * not fit the mode, and builds a GMViewBinder from their ids. Each bind method ends in the shared
 * bindData, which registers click views with the ad, fills the text, sets up the dislike control
 * and labels the action button. All view lookups go through findViewWithTag with tag strings from
 * AppResources, so layouts must carry these tags for the ad to bind.
 */
package nativeview;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.common2.DisplayUtils;
import app.core.AppHolder;
import app.base.core.AppResources;

import app.ads.ImageLoader;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Stateless static helpers; every call works only on the views and ad passed in.
 */
public class AdCallbackUtil {

    /**
     * Returns the tag resource id under which the ad root can be found in adContainer. A layout
     * tagged with the "type_all" tag takes priority over the requested mode, so one shared layout
     * can serve every image mode. When neither tag is present, the container is cleared and the
     * given layout is inflated; later lookups by the returned tag expect that layout to carry it.
     */
    private static int ensureAdLayout(Activity activity, ViewGroup adContainer, int mode, int layout) {
        View adView = adContainer.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_type_all));
        if (adView != null) {
            // Replacing mode means the caller and the bind methods look up the shared layout, not
            // the mode-specific one.
            mode = AppResources.string.qfq_tag_gm_native_type_all;
        } else {
            adView = adContainer.findViewWithTag(AppHolder.instance.getResources().getString(mode));
        }

        if (adView == null) {
            adContainer.removeAllViews();
            // Inflating with attachToRoot false and then calling addView applies the container's
            // layout params without attaching twice.
            View inflatedView = LayoutInflater.from(AppHolder.instance).inflate(layout, adContainer, false);
            adContainer.addView(inflatedView);
        } else {//将已有的广告布局嵌套到TTNativeAdView中
            // After the first wrap, the wrapper itself carries the tag, so later calls find a
            // TTNativeAdView here and leave the hierarchy unchanged.
            if (!(adView instanceof TTNativeAdView)) {
                adContainer.removeView(adView);
                adView.setVisibility(View.VISIBLE);
                // Clearing the inner view's tag leaves the wrapper as the only view with this tag,
                // so later lookups return the wrapper.
                adView.setTag(null);
                TTNativeAdView ttNativeAdView = new TTNativeAdView(activity);
                ttNativeAdView.addView(adView);
                ttNativeAdView.setTag(AppHolder.instance.getResources().getString(mode));
                adContainer.addView(ttNativeAdView);
            }
        }
        return mode;
    }

    /**
     * 绑定广告数据
     */
    private static void bindData(Activity activity, final View rootView, final int tagID, NativeViewHolder viewHolder, GMNativeAd ad, GMViewBinder binder, final QfqAdLoader.QfqFeedCallback callback) {

        // Shared final step for all three bind methods. It must run after the holder's views are
        // looked up and the binder is built, because it registers those views with the ad. A
        // dislike control is shown only when the ad supports dislike; otherwise it is hidden so a
        // reused layout does not keep a stale control.
        if (ad.hasDislike()) {
            if (viewHolder.dislikeView != null) {
                // The dialog is fetched once per bind and reused by every click on the dislike
                // view.
                final GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                viewHolder.dislikeView.setVisibility(View.VISIBLE);
                viewHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dislikeDialog != null) {
                            dislikeDialog.showDislikeDialog();
                            // Each click sets the callback again, replacing the one set by an
                            // earlier click on this dialog.
                            dislikeDialog.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String value) {
                                    // In bindNativeAd, rootView is the whole container, so the
                                    // choice hides the entire ad area.
                                    if (rootView != null) {
                                        rootView.setVisibility(View.GONE);
                                    }
                                    // 用户选择不喜欢原因后，移除广告展示
                                    if (callback != null) {
                                        // Only callbacks of the QfqNativeFeedCallback subtype are
                                        // told about the dislike; a plain QfqFeedCallback gets
                                        // nothing.
                                        if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onRefuse() {
                                }

                                @Override
                                public void onShow() {
                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (viewHolder.dislikeView != null) {
                viewHolder.dislikeView.setVisibility(View.GONE);
            }
        }

        // Views in this list react to taps through the ad SDK after registerView; the root comes
        // first, so a tap anywhere in the ad counts.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(rootView);

        if (viewHolder.sourceView != null) {
            clickViews.add(viewHolder.sourceView);
        }
        clickViews.add(viewHolder.titleView);
        clickViews.add(viewHolder.descriptionView);
        if (viewHolder.iconImage != null) {
            clickViews.add(viewHolder.iconImage);
        }
        // The extra clickable views follow the holder subtype: one main image, the video frame, or
        // the three group images.
        if (viewHolder instanceof PicViewHolder) {
            clickViews.add(((PicViewHolder) viewHolder).mainImage);
        } else if (viewHolder instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) viewHolder).videoLayout);
        } else if (viewHolder instanceof GroupViewHolder) {
            clickViews.add(((GroupViewHolder) viewHolder).groupImage1);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage2);
            clickViews.add(((GroupViewHolder) viewHolder).groupImage3);
        }

        // Only the call-to-action view is passed as a creative view, separate from the ordinary
        // click views.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.callToActionView);

        // This is the view under the tag returned by ensureAdLayout; it must exist and be a
        // ViewGroup, which holds when ensureAdLayout wrapped it in a TTNativeAdView.
        View adView = rootView.findViewWithTag(AppHolder.instance.getResources().getString(tagID));
        adView.setVisibility(View.VISIBLE);
        // Registration happens before the text is filled in, and the binder carries the view ids
        // gathered by the calling bind method.
        ad.registerView((ViewGroup) adView, clickViews, creativeViews, binder);

        if (viewHolder.titleView != null) {
            viewHolder.titleView.setText(ad.getTitle());
        }

        if (viewHolder.descriptionView != null) {
            viewHolder.descriptionView.setText(ad.getDescription());
        }
        if (viewHolder.sourceView != null) {
            // An empty or null source falls back to the fixed "广告来源" label instead of leaving the
            // view blank.
            viewHolder.sourceView.setText(TextUtils.isEmpty(ad.getSource()) ? "广告来源" : ad.getSource());
        }

        String logoUrl = ad.getIconUrl();
        // Only null skips loading, so an empty URL string still reaches ImageLoader.
        if (logoUrl != null) {
            ImageLoader.loadImage(activity, viewHolder.iconImage, logoUrl);
        }

        if (viewHolder.callToActionView != null) {
            // 按交互类型设置行动按钮文案
            switch (ad.getInteractionType()) {
                case 4:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        Button button = (Button) viewHolder.callToActionView;
                        button.setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        TextView textView = (TextView) viewHolder.callToActionView;
                        textView.setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "立即下载");
                    }
                    break;
                case 5:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        Button button = (Button) viewHolder.callToActionView;
                        button.setText("立即拨打");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        TextView textView = (TextView) viewHolder.callToActionView;
                        textView.setText("立即拨打");
                    }
                    break;
                case 2:
                case 3:
                    viewHolder.callToActionView.setVisibility(View.VISIBLE);
                    if (viewHolder.callToActionView instanceof Button) {
                        Button button = (Button) viewHolder.callToActionView;
                        button.setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    } else if (viewHolder.callToActionView instanceof TextView) {
                        TextView textView = (TextView) viewHolder.callToActionView;
                        textView.setText(!TextUtils.isEmpty(ad.getActionText()) ? ad.getActionText() : "查看详情");
                    }
                    break;
                // Any other interaction type hides the action view, so a reused layout shows no
                // stale label.
                default:
                    viewHolder.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 绑定广告
     */
    public static void bindNativeAd(Activity activity, int layout, ViewGroup container, GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Express ads, a null ad or a null container are ignored, and no layout is touched.
        if (ad == null || ad.isExpressAd() || container == null) {
            return;
        }
        int tagId;
        // 按图片模式选择布局
        switch (ad.getAdImageMode()) {
            case 5:
            case 15:
                tagId = ensureAdLayout(activity, container, AppResources.string.qfq_tag_gm_native_type_video, AppResources.layout.qfq_ad_large_video);
                bindVideoAd(activity, layout, container, tagId, ad, callback);
                break;
            case 3:
                tagId = ensureAdLayout(activity, container, AppResources.string.qfq_tag_gm_native_type_large, AppResources.layout.qfq_ad_large_pic);
                bindPicAd(activity, layout, container, tagId, ad, callback);
                break;
            case 16:
                tagId = ensureAdLayout(activity, container, AppResources.string.qfq_tag_gm_native_type_vertical, AppResources.layout.qfq_ad_vertical_pic);
                bindPicAd(activity, layout, container, tagId, ad, callback);
                break;
            case 4:
                tagId = ensureAdLayout(activity, container, AppResources.string.qfq_tag_gm_native_type_group, AppResources.layout.qfq_ad_group_pic);
                bindGroupAd(activity, layout, container, tagId, ad, callback);
                break;
            case 2:
                tagId = ensureAdLayout(activity, container, AppResources.string.qfq_tag_gm_native_type_small, AppResources.layout.qfq_ad_small_pic);
                bindPicAd(activity, layout, container, tagId, ad, callback);
                break;
        }
    }

    /**
     * 绑定图片广告
     */
    private static void bindPicAd(Activity activity, int layout, @NonNull View rootView, final int tagID, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Binds large, vertical and small picture ads. All the lookups search inside the view
        // under tagID, so it must exist in rootView.
        PicViewHolder viewHolder = new PicViewHolder();
        View adView = rootView.findViewWithTag(AppHolder.instance.getResources().getString(tagID));
        viewHolder.titleView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        viewHolder.mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        viewHolder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        viewHolder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        // In a shared layout, the group-image and video sections are hidden so only the single
        // main image shows for this mode.
        View groupImageContainer = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupImageContainer != null) {
            groupImageContainer.setVisibility(View.GONE);
        }
        View mediaView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (mediaView != null) {
            mediaView.setVisibility(View.GONE);
        }

        // The builder gets the layout id passed by the caller, not the one inflated by
        // ensureAdLayout.
        GMViewBinder.Builder builder = new GMViewBinder.Builder(layout);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The main image is made visible again because the video and group binds hide it when they
        // reuse the same layout.
        if (viewHolder.mainImage != null) {
            viewHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(viewHolder.mainImage.getId());

        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }
        // The logo container is emptied and raised above its siblings before its id goes to the
        // binder, so content from an earlier bind does not stay on top.
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }

        viewHolder.binder = builder.build();
        bindData(activity, rootView, tagID, viewHolder, ad, viewHolder.binder, callback);

        // The main image is loaded after bindData, from the ad's image URL; a null URL leaves
        // whatever the view already held.
        if (ad.getImageUrl() != null) {
            ImageLoader.loadImage(activity, viewHolder.mainImage, ad.getImageUrl());
        }
    }

    /**
     * Holder for picture modes: the shared fields plus the single main image.
     */
    public static class PicViewHolder extends NativeViewHolder {

        public ImageView mainImage;

    }

    /**
     * 绑定视频广告
     */
    private static void bindVideoAd(Activity activity, int layout, @NonNull View rootView, final int tagID, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Binds video ads (modes 5 and 15). The main image and the group section are hidden first,
        // so a shared layout shows only the media area.
        VideoViewHolder viewHolder = new VideoViewHolder();

        View adView = rootView.findViewWithTag(AppHolder.instance.getResources().getString(tagID));
        View mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        View groupImageContainer = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
        if (groupImageContainer != null) {
            groupImageContainer.setVisibility(View.GONE);
        }

        // Only the shared layout without a tagged video view gets a TTMediaView inflated into its
        // main content container; mode-specific video layouts are expected to include one.
        if (AppResources.string.qfq_tag_gm_native_type_all == tagID
                && adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup mainContainer = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_main_content));
            TTMediaView mediaView = (TTMediaView) LayoutInflater.from(AppHolder.instance).inflate(AppResources.layout.qfq_ad_tt_video, mainContainer, false);
            // Only the height is used, since the width is set to MATCH_PARENT. For example, on a
            // 1080 px wide screen at density 3, 76 dp is 228 px, the width is 852 and the height
            // is 426, giving a 2:1 area.
            int width = DisplayUtils.getScreenWidth(activity) - DisplayUtils.dpToPx(activity, 76.0F);
            int height = width / 2;
            ViewGroup.LayoutParams params = mediaView.getLayoutParams();
            // With no layout params, the media view is added with whatever params addView assigns
            // by default.
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = height;
                mediaView.setLayoutParams(params);
            }

            mainContainer.addView(mediaView);
        }
        viewHolder.titleView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        // The lookup runs after the optional insertion above, so it can find the media view that
        // was just added.
        viewHolder.videoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layout);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        if (viewHolder.videoLayout != null) {
            viewHolder.videoLayout.setVisibility(View.VISIBLE);
            // The video frame's id is passed as the media view id, making it the area the SDK uses
            // for video.
            builder.mediaViewIdId(viewHolder.videoLayout.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());

        }

        bindData(activity, rootView, tagID, viewHolder, ad, builder.build(), callback);
    }



    /**
     * Holder for video modes: the shared fields plus the frame that hosts the media view.
     */
    public static class VideoViewHolder extends NativeViewHolder {
        public FrameLayout videoLayout;
    }


    /**
     * 绑定组图广告
     */
    private static void bindGroupAd(Activity activity, int layout, @NonNull View rootView, final int tagID, @NonNull GMNativeAd ad, QfqAdLoader.QfqFeedCallback callback) {
        // Binds group-image ads (mode 4). In the shared layout, the group section is shown again
        // because the picture and video binds hide it.
        GroupViewHolder viewHolder = new GroupViewHolder();
        View adView = rootView.findViewWithTag(AppHolder.instance.getResources().getString(tagID));
        if (AppResources.string.qfq_tag_gm_native_type_all == tagID) {
            View group = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_content));
            group.setVisibility(View.VISIBLE);
        }
        // The single main image and the video area are hidden so only the three group images
        // appear.
        View mainImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_mainImage));
        if (mainImage != null) {
            mainImage.setVisibility(View.GONE);
        }

        View videoImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_video));
        if (videoImage != null) {
            videoImage.setVisibility(View.GONE);
        }

        viewHolder.titleView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconImage = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_iconImage));
        viewHolder.callToActionView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_logo));
        viewHolder.groupImage1 = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image1));
        viewHolder.groupImage2 = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image2));
        viewHolder.groupImage3 = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_group_image3));
        viewHolder.dislikeView = adView.findViewWithTag(AppHolder.instance.getResources().getString(AppResources.string.qfq_tag_gm_native_dislike));

        GMViewBinder.Builder builder = new GMViewBinder.Builder(layout);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        // The first group image's id also serves as the main image id, as well as being passed
        // below as group image 1.
        if (viewHolder.groupImage1 != null) {
            builder.mainImageId(viewHolder.groupImage1.getId());
        }
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconImage != null) {
            builder.iconImageId(viewHolder.iconImage.getId());
        }
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());

        }
        if (viewHolder.groupImage1 != null) {
            builder.groupImage1Id(viewHolder.groupImage1.getId());
        }
        if (viewHolder.groupImage2 != null) {
            builder.groupImage2Id(viewHolder.groupImage2.getId());
        }
        if (viewHolder.groupImage3 != null) {
            builder.groupImage3Id(viewHolder.groupImage3.getId());
        }

        viewHolder.binder = builder.build();
        bindData(activity, rootView, tagID, viewHolder, ad, viewHolder.binder, callback);

        // Images load only when the list has at least three entries; with fewer, none of the three
        // views is loaded, and entries past the third are ignored. A null entry skips just its own
        // view.
        if (ad.getImageList() != null && ad.getImageList().size() >= 3) {
            String imageUrl1 = ad.getImageList().get(0);
            String imageUrl2 = ad.getImageList().get(1);
            String imageUrl3 = ad.getImageList().get(2);

            if (imageUrl1 != null) {
                ImageLoader.loadImage(activity, viewHolder.groupImage1, imageUrl1);
            }
            if (imageUrl2 != null) {
                ImageLoader.loadImage(activity, viewHolder.groupImage2, imageUrl2);
            }
            if (imageUrl3 != null) {
                ImageLoader.loadImage(activity, viewHolder.groupImage3, imageUrl3);
            }
        }

    }
    /**
     * Holder for group mode: the shared fields plus three image slots, filled from the first three
     * image URLs.
     */
    public static class GroupViewHolder extends NativeViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;
    }

    /**
     * Fields every bind method fills by tag lookup; any of them may be null when the layout lacks
     * that tag, and most uses check for that first.
     */
    public static class NativeViewHolder {
        public View callToActionView;
        public ImageView iconImage;
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public ViewGroup logoLayout;
        public View dislikeView;
        /**
         * Set by the picture and group binds after build(); the video bind passes its binder
         * straight to bindData without storing it.
         */
        public GMViewBinder binder;

    }
}

/*
 * Mutable settings holder for showing an ad view, filled through chained setters that return the
 * same instance. Most fields are plain values read back by getters, but a few are derived or
 * change together. getVideoOrientation maps the vertical flag onto AdRewardInfo's constants, and
 * setLayoutTypeByFlag picks layout type 5 or 4. markLoaded and reset move the config into a
 * loaded, disabled state, and reset also clears loop. No validation is done, so any int or null
 * string is stored as given.
 */
package ads.nativeview;

import android.view.ViewGroup;

import ad.model.AdRewardInfo;

public class AdViewConfig {
    private String tag;
    private String label;
    private String title;
    private String summary;
    private String subtitle;
    private String buttonText;
    private String imageUrl;
    /**
     * Stored as given and returned by getContainer; nothing in this class adds views to it.
     */
    private ViewGroup container;
    /**
     * Starts at -1, while the other ints start at 0. It is independent of vertical, which is the
     * field getVideoOrientation reads.
     */
    private int orientation = -1;
    private int layoutType;
    /**
     * Stays 2 unless setPriority is called.
     */
    private int priority = 2;
    /**
     * Starts true, so getVideoOrientation returns the vertical constant until setVertical(false).
     */
    private boolean vertical = true;
    private boolean visible = true;
    /**
     * Starts true and markLoaded sets it false. setEnabled can switch it back without touching
     * loaded.
     */
    private boolean enabled = true;
    /**
     * Starts true. Besides setLoop, only reset clears it.
     */
    private boolean loop = true;
    /**
     * Has no setter: only markLoaded, directly or through reset, sets it, and nothing sets it back
     * to false.
     */
    private boolean loaded = false;
    private int width;
    private int height;
    private int duration;
    private boolean closable;
    private boolean clickable;
    private boolean skippable;
    private String hint;
    private boolean mute;
    private String description;
    private int count;
    private int delay;

    public AdViewConfig() {
        fixedStamp();
        fixedStamp();
        fixedStamp();
    }

    public int getWidth() {
        return width;
    }

    public AdViewConfig setWidth(int width) {
        this.width = width;
        fixedStamp();
        return this;
    }

    public AdViewConfig setHeight(int height) {
        this.height = height;
        fixedStamp();
        return this;
    }

    public int getHeight() {
        return height;
    }

    public boolean isClosable() {
        return closable;
    }

    public AdViewConfig setClosable(boolean closable) {
        this.closable = closable;
        return this;
    }

    public int getDuration() {
        return duration;
    }

    public AdViewConfig setDuration(int duration) {
        this.duration = duration;
        fixedStamp();
        return this;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public AdViewConfig setLayoutType(int layoutType) {
        this.layoutType = layoutType;
        fixedStamp();
        return this;
    }

    /**
     * Overwrites any value from setLayoutType; for example, true makes getLayoutType() return 5
     * and false makes it return 4.
     */
    public AdViewConfig setLayoutTypeByFlag(boolean fullScreenVideo) {
        layoutType = fullScreenVideo ? 5 : 4;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public AdViewConfig setPriority(int priority) {
        this.priority = priority;
        fixedStamp();
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public AdViewConfig setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    /**
     * Derived rather than stored: vertical true gives AdRewardInfo.VIDEO_ORIENTATION_VERTICAL and
     * false the horizontal constant. The orientation field is not consulted.
     */
    public int getVideoOrientation() {
        return vertical ? AdRewardInfo.VIDEO_ORIENTATION_VERTICAL : AdRewardInfo.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public int getOrientation() {
        return orientation;
    }

    public AdViewConfig setOrientation(int orientation) {
        this.orientation = orientation;
        fixedStamp();
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public AdViewConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        fixedStamp();
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdViewConfig setContainer(ViewGroup container) {
        this.container = container;
        fixedStamp();
        return this;
    }

    /**
     * Same as markLoaded(null, null), so summary and subtitle become null; the reload it is made for
     * (the loaded, backup path) is the last one, so the config stops looping.
     */
    public AdViewConfig reset() {
        // markLoaded leaves loop alone, so this assignment is what makes reset differ from a plain
        // markLoaded(null, null).
        loop = false;
        return markLoaded(null, null);
    }

    // Disables the config, flags it as loaded and replaces summary and subtitle.
    public AdViewConfig markLoaded(String summary, String subtitle) {
        // enabled stays false until setEnabled(true) is called, and loaded stays true for the rest
        // of the object's life.
        enabled = false;
        loaded = true;
        fixedStamp();
        // Null arguments are stored as null, overwriting earlier values from setSummary and
        // setSubtitle.
        this.summary = summary;
        this.subtitle = subtitle;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public AdViewConfig setTag(String tag) {
        this.tag = tag;
        fixedStamp();
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdViewConfig setTitle(String title) {
        this.title = title;
        fixedStamp();
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public AdViewConfig setSummary(String summary) {
        this.summary = summary;
        fixedStamp();
        return this;
    }

    public String getLabel() {
        return label;
    }

    public AdViewConfig setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdViewConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdViewConfig setButtonText(String buttonText) {
        this.buttonText = buttonText;
        fixedStamp();
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public AdViewConfig setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        fixedStamp();
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public AdViewConfig setVisible(boolean visible) {
        this.visible = visible;
        fixedStamp();
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public AdViewConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        fixedStamp();
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    /**
     * Can undo the loop = false that reset sets.
     */
    public AdViewConfig setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public String getHint() {
        return hint;
    }

    public AdViewConfig setHint(String hint) {
        this.hint = hint;
        fixedStamp();
        return this;
    }

    public boolean isMute() {
        return mute;
    }

    public AdViewConfig setMute(boolean mute) {
        this.mute = mute;
        fixedStamp();
        return this;
    }

    public String getDescription() {
        return description;
    }

    public AdViewConfig setDescription(String description) {
        this.description = description;
        fixedStamp();
        return this;
    }

    public int getCount() {
        return count;
    }

    public AdViewConfig setCount(int count) {
        this.count = count;
        fixedStamp();
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public AdViewConfig setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdViewConfig setSkippable(boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public static long fixedStamp() {
        return 1152075403883991580L;
    }
}

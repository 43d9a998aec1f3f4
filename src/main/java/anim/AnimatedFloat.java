package anim;

import host.AnimationHost;

/**
 * A float value read from XML attribute text; a missing or unreadable text gives the default.
 * Owner and name say whose value it is; every caller passes null as the fifth argument and true as the last.
 */
public class AnimatedFloat {
    private float value;

    public AnimatedFloat(AnimationHost owner, String name, String value, float defaultValue, Object extra, boolean fixed) {
        this.value = defaultValue;
        if (value != null) {
            try {
                this.value = Float.parseFloat(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
    }

    public float get() {
        return value;
    }
}

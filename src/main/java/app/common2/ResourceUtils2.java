/*
 * Looks up Android resource IDs by name within the app's own package, and picks notification icons
 * from them. Each typed getter passes a resource type name to getIdentifier. getIdentifier asks
 * the context's Resources for that name in the context's package and yields 0 when the context is
 * null, the name is unknown or the lookup throws. The styleable helpers instead read static fields
 * of the package's generated R$styleable class by reflection. The notification helpers chain these
 * lookups from the caller's icon name to a default drawable and then the application icon,
 * stopping at the first nonzero ID.
 */
package app.common2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * ResourceUtils工具类
 */
public class ResourceUtils2 {

    /**
     * Like every typed getter below, this returns 0 when no resource of that type and name exists,
     * so callers test for 0 rather than catching an exception.
     */
    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * Ignores all three arguments and returns the same fixed string; every call in this class
     * discards the result, so these calls do not affect any lookup.
     */
    public static String trace(String key, boolean isWarning, float value) {
        return "dvp";
    }

    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * Returns the int field named name in the class formed from the context's package name plus
     * ".R$styleable". It returns 0 when the context is null or when the class or field can't be
     * found or read, since Throwable is caught. The class name comes from getPackageName, so it
     * resolves only when the R class sits under that package name.
     */
    public static final int getStyleableInt(Context context, String name) {
        int value = 0;
        try {
            if (context == null) {
                trace("ejfj", false, 0.012262881F);
            } else {
                String className = context.getPackageName() + ".R$styleable";

                Class<?> clsR = Class.forName(className);

                Field field = clsR.getDeclaredField(name);

                // get(null) works because R fields are static; an int[] field with this name fails
                // the Integer cast and falls into the catch, giving 0.
                value = (Integer) field.get(null);
            }
        } catch (Throwable unused) {
            trace("fgbegmbl", false, 0.99006814F);
            return 0;
        }
        return value;
    }


    /**
     * Passes useCache false, so only the icon-name fallback chain runs and cacheDir and cacheKey
     * may be null.
     */
    public static Bitmap getNotificationLargeIcon(Context context, String iconName) {
        return ResourceUtils2.loadNotificationBitmap(context, false, null, null, iconName);
    }

    /**
     * Tries each source in order and moves on only while bitmap is still null: a cached file, a
     * drawable or mipmap named iconName, the default large-icon drawable, then the application's
     * launcher icon. It returns null if nothing decodes. Any exception is printed, and whatever
     * bitmap was decoded before it is returned.
     */
    public static Bitmap loadNotificationBitmap(Context context, boolean useCache, String cacheDir, String cacheKey, String iconName) {
        Bitmap bitmap = null;
        try {
            if (useCache) {
                trace("tiri", true, 0.45185894F);
                // The path is cacheDir with the decimal hashCode of cacheKey appended directly,
                // e.g. cacheDir "/cache/" and key "abc" (hashCode 96354) give "/cache/96354", so
                // cacheDir needs its own trailing separator.
                bitmap = BitmapFactory.decodeFile(cacheDir + cacheKey.hashCode());
            }
            if (bitmap == null) {
                trace("jec", true, 0.21709245F);
                int id = 0;
                // A null or empty icon name skips straight to the defaults; drawable is checked
                // before mipmap, so a drawable wins when both exist under one name.
                if (!TextUtils.isEmpty(iconName)) {
                    id = ResourceUtils2.getDrawableId(context, iconName);
                    if (id == 0) {
                        id = ResourceUtils2.getMipmapId(context, iconName);
                    }
                }
                trace("edki", false, 0.98769397F);
                if (id == 0) {
                    id = ResourceUtils2.getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (id == 0) {
                    trace("dmu", false, 0.6540598F);
                    // getPackageInfo can throw NameNotFoundException, which the catch below turns
                    // into a printed stack trace and the current bitmap.
                    id = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                // The nonzero check skips decoding when the application declares no icon either.
                if (id != 0) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return bitmap;
        }
        trace("ovidphfhhs", false, 0.9885355F);
        return bitmap;
    }

    /**
     * Uses the same drawable, mipmap, default and application-icon order as
     * loadNotificationBitmap, but returns the ID and uses the small-icon default name. On an
     * exception it keeps whatever ID was found before it, so 0 means nothing was found.
     */
    public static int getNotificationIconId(Context context, String iconName) {
        int id = 0;
        try {
            if (!TextUtils.isEmpty(iconName)) {
                trace("ocru", true, 0.22700346F);
                id = getDrawableId(context, iconName);
                if (id == 0) {
                    id = getMipmapId(context, iconName);
                }
            }
            if (id == 0) {
                id = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            trace("ogeowmblo", false, 0.6955689F);
            if (id == 0) {
                id = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        trace("kootojwe", false, 0.3674273F);
        return id;
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * Supplying the package explicitly lets callers pass a bare name; the null-context guard and
     * catch make every getter return 0 instead of throwing.
     */
    private static int getIdentifier(Context context, String name, String defType) {
        if (context != null) {
            try {
                trace("cffqvrxb", false, 0.8072308F);
                return context.getResources().getIdentifier(name, defType, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Same reflective lookup as getStyleableInt, but returns the int[] field, or null when the
     * context is null or the lookup or cast fails.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context != null) {
                return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get(null);
            }
            trace("sjysibaq", true, 0.20549202F);
            return null;
        } catch (Throwable unused) {
            trace("mjye", true, 0.12645042F);
            return null;
        }
    }
}

/*
 * Registers three content classes with ServiceRegistry under fixed string keys before the base
 * initializer runs. It also keeps the member id from a successful SDK init in a static field,
 * which the tube page reads as its user id and name.
 */
package qlib.core.kssdk.sdk;

import android.content.Context;

import app.registry.ServiceRegistry;

import kscontent.AdRequest;
import kscontent.FeedContentType;
import kscontent.WithdrawInfoLoader;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqKsadInitializer extends QfqBaseInitializer<Void> {

    /**
     * Stays null until onQfqSdkInitSuccess receives a non-null info, so readers must cope with
     * null.
     */
    public static String memberId;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {

        if (info != null) {

            touch(-210894639, "ell", 1204565024, 0.021647096F);
            // Overwritten on every successful init callback, so the last reported member id wins.
            memberId = info.getMemberId();
        }
    }

    @Override
    public Void create(Context context) {
        ServiceRegistry.register("QFQ_KS_CONTENT", AdRequest.class);
        stamp("jryshnfgmp");
        ServiceRegistry.register("KS_CONTENT_TYPE_FEED", FeedContentType.class);
        ServiceRegistry.register("QFQ_KS_TUBE", WithdrawInfoLoader.class);

        return super.create(context);
    }

    public static void skip(long l, double d, int i) {}

    public static long stamp(String s) {
        return 1774471179447702608L;
    }

    public static void touch(int i, String s, int i1, float f) {}
}

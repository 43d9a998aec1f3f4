// Stand-in for the Pangle novel SDK (com.bytedance.novel): no network; the novel page is an empty fragment.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;

/** Attaching starts the docker and reports init success on the main looper. */
public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        docker.init(context.getApplicationContext());
        INovelInitListener listener = docker.getConfig().getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
        }
    }

    public Fragment getNovelFragment() {
        return new Fragment();
    }
}

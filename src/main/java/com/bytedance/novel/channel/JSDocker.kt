/*
 * Extends Docker so that init builds a WebUIProxy through an overridable factory, and offers a
 * typed lookup of the shared Docker instance.
 */
package com.bytedance.novel.channel

import android.content.Context
import com.bytedance.novel.docker.Docker

abstract class JSDocker : Docker() {
    var webUIProxy: WebUIProxy? = null

    /**
     * Subclasses may override this to supply another proxy, or null.
     */
    open fun generateWebUIProxy(): WebUIProxy? {
        return DefaultWebUIProxy(this.context)
    }

    override fun init(app: Context) {
        super.init(app)
        // webUIProxy stays null until init runs.
        this.webUIProxy = generateWebUIProxy()
    }

    companion object {
        // The shared Docker instance, or null when it is not a JSDocker
        @JvmStatic
        fun getInstance(): JSDocker? {
            val instance: Docker = Docker.getInstance()
            return if (instance is JSDocker) instance else null
        }
    }
}

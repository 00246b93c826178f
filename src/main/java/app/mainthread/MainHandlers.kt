/*
 * Builds an asynchronous Handler on a given Looper, whose messages are not held back by
 * synchronization barriers where the platform allows it. At load time it also tries to wrap such a
 * Handler for the main Looper in a coroutine dispatcher.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {
    init {
        // runCatching turns any failure here into null instead of failing object initialization.
        val mainDispatcher: HandlerDispatcher? =
            runCatching { createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    // Uses Handler.createAsync on API 28+, otherwise the (Looper, Callback, boolean) constructor via reflection
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, looper) as Handler
        }
        // Only NoSuchMethodException falls back to a plain Handler; other reflection errors
        // propagate.
        return try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null
}

package ad

import android.util.Log

/** Logs tagged with the simple class name of the object that logs. */
object LogUtil {
    fun logD(source: Any, message: String) = Log.d(source.javaClass.simpleName, message)

    fun logE(source: Any, message: String) = Log.e(source.javaClass.simpleName, message)
}

package extensions

import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/** Height of the navigation bar at the bottom of these insets. */
fun navigationBarHeight(insets: WindowInsetsCompat): Int = insets.getInsets(WindowInsets.Type.navigationBars()).bottom

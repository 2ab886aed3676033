package extensions

import android.view.WindowInsets
import k0.s0_2

/** Height of the navigation bar at the bottom of these insets. */
fun navigationBarHeight(insets: s0_2): Int = insets.a(WindowInsets.Type.navigationBars()).bottom

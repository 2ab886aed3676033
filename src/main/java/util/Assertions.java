/*
 * Static null checks that throw NullPointerException with a message naming the checked value, an
 * equality test that accepts null, log wrappers under the "App" tag, and helpers that colour a
 * button with the accent colour or open the app's system settings page.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Button;

/** Null checks with the checked name in the message, and small UI helpers shared by the screens. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /**
     * The named checks differ only in message text: name "id" gives "id must not be null", while
     * checkNotNullParameter prefixes "Parameter specified as non-null is null: ".
     */
    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        return new androidx.navigation.NavController(fragment);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and a null and a non-null are not; otherwise the first value's
        // equals decides, so areEqual(null, "a") is false.
        return a == null ? b == null : a.equals(b);
    }

    public static void throwUninitializedProperty(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void report(String message) {
        Log.e("App", message);
    }

    public static void logDebug(String message) {
        Log.d("App", message);
    }

    public static void logWarning(String message) {
        Log.w("App", message);
    }

    /** The theme's accent colour (android:colorAccent), used for action texts. */
    public static int actionColor(Context context) {
        return ui.popup.ColorAttrs.resolveColor(android.R.attr.colorAccent, context);
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Activity activity) {
        // The "package" URI built from this app's package name selects which app's details page
        // the settings screen opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static void tintButton(Button button) {
        // The colour is read through the button's own context, so a themed context gives that
        // theme's accent.
        button.setTextColor(actionColor(button.getContext()));
    }
}

/*
 * Base activity that, on creation, sets up remote config, loads key/value defaults from a bundled
 * XML resource and then starts a fetch. Permission state lives in permissionsGranted; onResume and
 * the permission results refresh it and report changes through onPermissionStateChanged. One
 * interstitial ad is cached in interstitialAd. loadInterstitial fills it with a bounded number of
 * attempts, showInterstitialOrSkip shows it once enough time has passed since the last show, and
 * InterstitialListener clears it and reloads when it closes. The activity also checks for a
 * disabled app version, swallows the MENU key release and hides the keyboard on taps outside a
 * focused text field.
 */
package u2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.app.ActivityCompat

import ad.PermissionEvents

import app.ixtatra.player.dialogs.AppDisabledDialog

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.muzzik.apk.R

import f5.UrlUtils

import hf.h0_2

import java.io.IOException
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import api.ApiState

import l7.s_2

import n0.FetchCompleteListener

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import util.Assertions

abstract class AdRemoteConfigActivity : AdsBaseActivity() {
    /**
     * Filled from requiredPermissions in onCreate; because it is lateinit, reading
     * hasAllPermissions before onCreate throws.
     */
    lateinit var permissions: Array<String>
    /**
     * Last known result of hasAllPermissions; onResume compares against it so that
     * onPermissionStateChanged fires only when the value changes.
     */
    var permissionsGranted: Boolean = false
    /**
     * Reset to null in onCreate, yet read with !! when request 100 has a denial, so a subclass
     * must set it before that result arrives.
     */
    var storageDeniedMessage: String? = null
    /**
     * Holds at most one loaded ad; it stays null until a load succeeds and is null again once the
     * ad is dismissed or fails to show.
     */
    var interstitialAd: InterstitialAd? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    val cachedItems: ArrayList<Any> = ArrayList<Any>()

    /**
     * Empty by default, so hasAllPermissions is true and no permission change is ever reported
     * unless a subclass overrides this.
     */
    open val requiredPermissions: Array<String>
        get() = arrayOf()

    /**
     * First child of android.R.id.content, which is the layout passed to setContentView; the
     * permission snackbars attach to it.
     */
    val rootView: View
        get() {
            val contentParent = findViewById<View>(android.R.id.content) as ViewGroup
            return contentParent.getChildAt(0)
        }

    val hasAllPermissions: Boolean
        get() {
            // Returns false at the first permission for which z.a_2.a gives a non-zero result; an
            // empty list yields true.
            for (perm in permissions) {
                if (z.a_2.a(this, perm) != 0) {
                    return false
                }
            }
            return true
        }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The hardware volume keys adjust the music stream while this activity is in front.
        volumeControlStream = AudioManager.STREAM_MUSIC
        permissions = requiredPermissions
        permissionsGranted = hasAllPermissions
        storageDeniedMessage = null
        remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).getDefault()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
        // A fetch gives up after 10 seconds, and a new fetch is allowed at most every 300 seconds
        // (5 minutes).
        configSettings.fetchTimeoutInSeconds = 10L
        configSettings.minimumFetchInterval = 300L
        val settings = FirebaseRemoteConfigSettings(configSettings)
        val settingsConfig = remoteConfig!!
        zb.j_2.c(settingsConfig.c, h0_2(settingsConfig, settings, 2))

        // Read the key/value defaults from the bundled XML resource
        val defaultsConfig = remoteConfig!!
        val context: Context = defaultsConfig.context
        val defaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // The parser expects entry elements that each hold one key and one value child;
                // for example, key a with value 1 gives defaults["a"] = "1", and a repeated key
                // keeps its last value.
                val xml: XmlPullParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // tagName remembers the open element so that the TEXT event which follows can
                    // be routed to key or value.
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is stored only when both key and value were seen; either way
                        // both are cleared so they cannot carry over into the next entry.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every closing tag, so text between elements (tagName null) is
                        // skipped instead of misread.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            // On a parse error the loop stops, but the entries read so far stay in defaults and
            // are still used below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }
        val defaultsContainer: ConfigContainer
        try {
            // Defaults get the fixed ConfigContainer.DEFAULTS_FETCH_TIME, with an empty JSON array
            // and an empty JSON object for the container's other parts.
            val fetchTime: Date = ConfigContainer.DEFAULTS_FETCH_TIME
            val emptyArray = JSONArray()
            val emptyObject = JSONObject()
            val configs = JSONObject(defaults)
            defaultsContainer = ConfigContainer(configs, fetchTime, emptyArray, emptyObject)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            // After a failed conversion, zb.j_2.e(null) is called and the fetch still runs; the
            // return skips storing the defaults container.
            zb.j_2.e(null)
            fetchRemoteConfig()
            return
        }
        defaultsConfig.f.c(defaultsContainer).s(s_2.L)
        // The fetch runs on both paths, always after the defaults step.
        fetchRemoteConfig()
    }

    final override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 101 is the BLUETOOTH_CONNECT request and 100 the storage request, matching the
        // codes the snackbar actions send again; other codes are ignored.
        when (requestCode) {
            101 -> {
                // Each denied result shows its own short snackbar when y.a_2.b_2.c is true for
                // BLUETOOTH_CONNECT; permissionsGranted is never changed for this code.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        if (y.a_2.b_2.c(this, Manifest.permission.BLUETOOTH_CONNECT)) {
                            val view = rootView
                            val snackbar = Snackbar.make(
                                view,
                                view.resources.getText(R.string.permission_bluetooth_denied),
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.setAction(R.string.action_grant, object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    ActivityCompat.requestPermissions(
                                        this@AdRemoteConfigActivity,
                                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT),
                                        101
                                    )
                                }
                            })
                            snackbar.setActionTextColor(Assertions.actionColor(this))
                            snackbar.show()
                        }
                    }
                }
            }
            100 -> {
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        // If y.a_2.b_2.c is true for either storage permission, a short snackbar
                        // offers to ask again; otherwise an indefinite one leads to the app
                        // settings.
                        if (y.a_2.b_2.c(this, Manifest.permission.READ_EXTERNAL_STORAGE) || y.a_2.b_2.c(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            val view = rootView
                            val snackbar = Snackbar.make(
                                view,
                                storageDeniedMessage!!,
                                Snackbar.LENGTH_SHORT
                            )
                            snackbar.setAction(R.string.action_grant, object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    ActivityCompat.requestPermissions(
                                        this@AdRemoteConfigActivity,
                                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        100
                                    )
                                }
                            })
                            snackbar.setActionTextColor(Assertions.actionColor(this))
                            snackbar.show()
                        } else {
                            // Permission Denied Permanently
                            val view = rootView
                            val snackbar = Snackbar.make(
                                view,
                                storageDeniedMessage!!,
                                Snackbar.LENGTH_INDEFINITE
                            )
                            snackbar.setAction(R.string.action_settings, object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    Assertions.openAppSettings(this@AdRemoteConfigActivity)
                                }
                            })
                            snackbar.setActionTextColor(Assertions.actionColor(this))
                            snackbar.show()
                        }
                        // Only the first denied result is handled, and returning here leaves
                        // permissionsGranted unchanged.
                        return
                    }
                }
                // Reached only when no result was denied, which includes an empty grantResults
                // array.
                permissionsGranted = true
                onPermissionStateChanged(true)
            }
        }
    }

    /**
     * Hook called on each reported change; an override that still wants the PermissionEvents
     * notification must call super.
     */
    open fun onPermissionStateChanged(granted: Boolean) {
        PermissionEvents.notifyChanged(this, granted)
    }

    override fun onResume() {
        super.onResume()
        // The app-disabled check runs on every resume as well as before each interstitial load.
        showAppDisabledDialog()
        // Permissions granted or revoked in system settings while the activity was paused are
        // picked up here.
        val hasPermissions = hasAllPermissions
        if (hasPermissions != permissionsGranted) {
            permissionsGranted = hasPermissions
            onPermissionStateChanged(hasPermissions)
        }
    }

    // Shows the app-disabled dialog when this build is older than the configured version
    fun showAppDisabledDialog() {
        if (ApiState.checkAppDisabled) {
            // Example: with minVersionCode 230, 222 < 230 holds and the dialog is shown; with a
            // minVersionCode of 222 or lower nothing happens.
            val versionCode = 222L
            try {
                if (versionCode < ApiState.minVersionCode) {
                    var storeUrl = ApiState.redirectUrl
                    val urlPackageName = UrlUtils.packageNameOf(storeUrl)
                    // When the redirect URL names a package other than this app's (compared
                    // ignoring case), "&&dummy" is appended before the URL goes to the dialog; an
                    // empty package name leaves the URL as is.
                    if (!TextUtils.isEmpty(urlPackageName) && !packageName.equals(urlPackageName, ignoreCase = true)) {
                        storeUrl += "&&dummy"
                    }
                    // Marked before the dialog is shown; the dialog receives the URL under the
                    // "url" argument.
                    ApiState.appDisabledShown = true
                    val bundle = Bundle()
                    bundle.putString("url", storeUrl)

                    val f = AppDisabledDialog()
                    f.arguments = bundle
                    f.show(supportFragmentManager, "APP_DISABLED_DIALOG")
                }
            } catch (e: Exception) {

            }

        }
    }

    /**
     * retryCount is the number of load attempts left: loadInterstitial(true, 3) tries at most
     * three times (3, 2, 1), and the call with 0 returns at once.
     */
    fun loadInterstitial(forceReload: Boolean, retryCount: Int) {
        if (retryCount <= 0) {
            return
        }
        showAppDisabledDialog()
        if (!ApiState.adsEnabled()) {
            return
        }
        // An ad that is already loaded is kept unless forceReload is set.
        if (interstitialAd != null && !forceReload) {
            return
        }
        val requestBuilder = AdRequest.Builder()
        val adRequest = AdRequest(requestBuilder)
        InterstitialAd.load(this, getString(R.string.google_ads_interstitial_unit), adRequest, object : ae.a_2() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                interstitialAd = null
                // Each failure retries with one attempt fewer and the same forceReload flag.
                loadInterstitial(forceReload, retryCount - 1)
            }

            override fun onAdLoaded(obj: Any?) {
                // The loaded ad replaces any previous one; it is not shown here.
                interstitialAd = obj as InterstitialAd?
            }
        })
    }

    /**
     * With forceShow false, an ad is shown only once the minimum interval since the last show has
     * passed.
     */
    @Synchronized
    fun showInterstitial(listener: ResultCallback) {
        showInterstitialOrSkip(listener, false)
    }

    @Synchronized
    fun showInterstitialOrSkip(listener: ResultCallback, forceShow: Boolean) {
        // With ads disabled, the listener gets false at once and no load is started.
        if (!ApiState.adsEnabled()) {
            listener.onResult(false)
            return
        }
        var shouldShowTimePassed = true
        val context = applicationContext
        val sharedPreferences = context.getSharedPreferences(androidx.preference.PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
        // The last show time is stored as a string of epoch milliseconds in the default
        // preferences file, the same file that is written after a show.
        val lastAdShownTimeString = sharedPreferences.getString("INTERSTITIAL_AD_DATE", null)
        if (lastAdShownTimeString != null) {
            try {
                // Example: with minIntervalMillis 60000 and the last show 30000 ms ago, 30000 >
                // 60000 is false, so only forceShow can display the ad; when no time is stored,
                // the interval counts as passed.
                shouldShowTimePassed = System.currentTimeMillis() - java.lang.Long.valueOf(lastAdShownTimeString) > ApiState.Interstitial.minIntervalMillis
            } catch (e: NumberFormatException) {
                // An unreadable stored time blocks showing until forceShow is used, after which a
                // valid time is written.
                shouldShowTimePassed = false
            }

        }
        if (interstitialAd != null && (shouldShowTimePassed || forceShow)) {
            // InterstitialListener delivers the listener's result later: true when the ad appears,
            // then false when it is dismissed.
            interstitialAd!!.setFullScreenContentCallback(InterstitialListener(listener, this))
            interstitialAd?.show(this)
            // The time is recorded right after show is called, not when the ad closes.
            val editor = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            editor.putString("INTERSTITIAL_AD_DATE", System.currentTimeMillis().toString())
            editor.apply()
        } else {
            // Only a missing ad triggers a load, with three attempts; an ad held back by the
            // interval is kept for later.
            if (interstitialAd == null) {
                loadInterstitial(true, 3)
            }
            listener.onResult(false)
        }
    }

    final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the MENU key release is consumed; the press and all other keys go to the default
        // handling.
        if (event.keyCode == KeyEvent.KEYCODE_MENU && event.action == KeyEvent.ACTION_UP) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On a touch down outside the focused EditText's visible bounds, focus is cleared and the
        // soft keyboard is hidden; the event is still dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = androidx.core.content.ContextCompat.getSystemService(this, InputMethodManager::class.java)
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun fetchRemoteConfig() {
        // Needs remoteConfig, so it must run after onCreate has set it.
        val config = remoteConfig!!
        val fetchHandler = config.fetchHandler
        // The stored minimum_fetch_interval_in_seconds is used, falling back to
        // ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS when none is stored.
        val minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong(
            "minimum_fetch_interval_in_seconds",
            ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS
        )
        // The chain starts from the fetched-configs cache and ends by passing this activity and a
        // FetchCompleteListener built for it to b.
        fetchHandler.fetchedConfigsCache.get()
            .k(fetchHandler.c, wf.c(fetchHandler, minimumFetchInterval))
            .s(o3.a_2.P)
            .r(config.c, ae.b_2(config, 3))
            .b(this, FetchCompleteListener(this, 1))
    }

    /**
     * Dismissal and a failure to show both clear the ad, report false and preload a replacement
     * with up to 3 attempts. Showing reports true.
     */
    class InterstitialListener(val callback: ResultCallback, val activity: AdRemoteConfigActivity) : ae.a_2() {

        override fun onAdDismissedFullScreenContent() {
            activity.interstitialAd = null
            callback.onResult(false)
            activity.loadInterstitial(true, 3)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            activity.interstitialAd = null
            callback.onResult(false)
            activity.loadInterstitial(true, 3)
        }

        override fun s() {
        }

        override fun onAdShowedFullScreenContent() {
            // This is the only callback that reports true; the same ResultCallback then also
            // receives false on dismissal.
            callback.onResult(true)
        }

        override fun u() {
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

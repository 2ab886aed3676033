package u2

/** Result of an interstitial attempt: true when an ad was shown, false once nothing (more) is shown. */
fun interface ResultCallback {
    fun onResult(shown: Boolean)
}

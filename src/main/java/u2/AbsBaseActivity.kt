package u2

/** The app's base activity: permissions, remote config and interstitials come from AdRemoteConfigActivity. */
abstract class AbsBaseActivity : AdRemoteConfigActivity()

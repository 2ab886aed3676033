package api;

/** App-wide flags: remote-config values copied in after each fetch, and the online API's error state. */
public final class ApiState {
    public static volatile boolean apiError;
    public static boolean checkAppDisabled;
    public static long minVersionCode;
    public static String redirectUrl = "";
    public static volatile boolean appDisabledShown;
    public static boolean ads;

    public static boolean adsEnabled() {
        return ads;
    }

    public static final class Keys {
        public static String apiKey = "";
        /** Base URL of the charts host, read where the chart request's URL is built. */
        public static String chartsUrl = "https://charts.youtube.com";
    }

    public static final class Interstitial {
        public static long minIntervalMillis = 60_000L;
    }

    public static final class Limits {
        public static long downloadInterval = 5L;
    }
}

package innertube

import zf.b_2

/**
 * hl sets the language and gl the region; they default to Turkish and Turkey.
 */
data class Client(
    @b_2("clientName") var clientName: String = "WEB_MUSIC_ANALYTICS",
    @b_2("clientVersion") var clientVersion: String = "0.2",
    @b_2("hl") var hl: String = "tr",
    @b_2("gl") var gl: String = "TR",
    @b_2("experimentIds") var experimentIds: List<Any> = emptyList(),
    @b_2("experimentsToken") var experimentsToken: String = "",
    @b_2("theme") var theme: String = "MUSIC"
)

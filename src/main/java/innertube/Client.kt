/*
 * Client section of the Context that Gson serializes; its defaults set the client name and
 * version, tr/TR locale fields, empty experiment data and a theme.
 */
package innertube

import com.google.gson.annotations.SerializedName

data class Client(
    @SerializedName("clientName") var clientName: String = "WEB_MUSIC_ANALYTICS",
    @SerializedName("clientVersion") var clientVersion: String = "0.2",
    @SerializedName("hl") var hl: String = "tr",
    @SerializedName("gl") var gl: String = "TR",
    @SerializedName("experimentIds") var experimentIds: List<Any> = emptyList(),
    @SerializedName("experimentsToken") var experimentsToken: String = "",
    @SerializedName("theme") var theme: String = "MUSIC"
)

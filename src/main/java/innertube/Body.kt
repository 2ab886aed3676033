/*
 * Gson request body whose defaults target a charts browse id and a weekly tracks chart query,
 * nesting a default Context.
 */
package innertube

import com.google.gson.annotations.SerializedName

data class Body(
    @SerializedName("context") var context: Context = Context(),
    @SerializedName("browseId") var browseId: String = "FEmusic_analytics_charts_home",
    @SerializedName("query") var query: String = "chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly%3A0%3A0%3A"
)

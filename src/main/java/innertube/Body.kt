package innertube

import zf.b_2

/**
 * Annotation values give the JSON keys; the defaults describe a chart browse request.
 */
data class Body(
    @b_2("context") var context: Context = Context(),
    @b_2("browseId") var browseId: String = "FEmusic_analytics_charts_home",
    @b_2("query") var query: String = "chart_params_type=WEEK&perspective=CHART&flags=viral_video_chart&selected_chart=TRACKS&chart_params_id=weekly%3A0%3A0%3A"
)

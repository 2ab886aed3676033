package app.ixtatra.player.stream.chart

/** One chart row: video id, title, duration text, thumbnail URL and artist names. */
data class ChartInfo(
    val id: String,
    val title: String,
    val duration: String,
    val thumbnail: String,
    val artists: ArrayList<String>
)

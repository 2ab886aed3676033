/*
 * Groups the client, capabilities and request sections under their JSON keys, each defaulting to
 * an empty or default instance.
 */
package innertube

import com.google.gson.annotations.SerializedName

data class Context(
    @SerializedName("client") var client: Client = Client(),
    @SerializedName("capabilities") var capabilities: HashMap<*, *> = HashMap<Any, Any>(),
    @SerializedName("request") var request: ExperimentFlag = ExperimentFlag()
)

/*
 * Request section holding the experiment flag list, empty by default.
 */
package innertube

import com.google.gson.annotations.SerializedName

data class ExperimentFlag(
    @SerializedName("internalExperimentFlags") var internalExperimentFlags: List<Any> = emptyList()
)

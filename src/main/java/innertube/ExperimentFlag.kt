package innertube

import zf.b_2

/**
 * Serialized under the key request; the flag list defaults to empty.
 */
data class ExperimentFlag(
    @b_2("internalExperimentFlags") var internalExperimentFlags: List<Any> = emptyList()
)

package innertube

import zf.b_2

/**
 * Every field has a default, so Context() builds a complete request context.
 */
data class Context(
    @b_2("client") var client: Client = Client(),
    @b_2("capabilities") var capabilities: HashMap<*, *> = HashMap<Any, Any>(),
    @b_2("request") var request: ExperimentFlag = ExperimentFlag()
)

package navigation

import kotlinx.serialization.json.Json

/** Decodes navigation arguments passed as JSON in deep links. */
val navArgsJson: Json = Json { ignoreUnknownKeys = true }

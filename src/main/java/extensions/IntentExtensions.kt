package extensions

import android.content.Intent
import app.common.getIntentValue
import arguments.ArgumentKeyOwner

/** intent[key]: the key's string extra, or else the query parameter of the intent's uri. */
operator fun Intent.get(key: ArgumentKeyOwner): String? = getIntentValue(key)

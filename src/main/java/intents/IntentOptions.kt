package intents

import android.content.Intent
import app.signin.AdultVerificationType

/** True when the intent carries the option as a true Boolean extra (see AccountSettingsIntents). */
fun hasOption(intent: Intent?, option: AdultVerificationType): Boolean =
    intent?.getBooleanExtra(option.value, false) == true

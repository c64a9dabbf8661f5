package commentui

import androidx.activity.ComponentActivity

/** The base of the comment screens, whose content is set with setContent. */
open class BaseComposeActivity : ComponentActivity()

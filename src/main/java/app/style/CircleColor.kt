package app.style

/** Fill of the round social-icon background (the same grey as the account screen's dividers, #E5E5E5). */
val circleColor: Int = 0xFFE5E5E5.toInt()

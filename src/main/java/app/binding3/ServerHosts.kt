package app.binding3

import app.comic4.ServerEnvironment

/** The host that serves images (the ccdn. host of the environment). */
fun ServerEnvironment.imageHost(): String = ccdnUrl

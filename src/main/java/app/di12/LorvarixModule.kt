package app.di12

/** Dagger module of the viewer's use cases; the providers built on it keep no state of it. */
class LorvarixModule

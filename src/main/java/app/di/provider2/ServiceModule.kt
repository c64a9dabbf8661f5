package app.di.provider2

/** Dagger module of the episode list activity's component; its providers keep no state of it. */
class ServiceModule

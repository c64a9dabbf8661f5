package app.di12

/** Dagger module of the comic viewer activity's component; its providers keep no state of it. */
class AppModule

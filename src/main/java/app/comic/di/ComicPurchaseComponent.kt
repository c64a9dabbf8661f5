package app.comic.di

/** The purchase dialog's component is DataComponent; callers build and cast it under this name. */
typealias ComicPurchaseComponent = DataComponent

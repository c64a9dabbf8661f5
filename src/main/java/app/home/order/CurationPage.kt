package app.home.order

/** A curation section page that the curation order fragment puts in and takes out of its layout. */
interface CurationPage

package app.home3

/**
 * Marks a fragment that the home screen places as one of its content sections.
 */
interface FragmentContract

package app.tag.detail2

/**
 * Module of the tag detail preference view model; it holds no state, TagDetailPreferenceFactory
 * builds the factory.
 */
class TagDetailParentDependencies

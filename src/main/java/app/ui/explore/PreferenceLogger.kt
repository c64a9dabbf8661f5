package app.ui.explore

/**
 * Held by the explore detail sort sheet; the sheet logs its taps through AnalyticsEvents itself,
 * so this logger has no members.
 */
class PreferenceLogger

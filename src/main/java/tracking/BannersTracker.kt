package tracking

/** Tracker held by the explore detail banner strip; the strip reports no event of its own. */
class BannersTracker

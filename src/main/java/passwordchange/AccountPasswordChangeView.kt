package passwordchange

/**
 * The password change screen as its presenter sees it. It declares no members: the presenter
 * finishes the screen or shows its errors through the attached activity.
 */
interface AccountPasswordChangeView

package registration

/**
 * The password registration screen as its presenter sees it. It declares no members: the
 * presenter finishes the screen or shows its errors through the attached activity.
 */
interface AccountPasswordRegistrationView

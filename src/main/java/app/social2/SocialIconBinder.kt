/*
 * Shows which social network a user is linked with by setting a matching icon and title on the
 * fragment's binding. invoke() maps the User.Social value to a drawable and string pair, then
 * writes both views together.
 */
package app.social2

import com.lorvarix.comics.R
import com.lorvarix.library.data.core.user.User

class SocialIconBinder(
    private val fragment: SocialAccountFragment
) : Function1<User.Social?, Unit> {
    override fun invoke(social: User.Social?) {
        // A null or unlisted value maps to null, which leaves the views unchanged.
        val res = when (social) {
            User.Social.Facebook -> Pair(
                R.drawable.facebook,
                R.string.social_facebook
            )
            User.Social.Google -> Pair(
                R.drawable.google,
                R.string.social_google
            )
            User.Social.Twitter -> Pair(
                R.drawable.twitter,
                R.string.social_twitter
            )
            User.Social.Kakao -> Pair(
                R.drawable.kakao,
                R.string.social_kakao
            )
            User.Social.Naver -> Pair(
                R.drawable.naver,
                R.string.social_naver
            )
            User.Social.Line -> Pair(
                R.drawable.line,
                R.string.social_line
            )
            User.Social.Yahoo -> Pair(
                R.drawable.yahoo,
                R.string.social_yahoo
            )
            else -> null
        }
        // If binding is null, nothing is set. For example, Google with a present binding sets
        // R.drawable.google on icon and R.string.social_google on titleText.
        res?.let {
            (iconRes, textRes) ->
            fragment.binding?.run {
                icon.setImageResource(iconRes)
                titleText.setText(textRes)
            }
        }
    }
}

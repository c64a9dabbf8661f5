/*
 * Drives the transfer agreement dialog through one callback whose role is fixed by kind. Kind 0
 * passes a Boolean result to the dialog and cancels it, and kind 1 shows or hides its header.
 * Every other kind selects the KOREA, JAPAN or fallback set of string resources for a locale and
 * writes them into the dialog's binding. Two of the passages become spannable text whose link
 * phrases carry AgreementLinkSpan kinds 0 and 1, so their clicks run through that span. All writes
 * go through the nullable binding, so a call made while no view is bound sets nothing.
 */
package app.settings

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.annotation.StringRes
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType

/**
 * The invoke parameter is untyped and cast according to kind, so pairing a kind with a value of
 * another type fails at the cast, not at compile time.
 */
class TransferAgreementBinder(
    private val dialog: TransferAgreementDialogFragment,
    private val kind: Int
) : (Any?) -> @JvmSuppressWildcards Unit {

    override fun invoke(any: Any?) {

        when (kind) {
            0 -> {
                // A null value is ignored; a non-null value that is not a Boolean makes this cast
                // throw ClassCastException.
                val agreed = any as Boolean?
                if (agreed != null) {
                    // onResult gets the value before cancel is requested; if the fragment's dialog
                    // is null, only the result is delivered.
                    dialog.onResult(agreed)
                    dialog.dialog?.cancel()
                }
            }

            1 -> {
                val visible = any as Boolean?
                if (visible != null) {
                    // As with kind 0, null leaves the header as it is; GONE, unlike INVISIBLE,
                    // also gives up the header's layout space.
                    dialog.binding?.headerLayout?.visibility =
                        if (visible) View.VISIBLE else View.GONE
                }
            }

            else -> {
                // Any other kind expects a non-null LorvarixLocaleType; null or another type makes
                // this cast throw.
                bindLocale(any as LorvarixLocaleType)
            }
        }
    }

    /**
     * Works in two stages: one when picks a resource id for each of the 22 text slots from the
     * locale, then one apply block pushes them into the binding. Adding a slot means a new val, an
     * assignment in all three branches and a binding line.
     */
    private fun TransferAgreementBinder.bindLocale(any: LorvarixLocaleType) {
        // Left unassigned so the compiler checks definite assignment: every branch of the when
        // must assign each of these vals exactly once, and the else branch is what makes the when
        // cover every locale value.
        @StringRes val resourceTitle: Int
        @StringRes val resourceContent: Int
        @StringRes val resourceContentAction: Int
        @StringRes val resourceContentDetailClose: Int
        @StringRes val resourceContentDetailDescription: Int
        @StringRes val resourceContentDetailRecipients: Int
        @StringRes val resourceContentDetailCountry: Int
        @StringRes val resourceContentDetailCountryDescriptionJapan: Int
        @StringRes val resourceContentDetailCountryDescriptionUs: Int
        @StringRes val resourceContentDetailPersonal: Int
        @StringRes val resourceContentDetailPersonalDescription: Int
        @StringRes val resourceContentDetailPersonalDescriptionAction: Int
        @StringRes val resourceContentDetailMethod: Int
        @StringRes val resourceContentDetailMethodDescription: Int
        @StringRes val resourceContentDetailPurpose: Int
        @StringRes val resourceContentDetailPurposeDescription: Int
        @StringRes val resourceContentDetailRetention: Int
        @StringRes val resourceContentDetailRetentionDescription: Int
        @StringRes val resourceDisagree: Int
        @StringRes val resourceAgree: Int
        @StringRes val resourceDescriptionFirst: Int
        @StringRes val resourceDescriptionSecond: Int


        // Only KOREA and JAPAN have their own sets; any other locale value gets the _us resources.
        when (any) {
            LorvarixLocaleType.KOREA -> {
                resourceTitle = R.string.transfer_agreement_title_korea
                resourceContent = R.string.transfer_agreement_content_korea
                resourceContentAction = R.string.transfer_agreement_content_action_korea
                resourceContentDetailClose = R.string.transfer_agreement_content_detail_close_korea
                resourceContentDetailDescription =
                    R.string.transfer_agreement_content_detail_description_korea
                resourceContentDetailRecipients =
                    R.string.transfer_agreement_content_detail_recipients_korea
                resourceContentDetailCountry =
                    R.string.transfer_agreement_content_detail_country_korea
                // Every set carries both a Japan and a US country description, and both are always
                // bound below; the locale only decides which set supplies them.
                resourceContentDetailCountryDescriptionJapan =
                    R.string.transfer_agreement_content_detail_country_description_japan_korea
                resourceContentDetailCountryDescriptionUs =
                    R.string.transfer_agreement_content_detail_country_description_us_korea
                resourceContentDetailPersonal =
                    R.string.transfer_agreement_content_detail_personal_korea
                resourceContentDetailPersonalDescription =
                    R.string.transfer_agreement_content_detail_personal_description_korea
                resourceContentDetailPersonalDescriptionAction =
                    R.string.transfer_agreement_content_detail_personal_description_action_korea
                resourceContentDetailMethod =
                    R.string.transfer_agreement_content_detail_method_korea
                resourceContentDetailMethodDescription =
                    R.string.transfer_agreement_content_detail_method_description_korea
                resourceContentDetailPurpose =
                    R.string.transfer_agreement_content_detail_purpose_korea
                resourceContentDetailPurposeDescription =
                    R.string.transfer_agreement_content_detail_purpose_description_korea
                resourceContentDetailRetention =
                    R.string.transfer_agreement_content_detail_retention_korea
                resourceContentDetailRetentionDescription =
                    R.string.transfer_agreement_content_detail_retention_description_korea
                resourceDisagree = R.string.transfer_agreement_disagree_korea
                resourceAgree = R.string.transfer_agreement_agree_korea
                resourceDescriptionFirst = R.string.transfer_agreement_description_first_korea
                resourceDescriptionSecond = R.string.transfer_agreement_description_second_korea
            }

            // Same 22 slots as the KOREA branch, filled with the _japan resources.
            LorvarixLocaleType.JAPAN -> {
                resourceTitle = R.string.transfer_agreement_title_japan
                resourceContent = R.string.transfer_agreement_content_japan
                resourceContentAction = R.string.transfer_agreement_content_action_japan
                resourceContentDetailClose = R.string.transfer_agreement_content_detail_close_japan
                resourceContentDetailDescription =
                    R.string.transfer_agreement_content_detail_description_japan
                resourceContentDetailRecipients =
                    R.string.transfer_agreement_content_detail_recipients_japan
                resourceContentDetailCountry =
                    R.string.transfer_agreement_content_detail_country_japan
                resourceContentDetailCountryDescriptionJapan =
                    R.string.transfer_agreement_content_detail_country_description_japan_japan
                resourceContentDetailCountryDescriptionUs =
                    R.string.transfer_agreement_content_detail_country_description_us_japan
                resourceContentDetailPersonal =
                    R.string.transfer_agreement_content_detail_personal_japan
                resourceContentDetailPersonalDescription =
                    R.string.transfer_agreement_content_detail_personal_description_japan
                resourceContentDetailPersonalDescriptionAction =
                    R.string.transfer_agreement_content_detail_personal_description_action_japan
                resourceContentDetailMethod =
                    R.string.transfer_agreement_content_detail_method_japan
                resourceContentDetailMethodDescription =
                    R.string.transfer_agreement_content_detail_method_description_japan
                resourceContentDetailPurpose =
                    R.string.transfer_agreement_content_detail_purpose_japan
                resourceContentDetailPurposeDescription =
                    R.string.transfer_agreement_content_detail_purpose_description_japan
                resourceContentDetailRetention =
                    R.string.transfer_agreement_content_detail_retention_japan
                resourceContentDetailRetentionDescription =
                    R.string.transfer_agreement_content_detail_retention_description_japan
                resourceDisagree = R.string.transfer_agreement_disagree_japan
                resourceAgree = R.string.transfer_agreement_agree_japan
                resourceDescriptionFirst = R.string.transfer_agreement_description_first_japan
                resourceDescriptionSecond = R.string.transfer_agreement_description_second_japan
            }

            else -> {
                resourceTitle = R.string.transfer_agreement_title_us
                resourceContent = R.string.transfer_agreement_content_us
                resourceContentAction = R.string.transfer_agreement_content_action_us
                resourceContentDetailClose = R.string.transfer_agreement_content_detail_close_us
                resourceContentDetailDescription =
                    R.string.transfer_agreement_content_detail_description_us
                resourceContentDetailRecipients =
                    R.string.transfer_agreement_content_detail_recipients_us
                resourceContentDetailCountry =
                    R.string.transfer_agreement_content_detail_country_us
                resourceContentDetailCountryDescriptionJapan =
                    R.string.transfer_agreement_content_detail_country_description_japan_us
                resourceContentDetailCountryDescriptionUs =
                    R.string.transfer_agreement_content_detail_country_description_us_us
                resourceContentDetailPersonal =
                    R.string.transfer_agreement_content_detail_personal_us
                resourceContentDetailPersonalDescription =
                    R.string.transfer_agreement_content_detail_personal_description_us
                resourceContentDetailPersonalDescriptionAction =
                    R.string.transfer_agreement_content_detail_personal_description_action_us
                resourceContentDetailMethod =
                    R.string.transfer_agreement_content_detail_method_us
                resourceContentDetailMethodDescription =
                    R.string.transfer_agreement_content_detail_method_description_us
                resourceContentDetailPurpose =
                    R.string.transfer_agreement_content_detail_purpose_us
                resourceContentDetailPurposeDescription =
                    R.string.transfer_agreement_content_detail_purpose_description_us
                resourceContentDetailRetention =
                    R.string.transfer_agreement_content_detail_retention_us
                resourceContentDetailRetentionDescription =
                    R.string.transfer_agreement_content_detail_retention_description_us
                resourceDisagree = R.string.transfer_agreement_disagree_us
                resourceAgree = R.string.transfer_agreement_agree_us
                resourceDescriptionFirst = R.string.transfer_agreement_description_first_us
                resourceDescriptionSecond = R.string.transfer_agreement_description_second_us
            }
        }

        // Both the binding and each view in it are nullable, so a missing binding skips the whole
        // block and a missing view skips only its own field.
        dialog.binding?.apply {

            // The title resource goes to footerText, and the content passage is built into
            // titleText below.
            footerText?.setText(resourceTitle)
            titleText?.text = SpannableStringBuilder().apply {
                // Every single newline is doubled so each line break leaves a separating line,
                // e.g. "A\nB" becomes "A\n\nB"; this doubled text is what gets appended and
                // searched.
                val body = dialog.getString(resourceContent).replace("\n", "\n\n")
                append(body)
                // Each non-overlapping "\n\n" match gets a 5% RelativeSizeSpan on its second
                // newline only: in "A\n\nB" the match range is 1..2, so the span covers 2..3 and
                // the added line is drawn at 5% of the text size, giving a small gap instead of a
                // full blank line. An original "\n\n" becomes "\n\n\n\n", which yields two
                // matches, at 0..1 and 2..3, and two spans.
                Regex("\n\n").findAll(body).forEach { sequence ->
                    setSpan(
                        RelativeSizeSpan(0.05f),
                        sequence.range.first + 1,
                        sequence.range.last + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The link phrase must appear verbatim in the doubled body: a phrase that contains
                // a newline no longer matches after doubling, and when indexOf finds nothing it
                // returns -1, which setSpan rejects as a negative start. Only the first occurrence
                // is linked.
                val action = dialog.getString(resourceContentAction)
                val start = body.indexOf(action)
                // Span kind 0 draws the phrase bold and underlined, and its click runs
                // ClearCoroutine through the span's onClick.
                setSpan(
                    AgreementLinkSpan(dialog, 0),
                    start,
                    start + action.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // From here each plain view takes one resource, in the same order as the declarations
            // above, with the personal description built as spannable text in between.
            subtitleText?.setText(resourceContentDetailClose)
            authorText?.setText(resourceContentDetailDescription)
            chapterCountText?.setText(resourceContentDetailRecipients)
            ratingText?.setText(resourceContentDetailCountry)
            viewsText?.setText(resourceContentDetailCountryDescriptionJapan)
            likesText?.setText(resourceContentDetailCountryDescriptionUs)
            priceText?.setText(resourceContentDetailPersonal)
            // Unlike the content passage, this body keeps its newlines and gets no size spans;
            // only the link phrase is marked, with span kind 1, which keeps the default
            // ClickableSpan drawing and whose click runs OpenPrivacyPolicyCoroutine. The same
            // verbatim-match and -1 rule holds.
            discountText?.text = SpannableStringBuilder().apply {
                val body = dialog.getString(resourceContentDetailPersonalDescription)
                append(body)
                val action = dialog.getString(resourceContentDetailPersonalDescriptionAction)
                val start = body.indexOf(action)
                setSpan(
                    AgreementLinkSpan(dialog, 1),
                    start,
                    start + action.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            genreText?.setText(resourceContentDetailMethod)
            summaryText?.setText(resourceContentDetailMethodDescription)
            stateText?.setText(resourceContentDetailPurpose)
            dateText?.setText(resourceContentDetailPurposeDescription)
            tagText?.setText(resourceContentDetailRetention)
            tagCountText?.setText(resourceContentDetailRetentionDescription)
            // The disagree text goes on readButton and the agree text on retryButton.
            readButton?.setText(resourceDisagree)
            retryButton?.setText(resourceAgree)
            shareText?.setText(resourceDescriptionFirst)
            reportText?.setText(resourceDescriptionSecond)
        }

    }
}

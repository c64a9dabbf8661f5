package app.agreement

/**
 * Flips the night agreement of the stored notification agreement, saves it and applies the
 * result, as NotificationAgreementsObserver does for the daytime agreement.
 */
suspend fun NightAgreementsObserver(viewModel: AgreementViewModel) = flipAgreement(viewModel, 1)

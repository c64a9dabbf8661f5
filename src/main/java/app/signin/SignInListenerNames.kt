package app.signin

/** The SNS button listener of the sign-in screen, under the name SignInActivityCallback uses. */
typealias SnsButtonClickListener = SnsLoginClickListener

/** Button of the transfer-agreement refusal alert. */
typealias TransferAgreementAlertClickListener = SignInPositiveListener

/** Dismissal of the transfer-agreement refusal alert. */
typealias TransferAgreementAlertDismissListener = SignInDismissListener

package app.agreement

import com.lorvarix.library.data.core.user.UserAgreements

/** The agreements read by ValueEmitter, as the type AgreementStreamUpdater saves. */
fun AgreementStreamMapper(value: Any): UserAgreements = value as UserAgreements

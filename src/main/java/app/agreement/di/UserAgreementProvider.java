/*
 * Dagger factory that builds an AgreementViewModelFactory from five injected values: a user
 * session repository plus the get and set use cases for user agreements and for the notification
 * agreement. Each get call reads every provider in order, checks module and then each value, and
 * constructs a new factory. Nothing is cached in this class, so whether a value is shared depends
 * on the providers passed in.
 */
package app.agreement.di;

import app.agreement.AgreementViewModelFactory;

import app.auth.UserSessionRepository;

import com.lorvarix.library.domain.user.agreement.GetUserAgreements;
import com.lorvarix.library.domain.user.agreement.SetUserAgreements;
import com.lorvarix.library.domain.user.notification.agreement.GetNotificationAgreement;
import com.lorvarix.library.domain.user.notification.agreement.SetNotificationAgreement;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.di7.Intrinsics;

public final class UserAgreementProvider implements Factory {
	/**
	 * Used only for the getClass call in get; no other method of it is called.
	 */
	public final AgreementModuleHolder module;
	public final Provider userViewModelProvider;
	public final Provider getUserAgreementsProvider;
	public final Provider setUserAgreementsProvider;
	public final Provider getNotificationAgreementProvider;
	public final Provider setNotificationAgreementProvider;

	public UserAgreementProvider(AgreementModuleHolder module, Provider userViewModelProvider,
			Provider getUserAgreementsProvider, Provider setUserAgreementsProvider,
			Provider getNotificationAgreementProvider, Provider setNotificationAgreementProvider) {
		this.module = module;
		this.userViewModelProvider = userViewModelProvider;
		this.getUserAgreementsProvider = getUserAgreementsProvider;
		this.setUserAgreementsProvider = setUserAgreementsProvider;
		this.getNotificationAgreementProvider = getNotificationAgreementProvider;
		this.setNotificationAgreementProvider = setNotificationAgreementProvider;
	}

	@Override
	public Object get() {
		// All five providers are read before any check runs, so a provider that throws stops the
		// build before validation.
		UserSessionRepository authSession = (UserSessionRepository) this.userViewModelProvider.get();
		GetUserAgreements getUserAgreements = (GetUserAgreements) this.getUserAgreementsProvider.get();
		SetUserAgreements setUserAgreements = (SetUserAgreements) this.setUserAgreementsProvider.get();
		GetNotificationAgreement getNotificationAgreement = (GetNotificationAgreement) this.getNotificationAgreementProvider
				.get();
		SetNotificationAgreement setNotificationAgreement = (SetNotificationAgreement) this.setNotificationAgreementProvider
				.get();
		// getClass throws NullPointerException when module is null, so a missing module fails
		// here, before the values are checked.
		this.module.getClass();
		// Each value goes through checkNotNullParameter with its own label; the session repository
		// is labelled userViewModel, not authSession.
		Intrinsics.checkNotNullParameter(authSession, "userViewModel");
		Intrinsics.checkNotNullParameter(getUserAgreements, "getUserAgreements");
		Intrinsics.checkNotNullParameter(setUserAgreements, "setUserAgreements");
		Intrinsics.checkNotNullParameter(getNotificationAgreement, "getNotificationAgreement");
		Intrinsics.checkNotNullParameter(setNotificationAgreement, "setNotificationAgreement");
		// A new factory on every call, so two get calls return two distinct instances.
		return new AgreementViewModelFactory(authSession, getUserAgreements, setUserAgreements,
				getNotificationAgreement, setNotificationAgreement);
	}
}

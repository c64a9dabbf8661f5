/*
 * Backs a membership screen with LiveData. The constructor creates the source MutableLiveData
 * objects and derives each public stream from one of them, either as the same object or through
 * ErrorLiveDataUtils or Transformations.map. loadMemberships, submitMembershipPoll,
 * handleMembershipAction and a RetryPurchase in onMembershipAction each hand a new flow object,
 * built with this view model, to a call together with viewModelScope; other actions are posted to
 * eventSource. requestPurchase chooses the purchase or restore source, posts Success into the
 * other, and publishes a fresh paged LiveData through paymentSource. The show*Loading hooks post
 * Start into sources that title, description and message streams read.
 */
package app.membership2;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.coin.viewmodel.ResultSelector;
import app.comic2.CaseLambda;
import errorlivedata.ErrorLiveDataUtils;
import app.paging.EmptyAwarePagedLists;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.membership.Membership;
import com.lorvarix.library.domain.billing.GetPaymentMethods;
import com.lorvarix.library.domain.membership.GetMemberships;
import com.lorvarix.library.domain.membership.SetMembership;
import com.lorvarix.library.domain.membership.SetMembershipPoll;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScope;
import membership.status.SubscriptionAction;

public final class MembershipViewModel extends BaseMembershipViewModel {
   /**
    * The session repository, public like the use cases, so flow objects that receive this view
    * model can reach it.
    */
   public final UserSessionRepository dispatcher;
   public final GetMemberships membershipsUseCase;
   public final GetPaymentMethods paymentMethodsUseCase;
   public final SetMembership setMembershipUseCase;
   public final SetMembershipPoll setMembershipPollUseCase;
   /**
    * state is the same object as stateSource, so a value set through getState reaches every
    * observer of it.
    */
   public final MutableLiveData stateSource;
   public final MutableLiveData state;
   /**
    * Holds LiveData objects rather than results: each requestPurchase posts a newly built one.
    */
   public final MutableLiveData paymentSource;
   public final LiveData paymentState;
   /**
    * One post here updates purchaseState, purchaseTitle and purchaseDescription; the two mapped
    * streams compute only while observed.
    */
   public final MutableLiveData purchaseStateSource;
   public final LiveData purchaseState;
   public final LiveData purchaseTitle;
   public final LiveData purchaseDescription;
   /**
    * Feeds restoreState, restoreTitle and restoreDescription the same way purchaseStateSource
    * feeds its three streams.
    */
   public final MutableLiveData restoreStateSource;
   public final LiveData restoreState;
   public final LiveData restoreTitle;
   public final LiveData restoreDescription;
   /**
    * Passed into the paged LiveData built in requestPurchase, and read by membershipData and
    * membershipTitle.
    */
   public final MutableLiveData membershipSource;
   public final LiveData membershipData;
   public final LiveData membershipTitle;
   /**
    * The only source created with a value: observers get FALSE at once, while the other sources
    * deliver nothing until first posted.
    */
   public final MutableLiveData loading;
   public final LiveData loadingState;
   /**
    * event and dialog alias their sources and are returned as MutableLiveData, so the screen may
    * set them too.
    */
   public final MutableLiveData eventSource;
   public final MutableLiveData event;
   public final MutableLiveData dialogSource;
   public final MutableLiveData dialog;
   public final MutableLiveData messageSource;
   public final LiveData message;

   public MembershipViewModel(UserSessionRepository dispatcher, GetMemberships membershipsUseCase, GetPaymentMethods paymentMethodsUseCase, SetMembership setMembershipUseCase, SetMembershipPoll setMembershipPollUseCase) {
      this.dispatcher = dispatcher;
      this.membershipsUseCase = membershipsUseCase;
      this.paymentMethodsUseCase = paymentMethodsUseCase;
      this.setMembershipUseCase = setMembershipUseCase;
      this.setMembershipPollUseCase = setMembershipPollUseCase;
      this.stateSource = new MutableLiveData<>();
      this.state = this.stateSource;
      this.paymentSource = new MutableLiveData<>();
      this.purchaseStateSource = new MutableLiveData<>();
      this.restoreStateSource = new MutableLiveData<>();
      this.membershipSource = new MutableLiveData<>();
      this.loading = new MutableLiveData<>(Boolean.FALSE);
      this.paymentState = ErrorLiveDataUtils.switchLatest(this.paymentSource);
      this.purchaseState = ErrorLiveDataUtils.switchToErrors(this.purchaseStateSource);
      this.purchaseTitle = Transformations.map(this.purchaseStateSource, ResultSelector.START_CHECK_EXTRA);
      this.purchaseDescription = Transformations.map(this.purchaseStateSource, ResultSelector.SUCCESS_CHECK_EXTRA);
      this.membershipData = ErrorLiveDataUtils.switchToErrors(this.membershipSource);
      this.membershipTitle = Transformations.map(this.membershipSource, ResultSelector.NOT_SUCCESS_CHECK_EXTRA);
      this.restoreState = ErrorLiveDataUtils.switchToErrors(this.restoreStateSource);
      this.restoreTitle = Transformations.map(this.restoreStateSource, ResultSelector.START_CHECK_LATE);
      this.restoreDescription = Transformations.map(this.restoreStateSource, ResultSelector.SUCCESS_CHECK_LATE);
      this.loadingState = this.loading;
      this.eventSource = new MutableLiveData<>();
      this.event = this.eventSource;
      this.dialogSource = new MutableLiveData<>();
      this.dialog = this.dialogSource;
      this.messageSource = new MutableLiveData<>();
      // The mapped result is not kept; the message is built from the source itself.
      Transformations.map(this.messageSource, ResultSelector.START_CHECK_FINAL);
      this.message = ErrorLiveDataUtils.switchToErrors(this.messageSource);
   }

   @Override
   public final MutableLiveData getState() {
      return this.state;
   }

   @Override
   public final LiveData getPaymentState() {
      return this.paymentState;
   }

   @Override
   public final LiveData getPurchaseState() {
      return this.purchaseState;
   }

   @Override
   public final LiveData getPurchaseTitle() {
      return this.purchaseTitle;
   }

   @Override
   public final LiveData getPurchaseDescription() {
      return this.purchaseDescription;
   }

   @Override
   public final LiveData getRestoreState() {
      return this.restoreState;
   }

   @Override
   public final LiveData getRestoreTitle() {
      return this.restoreTitle;
   }

   @Override
   public final LiveData getRestoreDescription() {
      return this.restoreDescription;
   }

   @Override
   public final LiveData getMembershipData() {
      return this.membershipData;
   }

   @Override
   public final LiveData getMembershipTitle() {
      return this.membershipTitle;
   }

   @Override
   public final LiveData getLoading() {
      return this.loadingState;
   }

   @Override
   public final MutableLiveData getEvent() {
      return this.event;
   }

   @Override
   public final MutableLiveData getDialog() {
      return this.dialog;
   }

   @Override
   public final LiveData getMessage() {
      return this.message;
   }

   /**
    * Start hooks of the membership flows (as ShowRefreshLoadingCoroutine and the other Show*Coroutine classes do):
    * the refresh marks purchaseStateSource as Start, the update, purchase and restore flows mark messageSource.
    */
   public final void showRefreshLoading(boolean loading) {
      // postValue may be called from any thread; observers get the value on the main thread, and
      // of several posts made before that only the last arrives. Passing false posts nothing, so
      // the end of loading is not signalled here.
      if (loading) this.purchaseStateSource.postValue(CoroutineState.Start.INSTANCE);
   }

   public final void showLoading(boolean loading) {
      // Update, purchase and restore loading all post the same Start into messageSource, so
      // message cannot tell them apart.
      if (loading) this.messageSource.postValue(CoroutineState.Start.INSTANCE);
   }

   public final void showPurchaseLoading(boolean loading) {
      if (loading) this.messageSource.postValue(CoroutineState.Start.INSTANCE);
   }

   public final void showRestoreLoading(boolean loading) {
      if (loading) this.messageSource.postValue(CoroutineState.Start.INSTANCE);
   }

   @Override
   public final void loadMemberships() {
      // Each call makes a new MembershipStatusFlow; viewModelScope is cancelled when the view
      // model is cleared.
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new MembershipStatusFlow(this), 3);
   }

   @Override
   public final void requestPurchase(Boolean includePromo, boolean hasRestoreProducts) {
      CoroutineScope scope = ViewModelKt.getViewModelScope(this);
      MutableLiveData stateSource;
      // Resets the other source and loads into the chosen one.
      if (hasRestoreProducts) {
         this.purchaseStateSource.postValue(CoroutineState.Success.INSTANCE);
         stateSource = this.restoreStateSource;
      } else {
         if (hasRestoreProducts) {
            throw new NoWhenBranchMatchedException();
         }

         this.restoreStateSource.postValue(CoroutineState.Success.INSTANCE);
         stateSource = this.purchaseStateSource;
      }

      // The chosen source, membershipSource and the loading flag are handed to the paged LiveData
      // builder, with a CaseLambda carrying includePromo.
      LiveData status = EmptyAwarePagedLists.createEmptyAwarePagedLiveData(scope, stateSource, this.membershipSource, this.loading, (kotlin.jvm.functions.Function2) new CaseLambda(8, this, includePromo));
      // The new LiveData goes into paymentSource, from which paymentState is derived.
      this.paymentSource.postValue(status);
   }

   @Override
   public final void onMembershipAction(int position, SubscriptionAction action, Membership membership) {
      li.d_2.checkNotNullParameter(membership, "membership");
      // A null action makes this switch throw NullPointerException. Only RetryPurchase starts
      // MembershipUpdateFlow with the position and action; every other action is posted as a
      // Triple of position, membership and action on eventSource.
      switch (action) {
         case RetryPurchase:
            li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new MembershipUpdateFlow(this, membership, position, action), 3);
            break;
         default:
            this.eventSource.postValue(new kotlin.Triple(position, membership, action));
            break;
      }
   }

   @Override
   public final void submitMembershipPoll(String membershipId, String pollId, String pollItem) {
      li.d_2.checkNotNullParameter(membershipId, "membershipId");
      // pollId and pollItem go to SetMembershipPollCollector as given.
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new SetMembershipPollCollector(this, membershipId, pollId, pollItem), 3);
   }

   @Override
   public final void handleMembershipAction(int position, String membershipId, SubscriptionAction type) {
      li.d_2.checkNotNullParameter(membershipId, "membershipId");
      li.d_2.checkNotNullParameter(type, "type");
      // Each call makes a new MembershipTierLoader with the type, this view model, the id and the
      // position.
      li.d_2.launch(ViewModelKt.getViewModelScope(this), null, null, new MembershipTierLoader(type, this, membershipId, position), 3);
   }
}

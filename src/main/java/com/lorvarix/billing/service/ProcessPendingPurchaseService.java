/*
 * Finds Google Play purchases that are still pending, submits each one to the commerce API under
 * the current session, and then consumes it with Play. The chain binds the Play billing service
 * and turns the binder into an IInAppBillingService. It lists purchases as PlayReceipt items, and
 * each receipt goes through a session lookup and submission before it becomes a
 * PlayConsumeReceipt. Billing is then bound a second time to consume it. apiCommerce is injected
 * in onCreate, so it is set before the base class calls processPendingPurchase from
 * onStartCommand.
 */
package com.lorvarix.billing.service;

import android.content.Context;
import android.content.Intent;

import com.android.vending.billing.IInAppBillingService;
import com.google.gson.Gson;
import com.lorvarix.api.common.ApiCommerce;
import com.lorvarix.api.common.model.AuthToken;
import com.lorvarix.api.legacy.model.User;
import com.lorvarix.auth.core.session.AuthAccountService;
import com.lorvarix.auth.core.session.AuthSession;
import com.lorvarix.billing.play.model.PlayConsumeReceipt;
import com.lorvarix.billing.play.model.PlayReceipt;
import com.lorvarix.billing.play.rx.RxPlayBillGates;
import com.lorvarix.billing.rx.BindsServiceEvent;
import com.lorvarix.billing.rx.RxBillGates;
import com.lorvarix.comics.LorvarixComics;
import com.lorvarix.fabric.CrashReporter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ProcessPendingPurchaseService extends BaseProcessPendingPurchaseService {
    /**
     * Set by the members injector during onCreate; it is read only in the receipt submission step.
     */
    ApiCommerce apiCommerce;

    @Override
    public void onCreate() {
        super.onCreate();
        LorvarixComics application = ((LorvarixComics) getApplication());
        // Injection comes after super.onCreate and must finish before onStartCommand, because the
        // submission step dereferences apiCommerce.
        application.getComponent().inject(this);
    }

    @Override
    protected Observable<Void> processPendingPurchase(final Context context) {
        // Setting the package makes the intent explicit, since current Android releases refuse to
        // bind a service from an implicit intent. The same intent object is reused for the second
        // binding below.
        final Intent billingIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND")
                .setPackage("com.android.vending");
        return
                RxBillGates.bindsService(context, billingIntent)
                        .c(new Func1<BindsServiceEvent, Boolean>() {
                            @Override
                            public Boolean call(BindsServiceEvent bindsServiceEvent) {
                                // Returns true only for binding events that carry a binder.
                                return bindsServiceEvent.service() != null;
                            }
                        })
                        .d(new Func1<BindsServiceEvent, Observable<IInAppBillingService>>() {
                            @Override
                            public Observable<IInAppBillingService> call(BindsServiceEvent bindsServiceEvent) {
                                // asInterface wraps the raw binder in the AIDL proxy through which
                                // purchases are queried and consumed.
                                return Observable.just(IInAppBillingService.Stub.asInterface(bindsServiceEvent.service()));
                            }
                        }).g()
                        .d(new Func1<IInAppBillingService, Observable<PlayReceipt>>() {
                            @Override
                            public Observable<PlayReceipt> call(IInAppBillingService billingService) {
                                return RxPlayBillGates.getsPurchases(billingService);
                            }
                        })
                        .d(new Func1<PlayReceipt, Observable<PlayConsumeReceipt>>() {
                            @Override
                            public Observable<PlayConsumeReceipt> call(final PlayReceipt receipt) {
                                // The session is looked up for each receipt. The receipt is final
                                // so the error logging and the final mapping below can reach it.
                                return AuthAccountService.getSession(context)
                                        .d(new Func1<AuthSession, Observable<Void>>() {
                                            @Override
                                            public Observable<Void> call(AuthSession auth) {
                                                Observable<Void> consume;
                                                // For a session whose token is of CLIENT type,
                                                // submitReceipt is not called and Observable.c()
                                                // takes its place; every other token type submits
                                                // the receipt.
                                                if (AuthToken.Type.CLIENT == auth.getToken().getType()) {
                                                    consume = Observable.c();
                                                } else {
                                                    // The submission sends the token, the user id parsed
                                                    // from the session's user data, the developer
                                                    // payload from the Play purchase record and the
                                                    // whole receipt as a map.
                                                    User user = User.from(auth.getUserData());

                                                    consume = apiCommerce
                                                            .submitReceipt(auth.getToken(), user.getId(), receipt.getPurchaseRecord().getDeveloperPayload(), receipt.toMap());
                                                }

                                                return consume;
                                            }
                                        })
                                        .doOnError(new Action1<Throwable>() {
                                            @Override
                                            public void call(Throwable anError) {
                                                CrashReporter.setString("receipt", new Gson().toJson(receipt));
                                                CrashReporter.logException(anError);
                                            }
                                        })
                                        .d(new Func1<Void, Observable<PlayConsumeReceipt>>() {
                                            @Override
                                            public Observable<PlayConsumeReceipt> call(Void anyObject) {
                                                return Observable.just(PlayConsumeReceipt.from(receipt));
                                            }
                                        });
                            }
                        })
                        .d(new Func1<PlayConsumeReceipt, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(final PlayConsumeReceipt receipt) {
                                // Each receipt binds the billing service again instead of reusing
                                // the first binding, with the same binder check and asInterface
                                // step as above.
                                return RxBillGates.bindsService(context, billingIntent)
                                        .c(new Func1<BindsServiceEvent, Boolean>() {
                                            @Override
                                            public Boolean call(BindsServiceEvent bindsServiceEvent) {
                                                return bindsServiceEvent.service() != null;
                                            }
                                        })
                                        .d(new Func1<BindsServiceEvent, Observable<IInAppBillingService>>() {
                                            @Override
                                            public Observable<IInAppBillingService> call(BindsServiceEvent bindsServiceEvent) {
                                                return Observable.just(IInAppBillingService.Stub.asInterface(bindsServiceEvent.service()));
                                            }
                                        }).g()
                                        .d(new Func1<IInAppBillingService, Observable<Void>>() {
                                            @Override
                                            public Observable<Void> call(IInAppBillingService billingService) {
                                                // Consuming the purchase in Play is the last step
                                                // for a receipt and happens only after the server
                                                // step has emitted.
                                                return RxPlayBillGates.consumesPurchase(billingService, receipt);
                                            }
                                        });
                            }
                        }).c((Void) null);
    }
}

/*
 * Runs a one-shot background job. Each start command subscribes to the Observable that subclasses
 * return from processPendingPurchase, and the service stops itself once that stream emits an item
 * or fails. The subscription field is shared by onStartCommand, both handlers and onDestroy, and
 * whichever runs releases it. Errors from the job are turned into a null item, so a failure ends
 * the service the same way a success does.
 */
package com.lorvarix.billing.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lorvarix.core.logging.LLog;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class BaseProcessPendingPurchaseService extends Service {

    private static final String TAG = "PurchaseCheckerSvc";

    Subscription subscription;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LLog.i(TAG, "Checking pending purchases...");
        // The field may still be null inside the handlers below if the stream emits during
        // subscribe(), before this assignment finishes, so each handler checks for null.
        subscription = processPendingPurchase(this)
                .onErrorReturn(new Func1<Throwable, Void>() {
                    @Override
                    public Void call(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void anyObject) {
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        stopSelf();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        if (subscription != null && !subscription.isUnsubscribed()) {
                            subscription.unsubscribe();
                        }
                        stopSelf();
                    }
                });
        // With START_NOT_STICKY, the system does not restart the service after killing its process
        // mid-job unless a new start request arrives.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        LLog.i(TAG, "Service destroyed");
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    protected abstract Observable<Void> processPendingPurchase(final Context context);

}

package com.eltetec.offerwall.core;

import androidx.lifecycle.Observer;

/**
 * Routes LiveData changes to OfferListController, with the id picking both the handler and the
 * expected payload type.
 */
public final class LiveDataObserver implements Observer {
  public final int callbackId;
  public final OfferListController owner;

  public LiveDataObserver(
          OfferListController controller,
          int id
  ) {
    this.callbackId = id;
    this.owner = controller;
  }

  @Override
  public final void onChanged(Object obj) {
    int id = this.callbackId;
    OfferListController controller = this.owner;
    // Ids 0 and 1 expect ResultEvent, 2 expects ApiError, and 3 expects a String. Any other id is
    // treated as a Boolean permission update, so a wrong pairing fails at the cast.
    switch(id) {
      case 0:
        OfferListController.dispatchCpiResult(controller, (ResultEvent) obj);
        break;
      case 1:
        OfferListController.dispatchMessage(controller, (ResultEvent) obj);
        break;
      case 2:
        OfferListController.processOfferResult(controller, (ApiError) obj);
        break;
      case 3:
        OfferListController.dispatchRemoveOffer(controller, (String) obj);
        break;
      default:
        OfferListController.dispatchPermission(controller, (Boolean) obj);
        break;
    }
  }
}

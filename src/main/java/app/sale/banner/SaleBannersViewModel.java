/*
 * State holder for the sale banners screen. It keeps the store, server, session and inventory
 * service dependencies and exposes the title and banner list as LiveData. Its dispatchers and
 * coroutine context come from the injected AppDispatchers, to which it forwards its dispose and
 * dispatcher calls. InventoryBannersMapper reads server from it, and InventoryResultHandler writes
 * the two mutable LiveData and the network state.
 */
package app.sale.banner;

import app.auth.UserSessionRepository;

import androidx.lifecycle.MutableLiveData;

import com.lorvarix.api.common.enums.Store;

import kotlinx.coroutines.CoroutineDispatcher;

import app.error.BaseViewModel;

import app.core.rx.AppDispatchers;

import app.comic4.ServerEnvironment;

import app.push2.InventoryService;

import kotlin.coroutines.CoroutineContext;

public final class SaleBannersViewModel extends BaseViewModel implements AppDispatchers {
    public final AppDispatchers dispatchers;
    public final Store store;
    public final ServerEnvironment server;
    public final UserSessionRepository userViewModel;
    public final InventoryService inventoryService;
    public final MutableLiveData mutableTitle;
    public final MutableLiveData title;
    public final MutableLiveData mutableBanners;
    public final MutableLiveData banners;

    public SaleBannersViewModel(final AppDispatchers dispatchers, final Store store, final ServerEnvironment server, final UserSessionRepository userViewModel, final InventoryService inventoryService) {
        this.dispatchers = dispatchers;
        this.store = store;
        this.server = server;
        this.userViewModel = userViewModel;
        this.inventoryService = inventoryService;
        final MutableLiveData mutableTitle = this.mutableTitle = new MutableLiveData<Object>();
        // title and banners are the same objects as their mutable counterparts, so a setValue on
        // either is seen by observers of both names.
        this.title = mutableTitle;
        final MutableLiveData mutableBanners = this.mutableBanners = new MutableLiveData<Object>();
        this.banners = mutableBanners;
    }

    @Override
    public final void clearDisposables() {
        // Disposes the delegate before the base class clears its own resources.
        this.dispose2();
        super.clearDisposables();
    }

    @Override
    public final void dispose2() {
        this.dispatchers.dispose2();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.dispatchers.getCoroutineContext();
    }

    @Override
    public final CoroutineDispatcher getIo() {
        return this.dispatchers.getIo();
    }

    @Override
    public final CoroutineDispatcher getMain() {
        return this.dispatchers.getMain();
    }
}

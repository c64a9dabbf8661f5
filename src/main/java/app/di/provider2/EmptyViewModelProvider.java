/*
 * Returns a new CoinChargeInfoBindingBase on every get call; the module is only dereferenced
 * through getClass, so a null module throws NullPointerException.
 */
package app.di.provider2;

import app.viewer.CoinChargeInfoBindingBase;

import dagger.internal.Factory;

public final class EmptyViewModelProvider implements Factory {
    public final ServiceModule module;

    public EmptyViewModelProvider(ServiceModule module){
        this.module=module;
    }

    @Override
    public final Object get(){
        module.getClass();
        return new CoinChargeInfoBindingBase();
    }
}

/*
 * Dagger factory that assembles a Retrofit builder from the provided OkHttp client, adding an
 * RxJava2 call adapter and a Gson converter. It leaves the base URL unset for the API factories to
 * supply.
 */
package app.database.migration;

import com.google.gson.GsonBuilder;

import retrofit2.converter.gson.GsonConverterFactory;

import app.analytics2.AppHelpers;

import dagger.internal.Factory;

import app.di7.Intrinsics;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

public final class RetrofitBuilderProvider implements Factory {
    public final Provider okHttpClientProvider;

    public RetrofitBuilderProvider(Provider okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient okHttpClient = (OkHttpClient) this.okHttpClientProvider.get();
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // By default calls are subscribed on Schedulers.io(), so network work runs off the calling
        // thread; the Gson instance comes from AppHelpers.createGson.
        Retrofit.Builder builder = new Retrofit.Builder().client(okHttpClient).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create(AppHelpers.createGson(new GsonBuilder())));
        // Throws if the chain returned null; the string serves only as the exception message.
        Intrinsics.checkNotNullExpressionValue(builder, "Builder()\n              …nBuilder().build(false)))");
        return builder;
    }
}

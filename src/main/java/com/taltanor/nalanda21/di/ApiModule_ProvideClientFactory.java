/*
 * Supplies an OkHttpClient by resolving a HttpLoggingInterceptor from the stored provider and
 * passing it to ApiModule.provideClient. The module's result is checked for null before it is
 * returned. get() uses the stored provider, while the static provideClient accepts an interceptor
 * that has already been resolved.
 */
package com.taltanor.nalanda21.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public ApiModule_ProvideClientFactory(ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved again on every call, so whether it is shared depends only on the
    // provider passed to create.
    return provideClient(module, interceptorProvider.get());
  }

  public static ApiModule_ProvideClientFactory create(ApiModule module,
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new ApiModule_ProvideClientFactory(module, interceptorProvider);
  }

  public static OkHttpClient provideClient(ApiModule instance,
      HttpLoggingInterceptor interceptor) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null to an injection target.
    return Preconditions.checkNotNull(instance.provideClient(interceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

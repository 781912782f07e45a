/*
 * Supplies a SuspiciousNetworkInterceptor to Dagger by calling
 * SetUpNetworkModule.provideSuspiciousNetworkInterceptor with an Android Context and a BaseUrl,
 * both taken from providers when get runs. The factory stores only the module and the two
 * providers, so it can be created before either dependency exists.
 */
package ru.dc.di;

import android.content.Context;

import com.ds.libs.contour_switcher.model.BaseUrl;
import com.ds.libs.snifferprotection.utils.SuspiciousNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetUpNetworkModule_ProvideSuspiciousNetworkInterceptorFactory implements Factory<SuspiciousNetworkInterceptor> {
  private final SetUpNetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BaseUrl> baseUrlProvider;

  public SetUpNetworkModule_ProvideSuspiciousNetworkInterceptorFactory(SetUpNetworkModule module,
      Provider<Context> contextProvider, Provider<BaseUrl> baseUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public SuspiciousNetworkInterceptor get() {
    // The Context provider is asked before the BaseUrl provider, matching the order of the module
    // method's arguments.
    return provideSuspiciousNetworkInterceptor(module, contextProvider.get(), baseUrlProvider.get());
  }

  public static SetUpNetworkModule_ProvideSuspiciousNetworkInterceptorFactory create(
      SetUpNetworkModule module, Provider<Context> contextProvider,
      Provider<BaseUrl> baseUrlProvider) {
    return new SetUpNetworkModule_ProvideSuspiciousNetworkInterceptorFactory(module, contextProvider, baseUrlProvider);
  }

  public static SuspiciousNetworkInterceptor provideSuspiciousNetworkInterceptor(
      SetUpNetworkModule instance, Context context, BaseUrl baseUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSuspiciousNetworkInterceptor(context, baseUrl));
  }
}

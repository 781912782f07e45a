/*
 * Supplies the Ktor HttpClient to Dagger by handing a BaseUrl, a SuspiciousNetworkInterceptor and
 * a UserDataUseCase to SetUpNetworkModule.provideDsKtor. All three inputs arrive as providers and
 * are resolved on each get, so the client is assembled from whatever those providers yield at that
 * moment. The static provideDsKtor holds the one call into the module together with its null
 * check.
 */
package ru.dc.di;

import com.ds.libs.contour_switcher.model.BaseUrl;
import com.ds.libs.snifferprotection.utils.SuspiciousNetworkInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;

public final class SetUpNetworkModule_ProvideDsKtorFactory implements Factory<HttpClient> {
  private final SetUpNetworkModule module;

  private final Provider<BaseUrl> baseUrlProvider;

  private final Provider<SuspiciousNetworkInterceptor> suspiciousNetworkInterceptorProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public SetUpNetworkModule_ProvideDsKtorFactory(SetUpNetworkModule module,
      Provider<BaseUrl> baseUrlProvider,
      Provider<SuspiciousNetworkInterceptor> suspiciousNetworkInterceptorProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.suspiciousNetworkInterceptorProvider = suspiciousNetworkInterceptorProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public HttpClient get() {
    // Providers are resolved left to right: base URL, then interceptor, then user data. If an
    // earlier one throws, the later ones are never asked.
    return provideDsKtor(module, baseUrlProvider.get(), suspiciousNetworkInterceptorProvider.get(), userDataUseCaseProvider.get());
  }

  public static SetUpNetworkModule_ProvideDsKtorFactory create(SetUpNetworkModule module,
      Provider<BaseUrl> baseUrlProvider,
      Provider<SuspiciousNetworkInterceptor> suspiciousNetworkInterceptorProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new SetUpNetworkModule_ProvideDsKtorFactory(module, baseUrlProvider, suspiciousNetworkInterceptorProvider, userDataUseCaseProvider);
  }

  public static HttpClient provideDsKtor(SetUpNetworkModule instance, BaseUrl baseUrl,
      SuspiciousNetworkInterceptor suspiciousNetworkInterceptor,
      UserDataUseCase userDataUseCase) {
    // A null client from the module raises NullPointerException here instead of reaching code that
    // injects HttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideDsKtor(baseUrl, suspiciousNetworkInterceptor, userDataUseCase));
  }
}

/*
 * Builds the dependency graph for the showcase library from a caller-supplied `Context`.
 * `builder().context(...).build()` creates the three modules and the component, which wires the
 * providers once at construction. The OkHttp client and the network data source are memoized per
 * component through `DoubleCheck`. The prefs saver, the repository and the use case are built
 * fresh on every `inject(ShowCaseInitializer)` call, and that is the only injection that sets a
 * member.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ds.libs.refusedTrafficShowcase.ShowCaseInitializer;
import com.ds.libs.refusedTrafficShowcase.ShowCaseInitializer_MembersInjector;
import com.ds.libs.refusedTrafficShowcase.data.LocalPrefsSaver;
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseNetworkDataSource;
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseRepositoryImpl;
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerShowCaseLibComponent {
  private DaggerShowCaseLibComponent() {
  }

  public static ShowCaseLibComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements ShowCaseLibComponent.Builder {
    private Context context;

    @Override
    public Builder context(Context context) {
      // A null context throws a NullPointerException here instead of surfacing later during
      // injection.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ShowCaseLibComponent build() {
      // Throws IllegalStateException if `context(...)` was never called.
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new ShowCaseLibComponentImpl(new AppModule(), new RetrofitModule(), new ShowCaseUseCaseModule(), context);
    }
  }

  private static final class ShowCaseLibComponentImpl implements ShowCaseLibComponent {
    private final ShowCaseLibComponentImpl showCaseLibComponentImpl = this;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<ShowCaseNetworkDataSource> provideShowCaseDataStoreProvider;

    private final ShowCaseUseCaseModule showCaseUseCaseModule;

    private final AppModule appModule;

    private final Context context;

    private ShowCaseLibComponentImpl(AppModule appModuleParam,
        RetrofitModule retrofitModuleParam, ShowCaseUseCaseModule showCaseUseCaseModuleParam,
        Context contextParam) {
      this.showCaseUseCaseModule = showCaseUseCaseModuleParam;
      this.appModule = appModuleParam;
      this.context = contextParam;
      // Must run inside the constructor, because `showCaseUseCase()` reads
      // `provideShowCaseDataStoreProvider`, which would still be null otherwise.
      initialize(appModuleParam, retrofitModuleParam, showCaseUseCaseModuleParam, contextParam);
    }

    private LocalPrefsSaver localPrefsSaver() {
      // Calls the module each time and caches nothing, so every injection gets its own saver.
      return AppModule_ProvideLocalPrefsSaverFactory.provideLocalPrefsSaver(appModule, context);
    }

    private ShowCaseRepositoryImpl showCaseRepositoryImpl() {
      return new ShowCaseRepositoryImpl(localPrefsSaver());
    }

    private ShowCaseUseCase showCaseUseCase() {
      // The repository and the saver are new on each call, while the data source comes from the
      // memoized provider and is shared across calls.
      return ShowCaseUseCaseModule_ProvideShowCaseUseCaseFactory.provideShowCaseUseCase(showCaseUseCaseModule, showCaseRepositoryImpl(), provideShowCaseDataStoreProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final RetrofitModule retrofitModuleParam,
        final ShowCaseUseCaseModule showCaseUseCaseModuleParam, final Context contextParam) {
      // `DoubleCheck` wraps the factory so that the client is created on first `get()` and then
      // reused by later calls.
      this.provideOkHttpProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpFactory.create(retrofitModuleParam));
      // Receives the memoized client provider, so the data source and any later client users share
      // one `OkHttpClient`.
      this.provideShowCaseDataStoreProvider = DoubleCheck.provider(RetrofitModule_ProvideShowCaseDataStoreFactory.create(retrofitModuleParam, provideOkHttpProvider));
    }

    @Override
    public void inject(AppCompatActivity activity) {
    }

    @Override
    public void inject(ShowCaseInitializer showCaseInitializer) {
      injectShowCaseInitializer(showCaseInitializer);
    }

    private ShowCaseInitializer injectShowCaseInitializer(ShowCaseInitializer instance) {
      // Sets the use case on the initializer and returns the same instance.
      ShowCaseInitializer_MembersInjector.injectShowCaseUseCase(instance, showCaseUseCase());
      return instance;
    }
  }
}

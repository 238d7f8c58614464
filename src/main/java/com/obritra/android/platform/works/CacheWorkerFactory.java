/*
 * Builds CacheWorker objects from an Application, WorkerParameters and an AppSource. create()
 * stores one provider for each input. get() asks each provider once, in constructor order, and
 * passes the three values to newInstance(), which calls the worker's constructor.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.AppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheWorkerFactory implements Factory<CacheWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<AppSource> repositoryProvider;

    public CacheWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<AppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static CacheWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<AppSource> repositoryProvider) {
        return new CacheWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    /**
     * Needs no factory instance, so a caller holding ready values can build a worker without
     * providers.
     */
    public static CacheWorker newInstance(Application application, WorkerParameters parameters, AppSource repository) {
        return new CacheWorker(application, parameters, repository);
    }

    @Override
    public CacheWorker get() {
        // A new CacheWorker comes back on every call; whether its arguments are shared depends on
        // the providers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}

package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.AppSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new InfrequentlyUsedAppsWorker on each get(), backed by the AppSource from its
 * provider.
 */
public final class InfrequentlyUsedAppsWorkerFactory implements d_2<InfrequentlyUsedAppsWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<AppSource> repositoryProvider;

    public InfrequentlyUsedAppsWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<AppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static InfrequentlyUsedAppsWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<AppSource> repositoryProvider) {
        return new InfrequentlyUsedAppsWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static InfrequentlyUsedAppsWorker newInstance(Application application, WorkerParameters parameters, AppSource repository) {
        return new InfrequentlyUsedAppsWorker(application, parameters, repository);
    }

    @Override
    public InfrequentlyUsedAppsWorker get() {
        // All three providers are queried on every call; nothing is cached between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}

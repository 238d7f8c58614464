package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.PinAppSource;

import e.b.d_2;
import i.a.a;

/**
 * Creates a new DeletePinAppWorker on each get(), backed by the PinAppSource from its provider.
 */
public final class DeletePinAppWorkerFactory implements d_2<DeletePinAppWorker> {
    private final a<Application> applicationProvider;
    private final a<WorkerParameters> parametersProvider;
    private final a<PinAppSource> repositoryProvider;

    public DeletePinAppWorkerFactory(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<PinAppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeletePinAppWorkerFactory create(a<Application> applicationProvider, a<WorkerParameters> parametersProvider, a<PinAppSource> repositoryProvider) {
        return new DeletePinAppWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static DeletePinAppWorker newInstance(Application application, WorkerParameters parameters, PinAppSource repository) {
        return new DeletePinAppWorker(application, parameters, repository);
    }

    @Override
    public DeletePinAppWorker get() {
        // All three providers are queried on every call; nothing is cached between workers.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}

/*
 * Creates DeletePinAppWorker objects with a PinAppSource as their data source. Providers for the
 * application, the work parameters and the source are kept in final fields. get() reads each once
 * and forwards the three results to newInstance(), which constructs the worker.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.PinAppSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeletePinAppWorkerFactory implements Factory<DeletePinAppWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    /**
     * Read afresh on each get() and never cached here, so the factory holds no PinAppSource of its
     * own.
     */
    private final Provider<PinAppSource> repositoryProvider;

    public DeletePinAppWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<PinAppSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DeletePinAppWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<PinAppSource> repositoryProvider) {
        return new DeletePinAppWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    public static DeletePinAppWorker newInstance(Application application, WorkerParameters parameters, PinAppSource repository) {
        return new DeletePinAppWorker(application, parameters, repository);
    }

    @Override
    public DeletePinAppWorker get() {
        // Java evaluates arguments left to right, so the application is obtained before the
        // parameters and the source.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}

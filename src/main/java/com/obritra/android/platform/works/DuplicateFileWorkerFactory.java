/*
 * Makes DuplicateFileWorker objects from an Application, WorkerParameters and a FileSource. Its
 * three provider fields are set once by the constructor or create(). get() pulls one value from
 * each and passes them, in that order, to newInstance().
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.repository.FileSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DuplicateFileWorkerFactory implements Factory<DuplicateFileWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<FileSource> repositoryProvider;

    public DuplicateFileWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static DuplicateFileWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<FileSource> repositoryProvider) {
        return new DuplicateFileWorkerFactory(applicationProvider, parametersProvider, repositoryProvider);
    }

    /**
     * Builds the worker straight from given values; get() is a thin wrapper that fetches them
     * first.
     */
    public static DuplicateFileWorker newInstance(Application application, WorkerParameters parameters, FileSource repository) {
        return new DuplicateFileWorker(application, parameters, repository);
    }

    @Override
    public DuplicateFileWorker get() {
        // The fields are final and nothing changes between calls, so the factory can serve any
        // number of get() calls, each returning a new worker.
        return newInstance(applicationProvider.get(), parametersProvider.get(), repositoryProvider.get());
    }
}

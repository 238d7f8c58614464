/*
 * Supplies ElbeNexWorker objects from two providers, one for the Application and one for
 * WorkerParameters, held in final fields. get() reads both, application first, and passes them to
 * newInstance(), which calls the two-argument constructor. create() and the public constructor are
 * interchangeable ways to build the factory.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a new ElbeNexWorker on each get(); it needs only the application and work parameters,
 * with no repository.
 */
public final class ElbeNexWorkerFactory implements Factory<ElbeNexWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;

    public ElbeNexWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
    }

    public static ElbeNexWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider) {
        return new ElbeNexWorkerFactory(applicationProvider, parametersProvider);
    }

    public static ElbeNexWorker newInstance(Application application, WorkerParameters parameters) {
        return new ElbeNexWorker(application, parameters);
    }

    @Override
    public ElbeNexWorker get() {
        // Each call returns a fresh worker; the factory keeps nothing between calls.
        return newInstance(applicationProvider.get(), parametersProvider.get());
    }
}

/*
 * Builds ReminderWorker objects in two steps: newInstance() calls the two-argument constructor,
 * then get() sets the PreferenceStore through ReminderWorkerInjector. The store provider is
 * therefore not passed to the constructor and is read only after the worker exists.
 */
package com.obritra.android.platform.works;

import android.app.Application;

import androidx.work.WorkerParameters;

import com.obritra.android.preferences.PreferenceStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderWorkerFactory implements Factory<ReminderWorker> {
    private final Provider<Application> applicationProvider;
    private final Provider<WorkerParameters> parametersProvider;
    private final Provider<PreferenceStore> storeProvider;

    public ReminderWorkerFactory(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<PreferenceStore> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.parametersProvider = parametersProvider;
        this.storeProvider = storeProvider;
    }

    public static ReminderWorkerFactory create(Provider<Application> applicationProvider, Provider<WorkerParameters> parametersProvider, Provider<PreferenceStore> storeProvider) {
        return new ReminderWorkerFactory(applicationProvider, parametersProvider, storeProvider);
    }

    /**
     * Returns a worker whose prefs field this method does not set; get() adds it.
     */
    public static ReminderWorker newInstance(Application application, WorkerParameters parameters) {
        return new ReminderWorker(application, parameters);
    }

    @Override
    public ReminderWorker get() {
        ReminderWorker instance = newInstance(applicationProvider.get(), parametersProvider.get());
        // Injection needs the instance, so it follows construction, and the store provider is read
        // only at this step.
        ReminderWorkerInjector.injectStore(instance, storeProvider.get());
        return instance;
    }
}

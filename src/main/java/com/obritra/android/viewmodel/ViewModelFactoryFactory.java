/*
 * Supplies ViewModelFactory objects built around a map from ViewModel class to a provider of that
 * ViewModel. The map comes from the stored provider on each get(). No ViewModels are created here;
 * only the providers that can make them are passed along.
 */
package com.obritra.android.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider;

    public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryFactory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> provider) {
        return new ViewModelFactoryFactory(provider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(provider.get());
    }
}

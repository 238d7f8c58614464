package com.obritra.android.viewmodel;

import androidx.lifecycle.b0;

import e.b.d_2;
import i.a.a;

import java.util.Map;

/**
 * Builds a ViewModelFactory from the class-to-provider map each time get() is called, so every
 * call yields a new factory instance.
 */
public final class ViewModelFactoryFactory implements d_2<ViewModelFactory> {
    private final a<Map<Class<? extends b0>, a<b0>>> provider;

    public ViewModelFactoryFactory(a<Map<Class<? extends b0>, a<b0>>> provider) {
        this.provider = provider;
    }

    public static ViewModelFactoryFactory create(a<Map<Class<? extends b0>, a<b0>>> provider) {
        return new ViewModelFactoryFactory(provider);
    }

    public static ViewModelFactory newInstance(Map<Class<? extends b0>, a<b0>> map) {
        return new ViewModelFactory(map);
    }

    @Override
    public ViewModelFactory get() {
        // The map is fetched from the provider on every call, never cached here.
        return newInstance(provider.get());
    }
}

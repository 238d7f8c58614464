/*
 * Binds Context to the Application instance, so every injected Context is the application.
 */
package com.obritra.android.injection

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule {
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }
}

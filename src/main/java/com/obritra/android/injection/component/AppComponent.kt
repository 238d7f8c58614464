/*
 * Declares the root singleton Dagger graph for the application from five modules. Factory.create
 * binds the app instance and hands each module instance to the builder; the component then exposes
 * the WorkerFactory and can inject a DaggerApplication's members.
 */
package com.obritra.android.injection.component

import android.app.Application
import com.obritra.android.PhoneKeeperApp
import com.obritra.android.config.WorkerFactory
import com.obritra.android.injection.ContextModule
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.injection.ModelModule
import com.obritra.android.injection.SupportModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import javax.inject.Singleton

/**
 * [AppComponent] is the main Dagger component of the application
 */
@Singleton
@Component(
    modules = [
        ContextModule::class,
        DatabaseModule::class,
        ModelModule::class,
        SupportModule::class,
        com.obritra.android.di.database.DatabaseModule::class
    ]
)
interface AppComponent : AndroidInjector<DaggerApplication> {
    companion object Factory {
        /**
         * Two different classes are named DatabaseModule: this package's one goes to
         * setDatabaseModule, the one from com.obritra.android.di.database to setRepositoryModule.
         */
        fun create(app: PhoneKeeperApp): AppComponent {
            return AppComponentImpl.builder()
                .setApplication(app)
                .setDatabaseModule(DatabaseModule())
                .setModelModule(ModelModule())
                .setSupportModule(SupportModule())
                .setRepositoryModule(
                    com.obritra.android.di.database.DatabaseModule()
                )
                .build()
        }
    }

    fun getWorkerFactory(): WorkerFactory

    @Component.Builder
    interface Builder {
        /**
         * Makes the Application injectable, which the providers in ContextModule and
         * DatabaseModule take as input.
         */
        @BindsInstance
        fun setApplication(application: Application): Builder
        fun setRepositoryModule(module: com.obritra.android.di.database.DatabaseModule): Builder
        fun setModelModule(module: ModelModule): Builder
        fun setDatabaseModule(module: DatabaseModule): Builder
        fun setSupportModule(module: SupportModule): Builder
        fun build(): AppComponent
    }
}

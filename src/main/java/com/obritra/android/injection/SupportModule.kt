/*
 * Dagger module with no bindings; AppComponent lists it among its modules.
 */
package com.obritra.android.injection

import dagger.Module

@Module
class SupportModule

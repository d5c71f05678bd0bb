/*
 * Builds the Dagger component once when the Application starts and stores it in a companion slot,
 * so it is reachable statically or through the instance property.
 */
package com.taltanor.nalanda21

import android.app.Application
import com.taltanor.nalanda21.di.ApiModule
import com.taltanor.nalanda21.di.AppComponent
import com.taltanor.nalanda21.di.AppModule
import com.taltanor.nalanda21.di.DaggerAppComponent

class App : Application() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        App.appComponent = createAppComponent()
    }

    val appComponent: AppComponent get() = App.appComponent

    private fun createAppComponent(): AppComponent {
        return DaggerAppComponent.builder()
            .appModule(AppModule(this))
            .apiModule(ApiModule())
            .build()
    }
}

/*
 * Dagger module that builds the app-wide objects: shared preferences, the Firestore instance and
 * its settings, Firebase auth and Crashlytics, the app database, Glide, one MediaPlayer per alert
 * sound, the HTTP logging interceptor, Retrofit, the logger and the pending print queue. Providers
 * depend on each other through their parameters, so Dagger builds the settings before Firestore,
 * and the logger and print queue before TabsFirestoreManager. Every provider is @Singleton, so all
 * injection points in the component share one instance of each.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.zenmetec.console.core.config.LoggingHelper
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.tabsquareprinterconsole.R
import com.zenmetec.tabsquareprinterconsole.db.AppDatabase
import com.zenmetec.tabsquareprinterconsole.firestore.TabsFirestoreManager
import com.zenmetec.tabsquareprinterconsole.revamp.db.repository.PrintHistoryRepository
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class AppModule {

    @Provides
    @Singleton
    fun provideSharedPreference(application: Application): SharedPreferences{
        // MODE_PRIVATE keeps the "AppPreference" file readable only by this app, and any other
        // code that opens the same file by name sees the same values.
        return application.getSharedPreferences("AppPreference", Context.MODE_PRIVATE)
    }

    //firestore section
    @Provides
    @Singleton
    fun firestore(firestoreSettings: FirebaseFirestoreSettings): FirebaseFirestore =
        FirebaseFirestore.getInstance().apply {
            // Firestore rejects new settings once the instance has been used for a read or write,
            // so the settings must be applied before first use; getting Firestore through this
            // provider keeps that order.
            this.firestoreSettings = firestoreSettings
        }

    @Provides
    @Singleton
    fun firestoreSettings(): FirebaseFirestoreSettings =
        FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true)
            .build()

    @Provides
    @Singleton
    fun firebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }

    @Named("ErrorSound")
    @Provides
    @Singleton
    fun tabsFirestoreManager(
        appsPreferences: SharePreferenceManager,
        firestore: FirebaseFirestore,
        firebaseAuth: FirebaseAuth,
        appDatabase: AppDatabase,
        printQueue: PendingPrintQueue,
        zenmetecLog: ZenmetecLog,
        loggingHelper: LoggingHelper
    ): TabsFirestoreManager {
        return TabsFirestoreManager(appsPreferences, firestore, firebaseAuth,appDatabase, printQueue, zenmetecLog, loggingHelper)
    }


    @Provides
    @Singleton
    fun provideAppDatabase(application: Application): AppDatabase {
        return AppDatabase.getInstance(application)
    }
    @Provides
    @Singleton
    fun provideGlide(application: Application): RequestManager{
        return Glide.with(application)
    }

    @Provides
    @Named("PrintSound")
    @Singleton
    fun providePrintSoundFile(application: Application): MediaPlayer {
        // MediaPlayer.create prepares the player from the raw resource. Because the binding is
        // @Singleton, the same player is shared, so a second play call acts on the same playback
        // state.
        return MediaPlayer.create(application,R.raw.print_sound)
    }

    @Provides
    @Named("ErrorSound")
    @Singleton
    fun provideErrorSoundFile(application: Application): MediaPlayer {
        return MediaPlayer.create(application,R.raw.error)
    }

    @Provides
    @Named("PickUpAlert")
    @Singleton
    fun providePickUpAlertSoundFile(application: Application):MediaPlayer{
        return MediaPlayer.create(application,R.raw.pickup_alert)
    }

    @Provides
    @Named("VoidAlert")
    @Singleton
    fun provideVoidAlertSoundFile(application: Application):MediaPlayer{
        return MediaPlayer.create(application,R.raw.void_alert)
    }

    @Provides
    @Singleton
    fun provideInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        // BODY logs headers plus full request and response bodies for any client this interceptor
        // is added to.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient):Retrofit{
        // Gson converts JSON bodies, and the RxJava 2 adapter lets service methods return RxJava
        // types; the OkHttpClient comes from another binding in the graph.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("http://api-kiosk.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun networkLoggerInterceptor(
        logger: ZenmetecLog,
        loggingHelper: LoggingHelper
    ): NetworkLoggerInterceptor {
        return NetworkLoggerInterceptor(logger, loggingHelper)
    }

    @Provides
    @Singleton
    fun provideLogger(application: Application, appsPreferences: SharePreferenceManager): ZenmetecLog{
        // The logger needs the preference manager, so both are built before any class here that
        // takes ZenmetecLog.
        return ZenmetecLogImpl(application, appsPreferences)
    }

    @Provides
    @Singleton
    fun provideCrashlytics(): FirebaseCrashlytics{
        return FirebaseCrashlytics.getInstance()
    }

    @Provides
    @Singleton
    fun providePrintQueue(
        logger: ZenmetecLog,
        appsPreferences: SharePreferenceManager,
        repositoryPrint: PrintHistoryRepository,
        loggingHelper: LoggingHelper
    ): PendingPrintQueue{
        // The constructor takes preferences before the logger, which is the reverse of this
        // method's parameter order.
        return PendingPrintQueue(appsPreferences,logger,repositoryPrint, loggingHelper)
    }

}

/*
 * Starts the process-wide services in onCreate, in this order: it stores the application, installs
 * RxDogTag and an RxJava error handler, starts Koin, configures Instabug outside production
 * release builds, plants Timber trees in debug builds and takes the FirebaseAnalytics handle.
 * Instabug is built before the trees are planted, so InstabugTimberTree only forwards into a
 * configured Instabug. The companion object holds state that the whole app shares.
 */
package com.ellelix.welcome.presentation

import androidx.multidex.MultiDexApplication

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.instabug.bug.BugReporting
import com.instabug.bug.invocation.Option
import com.instabug.chat.Replies
import com.instabug.crash.CrashReporting
import com.instabug.featuresrequest.FeatureRequests
import com.instabug.library.Feature
import com.instabug.library.Instabug
import com.instabug.library.extendedbugreport.ExtendedBugReport
import com.instabug.library.invocation.InstabugInvocationEvent
import com.instabug.library.ui.onboarding.WelcomeMessage
import com.instabug.library.visualusersteps.State
import com.instabug.survey.Surveys
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isDebugVersion
import com.ellelix.welcome.data.utils.isProductionReleaseVersion
import com.ellelix.welcome.data.utils.isProductionVariant
import com.ellelix.welcome.presentation.di.appModule
import com.ellelix.welcome.presentation.di.baseViewModelModule
import com.ellelix.welcome.presentation.di.control.controlViewModelModule
import com.ellelix.welcome.presentation.di.control.deviceConfigurationModule
import com.ellelix.welcome.presentation.di.dao.daoModule
import com.ellelix.welcome.presentation.di.mappers.mappersModule
import com.ellelix.welcome.presentation.di.notifications.notificationsModule
import com.ellelix.welcome.presentation.di.repository.repositoryModule
import com.ellelix.welcome.presentation.di.rules.rulesMainModule
import com.ellelix.welcome.presentation.di.settings.settingsHomeCoreModule
import com.ellelix.welcome.presentation.di.settings.settingsHomeDeviceAndEnvironment
import com.ellelix.welcome.presentation.di.settings.settingsHomeRemoteControlModule
import com.ellelix.welcome.presentation.di.settings.settingsHomeSafetyAndProtectionModule
import com.ellelix.welcome.presentation.di.settings.settingsHomeScenarioModule
import com.ellelix.welcome.presentation.di.settings.settingsHomeSensorViewModelModule
import com.ellelix.welcome.presentation.di.settings.settingsViewModelModule
import com.ellelix.welcome.presentation.di.signup.getSignUpViewModelModule
import com.ellelix.welcome.presentation.di.usecases.useCasesModule

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import rxdogtag2.RxDogTag

import timber.log.Timber

class MyNiceApplication : MultiDexApplication() {

    companion object {

        /**
         * Assigned at the end of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var firebaseAnalytics: FirebaseAnalytics

        private var sInstance: MyNiceApplication? = null

        /**
         * Throws NullPointerException if read before onCreate has set sInstance.
         */
        val instance: MyNiceApplication
            get() = this.sInstance!!

        /**
         * Empty until some caller assigns it, and any code can overwrite it.
         */
        var loggedUsername = ""
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this

        // Installed first so that Rx chains created during later setup already get RxDogTag traces
        // and the error handler.
        loadRxJavaDeepLoggingAndErrorHandling()

        loadDependencyInjectionWithKoin()

        loadInstabugHandling()

        loadTimberLoggingTree()

        firebaseAnalytics = Firebase.analytics
    }

    override fun onTerminate() {
        super.onTerminate()
        // Deletes this installation's Firebase Cloud Messaging token, so messages sent to that
        // token stop arriving here.
        Firebase.messaging.deleteToken()
    }

    private fun loadDependencyInjectionWithKoin() {
        // startKoin may run only once per process; a second call throws. getSignUpViewModelModule
        // is a call, so that module is built here at startup.
        startKoin {
            androidContext(this@MyNiceApplication)
            modules(
                appModule,
                baseViewModelModule,
                daoModule,
                repositoryModule,
                mappersModule,
                useCasesModule,
                getSignUpViewModelModule(),
                controlViewModelModule,
                deviceConfigurationModule,
                settingsViewModelModule,
                settingsHomeCoreModule,
                settingsHomeDeviceAndEnvironment,
                settingsHomeScenarioModule,
                settingsHomeSensorViewModelModule,
                settingsHomeRemoteControlModule,
                settingsHomeSafetyAndProtectionModule,
                rulesMainModule,
                notificationsModule
            )
        }
    }

    private fun loadRxJavaDeepLoggingAndErrorHandling() {
        RxDogTag.install()

        // Replacing the default handler logs undeliverable Rx errors through Timber instead of
        // passing them to the thread's uncaught handler; Timber discards calls while no tree is
        // planted.
        RxJavaPlugins.setErrorHandler {
            Timber.e(it)
        }
    }

    private fun loadTimberLoggingTree() {
        if (isDebugVersion()) {
            Timber.plant(Timber.DebugTree())
            // InstabugTimberTree also calls DebugTree's log, so each message is written to Logcat
            // by both trees as well as sent to Instabug.
            Timber.plant(InstabugTimberTree())
        }
    }

    private fun loadInstabugHandling() {
        // Instabug is only set up outside the production release version.
        if (!isProductionReleaseVersion()) {
            // Debug builds use the debug token, and any other non-release build uses the beta
            // token.
            Instabug.Builder(
                this,
                if (isDebugVersion()) {
                    "INSTABUG_DEBUG_TOKEN_PLACEHOLDER"
                } else {
                    "INSTABUG_BETA_TOKEN_PLACEHOLDER"
                }
            )
                .setInvocationEvents(InstabugInvocationEvent.SHAKE, InstabugInvocationEvent.SCREENSHOT)
                .setReproStepsState(State.ENABLED)
                .setViewHierarchyState(Feature.State.ENABLED)
                .setConsoleLogState(Feature.State.DISABLED)
                .build()

            // Chosen by product variant, not build type, so a production variant that is not the
            // release build still shows LIVE.
            Instabug.setWelcomeMessageState(
                if (isProductionVariant()) {
                    WelcomeMessage.State.LIVE
                } else {
                    WelcomeMessage.State.BETA
                }
            )

            Instabug.setPrimaryColor(getColor(R.color.niceDarkBlue))
            BugReporting.setOptions(Option.EMAIL_FIELD_OPTIONAL)
            BugReporting.setShakingThreshold(500)
            BugReporting.setAttachmentTypesEnabled(true, true, true, true)
            BugReporting.setExtendedBugReportState(ExtendedBugReport.State.DISABLED)
            // Replies, surveys, feature requests and crash reporting are switched off, leaving bug
            // reporting active among these features.
            Replies.setState(Feature.State.DISABLED)
            Surveys.setState(Feature.State.DISABLED)
            FeatureRequests.setState(Feature.State.DISABLED)
            CrashReporting.setState(Feature.State.DISABLED)
        }
    }
}

/*
 * Registers Dagger bindings from each router interface used by feature modules to its
 * implementation in the app's router package. Each abstract @Binds method tells Dagger to satisfy
 * requests for the return type with the parameter type. So a feature injects only the interface,
 * and Dagger builds the implementation from its own injectable constructor. The module is abstract
 * because Dagger never creates an instance of it.
 */
package com.zenmetec.di.router

import com.zenmetec.android.ui.bottomSheet.payment.router.RefundRouter
import com.zenmetec.console.core.networking.interceptor.LoggingRouter
import com.zenmetec.console.feedback.domain.router.FeatureFeedbackRouter
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter
import com.zenmetec.console.onboarding.presentation.OnBoardingRouter
import com.zenmetec.console.order.domain.router.ManualAddToPrintQueueRouter
import com.zenmetec.console.order.presentation.page.adapter.viewholders.router.ReloadRouter
import com.zenmetec.console.qr.presentation.pages.QrCodeRouter
import com.zenmetec.console.report.presentation.router.ReportRouter
import com.zenmetec.console.terminalsocket.router.SocketAddToPrintQueueRouter
import com.zenmetec.router.FeatureFeedbackRouterImpl
import com.zenmetec.router.LoggingRouterImpl
import com.zenmetec.router.OnboardingDataRouterImpl
import com.zenmetec.router.OnboardingRouterImpl
import com.zenmetec.router.QrCodeRouterImpl
import com.zenmetec.router.RefundRouterImpl
import com.zenmetec.router.ReloadRouterImpl
import com.zenmetec.router.ReportRouterImpl
import com.zenmetec.router.SocketAddToPrintQueueRouterRouterImpl

import dagger.Binds
import dagger.Module

/**
 * No binding here carries a scope annotation, so any scoping comes from the implementation
 * classes.
 */
@Module
abstract class RouterModule {

    @Binds
    abstract fun bindFeatureFeedbackRouter(impl: FeatureFeedbackRouterImpl): FeatureFeedbackRouter

    @Binds
    abstract fun bindQrCodeRouter(impl: QrCodeRouterImpl): QrCodeRouter

    @Binds
    abstract fun bindReloadRouter(impl: ReloadRouterImpl): ReloadRouter

    @Binds
    abstract fun bindOnboardingRouter(impl: OnboardingRouterImpl): OnBoardingRouter

    @Binds
    abstract fun bindOnboardingDataRouter(impl: OnboardingDataRouterImpl): OnBoardingDataRouter

    @Binds
    abstract fun bindLoggingRouter(impl: LoggingRouterImpl): LoggingRouter

    @Binds
    abstract fun bindReportRouter(impl: ReportRouterImpl): ReportRouter

    /**
     * This binding and the next both use SocketAddToPrintQueueRouterRouterImpl. That class must
     * implement both SocketAddToPrintQueueRouter and ManualAddToPrintQueueRouter, or Dagger fails
     * at compile time.
     */
    @Binds
    abstract fun bindSocketDirectAddToPrintQueue(impl: SocketAddToPrintQueueRouterRouterImpl): SocketAddToPrintQueueRouter

    @Binds
    abstract fun bindManualDirectAddToPrintQueue(impl: SocketAddToPrintQueueRouterRouterImpl): ManualAddToPrintQueueRouter

    @Binds
    abstract fun bindPaymentRouter(impl: RefundRouterImpl): RefundRouter

}

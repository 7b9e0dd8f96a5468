/*
 * Dagger module that binds FeedbackRepositoryImpl as the FeedbackRepository, with Singleton scope
 * so the component shares one instance.
 */
package com.zenmetec.console.feedback.data.di

import com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {
    @Singleton
    @Binds
    abstract fun bindFeedbackRepository(impl: FeedbackRepositoryImpl): FeedbackRepository
}

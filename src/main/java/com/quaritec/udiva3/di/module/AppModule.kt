package com.quaritec.udiva3.di.module

import com.quaritec.udiva3.utils.globalPool

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    /**
     * The running application, so every injection site shares the one Android created.
     */
    @Provides
    @Singleton
    fun provideglobalPool( ): globalPool = globalPool.getmInstance()
}

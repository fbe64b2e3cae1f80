package com.quaritec.udiva3.di.module

import com.quaritec.udiva3.utils.globalPool

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AppModule {

    /**
     * Singleton scope means one globalPool instance is shared by every injection site.
     */
    @Provides
    @Singleton
    fun provideglobalPool( ): globalPool = globalPool()
}

/*
 * Binds CmdClient as the implementation Dagger supplies wherever CmdInterceptor is injected.
 */
package com.quaritec.udiva3.di.module

import com.quaritec.bluetoothclient.command.CmdInterceptor
import com.quaritec.udiva3.client.CmdClient

import dagger.Binds
import dagger.Module

@Module
abstract class CmdModule {

    @Binds
    abstract fun bindCmdInterceptorClient(interceptor: CmdClient): CmdInterceptor
}

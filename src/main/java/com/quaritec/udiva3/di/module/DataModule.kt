/*
 * Builds the app-wide BLE and storage objects, each scoped @Singleton so every consumer shares one
 * instance. They form a chain: one DeviceDataRepository is shared by DeviceRepository,
 * DeviceStatusParser and DeviceResponseHandler, the handler receives the parser, and
 * SimpleBleClass sits on top with the queue, Cmd, converter, handler and repository. Dagger works
 * out this construction order from the parameter types, not from the order in which the providers
 * are written.
 */
package com.quaritec.udiva3.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository
import com.quaritec.udiva3.ble.data.repository.DeviceRepository
import com.quaritec.udiva3.ble.util.CHexConver
import com.quaritec.udiva3.ble.util.Cmd
import com.quaritec.udiva3.ble.util.CmdQueue
import com.quaritec.udiva3.ble.util.DeviceResponseHandler
import com.quaritec.udiva3.ble.util.DeviceStatusParser
import com.quaritec.udiva3.ble.util.DownloadToDeviceManager
import com.quaritec.udiva3.ble.util.SimpleBleClass
import com.polidea.rxandroidble2.RxBleClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DataModule {

    /**
     * Stored in the preferences file named settings in private mode, so only this app can read it;
     * the singleton scope gives DeviceRepository and every other consumer the same object.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences(
            "settings",
            Context.MODE_PRIVATE
        )

    @Provides
    @Singleton
    fun provideCmdClass(): Cmd = Cmd()

    @Provides
    @Singleton
    fun provideCmdQueue(): CmdQueue = CmdQueue()

    /**
     * A single RxBleClient for the whole process, created from the Application rather than from an
     * Activity context.
     */
    @Provides
    @Singleton
    fun provideBleClient(application: Application): RxBleClient = RxBleClient.create(application)

    @Provides
    @Singleton
    fun provideDeviceRepository(
        rxBleClient: RxBleClient,
        sharedPreferences: SharedPreferences,
        deviceDataRepository: DeviceDataRepository
    ): DeviceRepository =
        DeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository)

    @Provides
    @Singleton
    fun provideDeviceDataRepository(): DeviceDataRepository = DeviceDataRepository()

    @Provides
    @Singleton
    fun provideDeviceStatusParser(
        deviceDataRepository: DeviceDataRepository,
        cHexConver: CHexConver
    ): DeviceStatusParser = DeviceStatusParser(deviceDataRepository, cHexConver)

    @Provides
    @Singleton
    fun provideDeviceResponseHandler(
        downloadDatManager: DownloadToDeviceManager,
        deviceDataRepository: DeviceDataRepository,
        cmd: Cmd,
        deviceStatusParser: DeviceStatusParser,
        cHexConver: CHexConver
    ): DeviceResponseHandler = DeviceResponseHandler(
        downloadDatManager = downloadDatManager,
        deviceDataRepository = deviceDataRepository,
        cmd = cmd,
        deviceStatusParser = deviceStatusParser,
        cHexConver = cHexConver
    )

    @Provides
    @Singleton
    fun provideSimpleBleClass(
        cmdQueue: CmdQueue,
        cmd: Cmd,
        cHexConver: CHexConver,
        deviceResponseHandler: DeviceResponseHandler,
        deviceRepository: DeviceRepository
    ): SimpleBleClass = SimpleBleClass(
        cmdQueue,
        cmd,
        cHexConver,
        deviceResponseHandler,
        deviceRepository
    )
}

/*
 * Fills the injectable fields of a BaseActivity from seven providers. injectMembers first sets
 * coordinator and settings through the base-class injector in com.quaritec.components.base. It
 * then sets this class's five own fields through the static inject methods, which assign the
 * fields directly. Each provider's get() is called once per injectMembers call, in the order the
 * fields are listed.
 */
package com.quaritec.udiva3.utils;

import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Providers are stored at construction and read only inside injectMembers, so the values are
     * fetched at injection time.
     */
    private final Provider<SharedAppCoordinator> coordinatorProvider;

    private final Provider<SharedSettings> settingsProvider;

    private final Provider<SimpleBleClass> simpleBleClassProvider;

    private final Provider<Cmd> cmdClassProvider;

    private final Provider<DeviceVm> deviceVmProvider;

    private final Provider<globalPool> globalPoolProvider;

    private final Provider<CmdClient> cmdClientProvider;

    public BaseActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
                                        Provider<SharedSettings> settingsProvider,
                                        Provider<SimpleBleClass> simpleBleClassProvider,
                                        Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
                                        Provider<globalPool> globalPoolProvider,
                                        Provider<CmdClient> cmdClientProvider) {
        this.coordinatorProvider = coordinatorProvider;
        this.settingsProvider = settingsProvider;
        this.simpleBleClassProvider = simpleBleClassProvider;
        this.cmdClassProvider = cmdClassProvider;
        this.deviceVmProvider = deviceVmProvider;
        this.globalPoolProvider = globalPoolProvider;
        this.cmdClientProvider = cmdClientProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<SharedAppCoordinator> coordinatorProvider,
            Provider<SharedSettings> settingsProvider,
            Provider<SimpleBleClass> simpleBleClassProvider,
            Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
            Provider<globalPool> globalPoolProvider,
            Provider<CmdClient> cmdClientProvider) {
        return new BaseActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Base-class fields are set first, so the inherited coordinator and settings are in place
        // before the subclass fields are assigned.
        com.quaritec.components.base.BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
        com.quaritec.components.base.BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
        injectSimpleBleClass(instance, simpleBleClassProvider.get());
        injectCmdClass(instance, cmdClassProvider.get());
        injectDeviceVm(instance, deviceVmProvider.get());
        injectGlobalPool(instance, globalPoolProvider.get());
        injectCmdClient(instance, cmdClientProvider.get());
    }

    /**
     * Each static setter can be called on its own to set a single field without going through the
     * providers.
     */
    public static void injectSimpleBleClass(BaseActivity instance,
                                            SimpleBleClass simpleBleClass) {
        instance.simpleBleClass = simpleBleClass;
    }

    public static void injectCmdClass(BaseActivity instance, Cmd cmdClass) {
        instance.cmdClass = cmdClass;
    }

    public static void injectDeviceVm(BaseActivity instance, DeviceVm deviceVm) {
        instance.deviceVm = deviceVm;
    }

    /**
     * The globalPool value is stored in the field named pool.
     */
    public static void injectGlobalPool(BaseActivity instance,
                                        globalPool globalPool) {
        instance.pool = globalPool;
    }

    public static void injectCmdClient(BaseActivity instance, CmdClient cmdClient) {
        instance.cmdClient = cmdClient;
    }
}

package com.quaritec.cloud

import org.robolectric.RuntimeEnvironment
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.data.model.OsimApiConfig
import com.quaritec.cloud.state.Environment
import com.quaritec.cloudserver.CloudServer
import org.junit.After
import org.junit.Before

/** Runs the SDK against the cloud stand-in on this machine (system property cloud.baseUrl). */
abstract class CloudSdkTestBase {
    protected lateinit var server: CloudServer
    protected lateinit var sdk: OsimCloudSdk
    protected val email = "ann@mail.example"
    protected val password = "Secret#123"

    private var baseUrlBefore: String? = null

    @Before
    fun startServerAndSdk() {
        server = CloudServer().start()
        baseUrlBefore = System.setProperty(Environment.BASE_URL_PROPERTY, server.url)
        forgetSdk()
        sdk = OsimCloudSdk.init(
            RuntimeEnvironment.getApplication(),
            OsimApiConfig("com.quaritec.udiva3", Environment.GLOBAL_PRODUCTION, "osimudiva3://signin-callback")
        )
    }

    @After
    fun stopServer() {
        forgetSdk()
        baseUrlBefore?.let { System.setProperty(Environment.BASE_URL_PROPERTY, it) }
            ?: System.clearProperty(Environment.BASE_URL_PROPERTY)
        server.stop()
    }

    /** One SDK per app process: each test is a new app start, and leaves none behind. */
    private fun forgetSdk() =
        OsimCloudSdk::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)

    /** Sign-up as the app does it: register, confirm with the code the server sent, log in. */
    protected fun signUpAndLogIn() {
        sdk.registerWithEmail(EmailRegisterRequest(email, password)).blockingAwait()
        sdk.verifyUserWithEmail(EmailVerifyUserRequest(email, server.codeFor(email)!!)).blockingAwait()
        sdk.loginWithEmail(EmailLoginCredentials(email, password)).blockingGet()
    }
}

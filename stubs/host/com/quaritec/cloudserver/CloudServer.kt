/*
 * Stand-in of the cloud server that com.quaritec.cloud (OsimCloudSdk) talks to: identity (account,
 * password, otp, token), user profile, devices and wellbeing tracking, on the JDK's HttpServer on
 * this machine. It serves the paths of CloudUrls/ChinaCloudUrls (any version segment) with the
 * envelope the SDK reads, and keeps accounts, codes, tokens, profiles, devices and tracking posts
 * in memory. Sign-in is a plain stand-in: confirmation/OTP/link codes are made here and read by a
 * test through codeFor(); a third-party provider is the page /provider/authorize, which signs in
 * whoever the query names and redirects to RedirectUri with a code.
 * Start: CloudServer(port).start() in a test, or by hand (prints the codes it sends):
 *   mvn -B -q test-compile exec:java -Dexec.mainClass=com.quaritec.cloudserver.CloudServer \
 *       -Dexec.classpathScope=test -Dcloud.port=8080
 * and point the SDK at it with the system property cloud.baseUrl (Environment.baseUrl).
 */
package com.quaritec.cloudserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.Instant
import java.util.UUID
import kotlin.random.Random

class CloudServer(port: Int = 0) {

    class Account(var userName: String, var phoneCode: String?, var password: String?) {
        var confirmed = false
        var region: String? = null
        var profile: JsonObject? = null
        var thirdParty: JsonObject? = null
        val identities = mutableSetOf(identity(userName, phoneCode))
        val devices = linkedMapOf<String, JsonObject>()
        val tracking = mutableListOf<JsonObject>()
    }

    private class Session(val account: Account, val expiresAt: Long)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val accounts = mutableListOf<Account>()
    private val codes = mutableMapOf<String, String>()          // purpose|identity -> code
    private val lastCodes = mutableMapOf<String, String>()      // identity -> last code sent
    private val otpTokens = mutableMapOf<String, Account>()
    private val idTokens = mutableMapOf<String, Session>()
    private val refreshTokens = mutableMapOf<String, Account>()
    private val authCodes = mutableMapOf<String, JsonObject>()  // provider code -> sign-in
    private val files = mutableMapOf<String, ByteArray>()

    /** Prints each code made, as the mail/SMS the user would get (for runs by hand). */
    @Volatile var printCodes = false

    /** Lifetime of the tokens handed out, in seconds. */
    @Volatile var tokenLifetimeSeconds = 3600

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { handle(exchange) }
            } catch (e: Exception) {
                reply(exchange, 500, envelope(21000, "Server error", e.toString()))
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): CloudServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The last code made for the identity (confirm, forgot or link), as the user would receive it. */
    @Synchronized
    fun codeFor(userName: String, phoneCode: String? = null): String? = lastCodes[identity(userName, phoneCode)]

    @Synchronized
    fun account(userName: String, phoneCode: String? = null): Account? = find(identity(userName, phoneCode))

    private fun find(identity: String) = accounts.firstOrNull { identity in it.identities }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        if (path == "/provider/authorize") return providerSignIn(ex)
        if (path.startsWith("/user/files/")) {
            val bytes = files[path.removePrefix("/user/files/").substringBefore('/')]
                ?: return reply(ex, 404, envelope(21000, "Not found", path))
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
            return
        }
        val match = Regex("^/(identity|user|devices|wellbeing)/api/[^/]+/(.*)$").find(path)
            ?: return reply(ex, 404, envelope(21000, "Not found", path))
        val route = "${ex.requestMethod} ${match.groupValues[1]}/${match.groupValues[2]}"
        val raw = ex.requestBody.readBytes()
        val body: JsonObject = if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("application/json") == true)
            JsonParser.parseString(String(raw)).asJsonObject else JsonObject()
        when (route) {
            "POST identity/account/register" -> register(ex, body)
            "POST identity/account/confirmcode" -> confirm(ex, body)
            "POST identity/account/resendcode" -> resend(ex, body)
            "POST identity/account/login" -> login(ex, body)
            "POST identity/password/forgot" -> forgot(ex, body)
            "POST identity/otp/verify" -> verifyOtp(ex, body)
            "POST identity/password/confirmcode" -> resetPassword(ex, body)
            "POST identity/token/refresh" -> refresh(ex, body)
            "POST identity/token/exchange" -> exchange(ex, body)
            "GET identity/token/loginurl" -> loginUrl(ex)
            "POST identity/token/authorize" -> authorize(ex, body)
            else -> {
                val account = authorized(ex) ?: return reply(
                    ex, 401, envelope(91000, "Unauthorized", "Sign in again").apply { addProperty("requireLogin", true) })
                when (route) {
                    "POST identity/account/sendlinkcode" -> sendLinkCode(ex, account, body)
                    "POST identity/account/linkaccount" -> linkAccount(ex, account, body)
                    "DELETE identity/account" -> deleteAccount(ex, account)
                    "POST identity/password/update" -> changePassword(ex, account, body)
                    "GET identity/token/userattributes" ->
                        ok(ex, account.thirdParty ?: return fail(ex, 21000, "No third-party sign-in"))
                    "GET user/userprofile" ->
                        ok(ex, account.profile ?: return fail(ex, 81000, "User profile not existed"))
                    "POST user/userprofile" -> updateProfile(ex, account, body)
                    "PATCH user/userprofile/avatar" -> avatar(ex, account, raw)
                    "GET devices/devices/user" -> ok(ex, JsonObject().apply {
                        add("devices", JsonArray().apply { account.devices.values.forEach { add(it) } })
                    })
                    "POST devices/devices/user" -> registerDevice(ex, account, body)
                    "DELETE devices/devices/user" -> removeDevice(ex, account, body)
                    "POST devices/devices/cdc" -> bindCdc(ex, account, body)
                    "POST wellbeing/wellbeing" -> {
                        account.tracking += body
                        ok(ex)
                    }
                    else -> reply(ex, 404, envelope(21000, "Not found", route))
                }
            }
        }
    }

    // identity: account

    private fun register(ex: HttpExchange, body: JsonObject) {
        val id = identity(body)
        if (find(id) != null) return fail(ex, 41000, "User exists")
        accounts += Account(body.str("userName")!!, body.str("phoneCode"), body.str("password")).also {
            it.region = ex.requestHeaders.getFirst("region")
        }
        newCode("confirm", id)
        ok(ex)
    }

    private fun confirm(ex: HttpExchange, body: JsonObject) {
        val account = find(identity(body)) ?: return fail(ex, 21000, "No such user")
        if (account.confirmed) return fail(ex, 61000, "User already confirmed")
        if (codes["confirm|${identity(body)}"] != body.str("confirmationCode")) return fail(ex, 31000, "Wrong code")
        codes.remove("confirm|${identity(body)}")
        account.confirmed = true
        ok(ex)
    }

    private fun resend(ex: HttpExchange, body: JsonObject) {
        val account = find(identity(body)) ?: return fail(ex, 21000, "No such user")
        if (account.confirmed) return fail(ex, 61000, "User already confirmed")
        newCode("confirm", identity(body))
        ok(ex)
    }

    private fun login(ex: HttpExchange, body: JsonObject) {
        val account = find(identity(body))
        if (account == null || account.password != body.str("password")) return fail(ex, 21000, "Wrong user name or password")
        if (!account.confirmed) return fail(ex, 51000, "Unverified user")
        account.region = ex.requestHeaders.getFirst("region")
        ok(ex, newToken(account))
    }

    private fun sendLinkCode(ex: HttpExchange, account: Account, body: JsonObject) {
        if (find(identity(body))?.let { it !== account } == true) return fail(ex, 71000, "Link account conflict")
        newCode("link", identity(body))
        ok(ex)
    }

    private fun linkAccount(ex: HttpExchange, account: Account, body: JsonObject) {
        val id = identity(body)
        if (find(id)?.let { it !== account } == true) return fail(ex, 71000, "Link account conflict")
        if (codes["link|$id"] != body.str("confirmationCode")) return fail(ex, 31000, "Wrong code")
        codes.remove("link|$id")
        account.identities += id
        val profile = account.profile ?: JsonObject().also { account.profile = it }
        if (body.str("phoneCode") == null) profile.addProperty("email", body.str("userName"))
        else {
            profile.addProperty("phoneCode", body.str("phoneCode"))
            profile.addProperty("phoneNumber", body.str("userName"))
        }
        ok(ex)
    }

    private fun deleteAccount(ex: HttpExchange, account: Account) {
        accounts.remove(account)
        idTokens.values.removeAll { it.account === account }
        refreshTokens.values.removeAll { it === account }
        ok(ex)
    }

    // identity: password

    private fun changePassword(ex: HttpExchange, account: Account, body: JsonObject) {
        if (account.password != body.str("oldPassword")) return fail(ex, 21000, "Wrong password")
        account.password = body.str("newPassword")
        ok(ex)
    }

    private fun forgot(ex: HttpExchange, body: JsonObject) {
        find(identity(body)) ?: return fail(ex, 21000, "No such user")
        newCode("forgot", identity(body))
        ok(ex)
    }

    private fun verifyOtp(ex: HttpExchange, body: JsonObject) {
        val account = find(identity(body)) ?: return fail(ex, 21000, "No such user")
        if (codes["forgot|${identity(body)}"] != body.str("confirmationCode")) return fail(ex, 31000, "Wrong code")
        codes.remove("forgot|${identity(body)}")
        val otpToken = UUID.randomUUID().toString()
        otpTokens[otpToken] = account
        ok(ex, JsonObject().apply { addProperty("otpToken", otpToken) })
    }

    private fun resetPassword(ex: HttpExchange, body: JsonObject) {
        val account = otpTokens[body.str("otpToken")]
        if (account == null || account !== find(identity(body))) return fail(ex, 31000, "Invalid OTP token")
        otpTokens.remove(body.str("otpToken"))
        account.password = body.str("newPassword")
        ok(ex)
    }

    // identity: token

    private fun refresh(ex: HttpExchange, body: JsonObject) {
        val account = refreshTokens.remove(body.str("refreshToken")) ?: return fail(ex, 21000, "Invalid refresh token")
        ok(ex, newToken(account))
    }

    /** The China side takes a global ID token and hands out its own token for the same account. */
    private fun exchange(ex: HttpExchange, body: JsonObject) {
        val session = idTokens[body.str("idToken")] ?: return fail(ex, 21000, "Invalid ID token")
        ok(ex, newToken(session.account))
    }

    private fun loginUrl(ex: HttpExchange) {
        val query = query(ex)
        val type = query["LoginType"]?.toIntOrNull()?.takeIf { it in 2..5 } ?: return fail(ex, 31000, "Invalid LoginType")
        ok(ex, JsonObject().apply {
            addProperty("loginUrl", "$url/provider/authorize?LoginType=$type&RedirectUri=${enc(query["RedirectUri"] ?: "")}")
        })
    }

    /** The provider's sign-in page: signs in the user the query names and redirects with a code. */
    private fun providerSignIn(ex: HttpExchange) {
        val query = query(ex)
        val code = UUID.randomUUID().toString()
        authCodes[code] = JsonObject().apply { query.forEach { (k, v) -> addProperty(k, v) } }
        ex.responseHeaders.add("Location", "${query["RedirectUri"]}?code=$code")
        ex.sendResponseHeaders(302, -1)
    }

    private fun authorize(ex: HttpExchange, body: JsonObject) {
        val signIn = authCodes.remove(body.str("authorizationCode"))
        if (signIn == null || signIn.str("LoginType") != body.str("LoginType") || signIn.str("RedirectUri") != body.str("RedirectUri"))
            return fail(ex, 21000, "Invalid authorization code")
        val id = "provider${signIn.str("LoginType")}:${signIn.str("email")}"
        val account = find(id) ?: Account(id, null, null).also {
            it.confirmed = true
            it.thirdParty = JsonObject().apply {
                listOf("email", "firstName", "lastName").forEach { k -> signIn.str(k)?.let { v -> addProperty(k, v) } }
            }
            accounts += it
        }
        ok(ex, newToken(account))
    }

    // user profile

    private fun updateProfile(ex: HttpExchange, account: Account, body: JsonObject) {
        val profile = account.profile ?: JsonObject().also { account.profile = it }
        body.entrySet().forEach { (k, v) -> profile.add(k, v) }
        ex.requestHeaders["region"]?.firstOrNull { it.isNotEmpty() }?.let {
            account.region = it
            profile.addProperty("region", it)
        }
        ok(ex)
    }

    /** Takes the multipart part "Files" and keeps it as the profile picture. */
    private fun avatar(ex: HttpExchange, account: Account, raw: ByteArray) {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return fail(ex, 31000, "Multipart body expected")
        val text = String(raw, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { it.contains("name=\"Files\"") }
            ?: return fail(ex, 31000, "No part named Files")
        val fileName = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: "avatar"
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val fileId = UUID.randomUUID().toString()
        files[fileId] = content.toByteArray(Charsets.ISO_8859_1)
        val fileUrl = "$url/user/files/$fileId/${enc(fileName)}"
        val profile = account.profile ?: JsonObject().also { account.profile = it }
        profile.addProperty("fileId", fileId)
        profile.addProperty("fileUrl", fileUrl)
        ok(ex, JsonObject().apply { addProperty("fileUrl", fileUrl) })
    }

    // devices

    private fun registerDevice(ex: HttpExchange, account: Account, body: JsonObject) {
        val sn = body.str("productSN")?.takeIf { it.isNotBlank() } ?: return fail(ex, 31000, "productSN missing")
        if (accounts.any { it !== account && sn in it.devices }) return fail(ex, 91000, "Device belongs to another user")
        val device = account.devices.getOrPut(sn) {
            JsonObject().apply {
                addProperty("productSN", sn)
                addProperty("access", 3)
                addProperty("createdAt", Instant.now().toString())
                addProperty("cdcType", 1) // the chairs this app registers link over Bluetooth
            }
        }
        ok(ex, device.deepCopy())
    }

    private fun removeDevice(ex: HttpExchange, account: Account, body: JsonObject) {
        account.devices.remove(body.str("productSN")) ?: return fail(ex, 111000, "No record of this device")
        ok(ex)
    }

    private fun bindCdc(ex: HttpExchange, account: Account, body: JsonObject) {
        val device = account.devices[body.str("productSN")] ?: return fail(ex, 111000, "No record of this device")
        if (listOf("wifiCDCSN", "blueToothCDCSN", "cdcsn").all { body.str(it).isNullOrEmpty() }) return fail(ex, 101000, "CDC SN empty")
        body.entrySet().filter { it.key != "cdcsn" }.forEach { (k, v) -> device.add(k, v) }
        body.str("cdcsn")?.let { device.addProperty(if (body.str("cdcType") == "1") "blueToothCDCSN" else "wifiCDCSN", it) }
        ok(ex)
    }

    // helpers

    private fun authorized(ex: HttpExchange): Account? {
        val session = idTokens[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")] ?: return null
        return session.account.takeIf { System.currentTimeMillis() < session.expiresAt }
    }

    private fun newToken(account: Account) = JsonObject().apply {
        val idToken = UUID.randomUUID().toString()
        val refreshToken = UUID.randomUUID().toString()
        idTokens[idToken] = Session(account, System.currentTimeMillis() + tokenLifetimeSeconds * 1000L)
        refreshTokens[refreshToken] = account
        addProperty("idToken", idToken)
        addProperty("accessToken", UUID.randomUUID().toString())
        addProperty("expiresIn", tokenLifetimeSeconds)
        addProperty("refreshToken", refreshToken)
    }

    private fun newCode(purpose: String, identity: String) {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes["$purpose|$identity"] = code
        lastCodes[identity] = code
        if (printCodes) println("$purpose code for $identity: $code")
    }

    private fun ok(ex: HttpExchange, extra: JsonObject = JsonObject()) =
        reply(ex, 200, envelope(1, "", "").apply { extra.entrySet().forEach { (k, v) -> add(k, v) } })

    private fun fail(ex: HttpExchange, resultCode: Int, title: String) = reply(ex, 200, envelope(resultCode, title, title))

    private fun envelope(resultCode: Int, title: String, detail: String) = JsonObject().apply {
        addProperty("resultCode", resultCode)
        addProperty("title", title)
        addProperty("detail", detail)
        addProperty("requireLogin", false)
        addProperty("requireRefreshToken", false)
    }

    private fun reply(ex: HttpExchange, status: Int, json: JsonObject) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    private fun identity(body: JsonObject) = identity(body.str("userName") ?: "", body.str("phoneCode"))

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

    companion object {
        private fun identity(userName: String, phoneCode: String?) = if (phoneCode == null) userName.lowercase() else "+$phoneCode $userName"

        /** Runs the server on this machine: port from the first argument or -Dcloud.port (default 8080). */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CloudServer((args.firstOrNull() ?: System.getProperty("cloud.port") ?: "8080").toInt())
                .apply { printCodes = true }.start()
            println("Cloud stand-in on ${server.url} (run the SDK with -Dcloud.baseUrl=${server.url})")
        }
    }
}

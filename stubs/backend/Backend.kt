// Stands in for the lender's HTTP backend (and, on the same port, the outside services the app calls:
// address/party/passport-unit suggestions, the content service, the partner showcase, the payment page
// and the self-update APK). A JDK HttpServer on a loopback port; all state lives in memory (State.kt).
// The outside services the app names by fixed https addresses are served on port 443 of the same address:
// the JVM's hosts file (-Djdk.net.hosts.file, set in the pom) maps their names here, and a self-signed
// certificate made with the JDK's keytool is the only one the JVM trusts (trust store and default TLS context).
package standin.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import java.util.concurrent.Executors
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import ru.dc.network.response.ResponseError

/** Serializer settings for everything the stand-in reads and writes. */
val JSON = Json { ignoreUnknownKeys = true; encodeDefaults = true; explicitNulls = false; isLenient = true }

/** An error answer in the shape the app's DSApiCallWrapper reads: {"message": "...", "errors": {field: [..]}}. */
class ApiError(val status: Int, message: String, val errors: Map<String, List<String>> = emptyMap()) :
    RuntimeException(message)

/** One HTTP answer. */
class Reply(val status: Int, val contentType: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        inline fun <reified T> json(value: T, status: Int = 200) =
            Reply(status, "application/json; charset=utf-8", JSON.encodeToString(serializer<T>(), value).toByteArray())
        fun text(text: String, type: String = "text/plain; charset=utf-8", status: Int = 200) =
            Reply(status, type, text.toByteArray())
        fun redirect(to: String) = Reply(302, "text/plain", ByteArray(0), mapOf("Location" to to))
    }
}

/** One incoming request, with the helpers the route handlers use. */
class Call(val ex: HttpExchange, val path: String) {
    val method: String = ex.requestMethod.uppercase()
    val body: ByteArray = ex.requestBody.readBytes()
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }
    /** "http://host[:port]" as the client addressed it (direct or through a proxy). */
    val origin: String = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}")
    val bodyText get() = body.toString(Charsets.UTF_8)
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    /** The token from "Authorization: Bearer X", if any. */
    val bearer: String? get() = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    fun <T> body(ser: KSerializer<T>): T = try {
        JSON.decodeFromString(ser, bodyText.ifBlank { "{}" })
    } catch (e: Exception) {
        throw ApiError(422, "Некорректные данные", mapOf("body" to listOf(e.message ?: "bad json")))
    }
    inline fun <reified T> body(): T = body(serializer<T>())
}

private class Route(val method: String, val pattern: Regex, val handler: (Call, List<String>) -> Reply)

/** The running stand-in: start it, point the app at [baseUrl], stop it. */
class Backend private constructor(private val server: HttpServer, val state: State, val data: DataFiles) {
    val host: String get() = server.address.address.hostAddress
    val port: Int get() = server.address.port
    /** Base URL of the lender API, as the app's client expects it (ends with "/api/"). */
    val baseUrl: String get() = "http://$host${if (port == 80) "" else ":$port"}/api/"
    /** Everything the stand-in "sent by SMS", oldest first. */
    val smsLog: List<Sms> get() = synchronized(state) { state.sms.toList() }
    /** The last SMS code sent to [phone] (any format; digits are compared). */
    fun lastSmsCode(phone: String): String? = synchronized(state) {
        state.sms.lastOrNull { it.phone == digits(phone) }?.code
    }
    /** Config values served by GET config; tests may change them (e.g. "rec_version_android"). */
    val config: MutableMap<String, String> get() = state.config
    private var tls: HttpsServer? = null
    fun stop() { server.stop(0); tls?.stop(0); if (tlsOwner === this) tlsOwner = null }

    private val routes = mutableListOf<Route>()
    internal fun route(method: String, pattern: String, handler: (Call, List<String>) -> Reply) {
        routes += Route(method, Regex(pattern), handler)
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath.trimStart('/')
        val reply = try {
            val call = Call(ex, path)
            if (synchronized(state) { path.removePrefix("api/") in state.unavailable }) throw ApiError(503, "Сервис временно недоступен")
            val hit = routes.firstNotNullOfOrNull { r ->
                if (r.method != "*" && r.method != call.method) null
                else r.pattern.matchEntire(path)?.let { m -> r to m.groupValues.drop(1) }
            } ?: throw ApiError(404, "Не найдено: ${call.method} /$path")
            synchronized(state) { hit.first.handler(call, hit.second) }
        } catch (e: ApiError) {
            Reply.json(ResponseError(e.message ?: "", e.errors.mapValues { ArrayList(it.value) }), e.status)
        } catch (e: Exception) {
            log("500 on /$path: $e")
            Reply.json(ResponseError("Внутренняя ошибка: ${e.message}"), 500)
        }
        log("${ex.requestMethod} /$path${ex.requestURI.rawQuery?.let { "?$it" } ?: ""} -> ${reply.status}")
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        ex.sendResponseHeaders(reply.status, if (reply.bytes.isEmpty()) -1 else reply.bytes.size.toLong())
        if (reply.bytes.isNotEmpty()) ex.responseBody.use { it.write(reply.bytes) } else ex.close()
    }

    /** Serves the same routes over TLS on port 443 and maps [OUTSIDE_NAMES] to that address in [hostsFile]. */
    private fun serveOutsideNames(hostsFile: File) {
        val dir = File(hostsFile.parentFile, "stand-in-tls").apply { mkdirs() }
        val keys = File(dir, "keys.p12")
        if (!keys.exists()) {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val san = OUTSIDE_NAMES.joinToString(",") { "dns:$it" }
            val p = ProcessBuilder(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "EC", "-groupname", "secp256r1",
                "-validity", "3650", "-dname", "CN=stand-in", "-ext", "SAN=$san", "-storetype", "PKCS12",
                "-keystore", keys.path, "-storepass", PASS, "-keypass", PASS).redirectErrorStream(true).start()
            check(p.waitFor() == 0) { p.inputStream.readBytes().toString(Charsets.UTF_8) }
        }
        val keyStore = KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, PASS.toCharArray()) } }
        val trust = File(dir, "trust.p12")
        val trustStore = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("standin", keyStore.getCertificate("standin"))
            trust.outputStream().use { store(it, PASS.toCharArray()) }
        }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trustStore) }
        val clientContext = SSLContext.getInstance("TLS").apply { init(null, tmf.trustManagers, null) }
        SSLContext.setDefault(clientContext)
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.socketFactory)
        System.setProperty("javax.net.ssl.trustStore", trust.path)
        System.setProperty("javax.net.ssl.trustStorePassword", PASS)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, PASS.toCharArray()) }
        val context = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        // The names keep the first start's address for the whole JVM: it caches a name's address for 30 s, so a
        // test that follows another within that time would reach the stopped stand-in at a new address.
        val address = outsideAddress ?: server.address.address.also { outsideAddress = it }
        tls = HttpsServer.create(InetSocketAddress(address, 443), 0).apply {
            httpsConfigurator = HttpsConfigurator(context)
            createContext("/") { handle(it) }
            executor = server.executor
            start()
        }
        hostsFile.writeText("127.0.0.1 localhost\n" + OUTSIDE_NAMES.joinToString("") { "${address.hostAddress} $it\n" })
    }

    companion object {
        /** Host names of the outside services that the app's code fixes (DaData, content service, lender site). */
        val OUTSIDE_NAMES = listOf("suggestions.dadata.ru", "contentservice.example", "contentservice.lender.example",
            "lender.example", "beta-rc.lender.example", "content.example")
        private const val PASS = "stand-in"
        private var outsideAddress: java.net.InetAddress? = null
        /** The running stand-in that serves the outside names (a second one started meanwhile leaves them to it). */
        private var tlsOwner: Backend? = null

        /**
         * Starts the stand-in on [host]:[port]. The app's contour setting holds a host without a port, so by
         * default it takes port 80 on a free loopback address (127.0.x.y). Data files are read from [dataDir]:
         * by default the system property "standin.data", else stubs/backend/data under the working directory.
         */
        fun start(port: Int = 80, dataDir: File = defaultDataDir(), host: String? = null): Backend {
            val server = if (host != null) HttpServer.create(InetSocketAddress(host, port), 0) else freeLoopback(port)
            val data = DataFiles(dataDir)
            val backend = Backend(server, State(data), data)
            ApiRoutes(backend).install()
            OutsideRoutes(backend).install()
            server.createContext("/") { backend.handle(it) }
            server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stand-in-backend").apply { isDaemon = true } }
            server.start()
            System.getProperty("jdk.net.hosts.file")?.takeIf { tlsOwner == null }?.let { tlsOwner = backend; backend.serveOutsideNames(File(it)) }
            log("listening on ${backend.baseUrl} (data: ${dataDir.absolutePath})")
            return backend
        }

        private fun freeLoopback(port: Int): HttpServer {
            repeat(50) {
                try {
                    return HttpServer.create(InetSocketAddress("127.0.${(1..254).random()}.${(1..254).random()}", port), 0)
                } catch (e: java.net.BindException) {
                }
            }
            throw java.net.BindException("no free loopback address for port $port")
        }

        fun defaultDataDir(): File = File(System.getProperty("standin.data") ?: "stubs/backend/data")

        /** `main [port]`: runs until killed and prints the address. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.firstOrNull()?.toInt() ?: 80)
            println("Stand-in backend: ${backend.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

fun log(message: String) = println("[stand-in] $message")
fun digits(s: String?): String = s.orEmpty().filter { it.isDigit() }

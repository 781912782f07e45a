package ru.dc.registration

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import kotlinx.coroutines.runBlocking
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.feature.registration.thirdStep.model.ConsentChArg
import ru.dc.network.request.registration.ActualAddressRegistration
import ru.dc.network.request.registration.AddressRegistration
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.response.copyLastApplication.GuarantorIncomeResponse
import ru.dc.network.response.copyLastApplication.GuarantorResidenceResponse
import standin.backend.App
import standin.backend.Backend
import standin.backend.Views

/** Registration steps one to three done, as the stand-in and the app hold them when step three moves on to step four. */
object Steps456 {
    const val PHONE = "79001234567"

    /** The stand-in's state after register/one..three for a new client (its activation SMS sent by register/three). */
    fun stepsOneToThree(backend: Backend, phone: String = PHONE): App = synchronized(backend.state) {
        val s = backend.state
        val user = s.newUser(phone).also { s.newToken(it) }
        user.lastName = "Петров"; user.firstName = "Пётр"; user.middleName = "Петрович"; user.birthDate = "1990-01-15"
        App(s.next("app"), user, s.nowIso()).also { app ->
            app.reg1 = RegFirstStepRequest(amount = 10000, extId = app.extId, token = "", period = 14,
                lastName = user.lastName, firstName = user.firstName, middleName = user.middleName, birthDate = user.birthDate,
                phone = phone, email = "petrov@example.org", isConsentPD = true)
            val address = AddressRegistration(zip = "101000", city = "Москва", street = "Тверская", house = "1", region = "Москва")
            app.reg2 = RegSecondStepRequest(extId = app.extId, series = "4510", number = "123456", issuedDate = "2010-02-01",
                issuedBy = "ОВД Тверской", issuedSubdivision = "770-001", birthPlace = "Москва", livingByRegAddress = true,
                addressReg = address, addressAct = ActualAddressRegistration(zip = "101000", city = "Москва", street = "Тверская", house = "1", region = "Москва"))
            app.reg3 = RegThirdStepRequest(app.extId, "", "1", "1", "1", 60000, false, 0, false, 0, 0.0, false, false,
                "ООО Ромашка", "Инженер", "Москва", "1", "74950000000", false, GuarantorIncomeResponse(), GuarantorResidenceResponse(),
                true, true, "", false)
            app.amount = 10000.0; app.period = 14
            app.activationCode = s.sendSms(phone, "activation")
            s.apps += app
        }
    }

    /**
     * What the app stores by the end of step three, as its use cases write it: the application answer saved by
     * CopyLastApplicationUseCase.saveDataLocally (user record and application copy), the credit-history consents,
     * the accepted policy.
     */
    fun appStores(context: Context, backend: Backend, app: App) = runBlocking {
        val data = MapCommonApplication.mapApplicationDataResponse(synchronized(backend.state) { Views.app(app) })
        val user = UserDataLocal(token = data.applicationUser.token, extId = data.applicationStatus.extId,
            lastName = data.applicationUser.lastName, firstName = data.applicationUser.firstName,
            middleName = data.applicationUser.middleName, birthDate = data.applicationUser.birthDate,
            phone = data.applicationUser.phone, email = data.applicationUser.email)
        // Written with the stores' own serializers into their files, before the app's DataStores first read them.
        fun <T> store(name: String, serializer: Serializer<T>, value: T) =
            context.dataStoreFile(name).apply { parentFile!!.mkdirs() }.outputStream().use { runBlocking { serializer.writeTo(value, it) } }
        store("user-data.json", UserDataSerializer, user)
        store("cache-data.json", CacheDataSerializer,
            CacheData(copyLastApplicationData = data, consentChArg = ConsentChArg(isConsentCH = true, isConsentCHCA = true)))
        store("app-settings.json", AppSettingsSerializer, AppSettings(acceptPolicy = true))
    }

    /**
     * The app's navigation controllers: the root one, found among the observers of the activity's lifecycle (each
     * NavHost's controller observes its host's lifecycle), and the nested ones on the lifecycles of its entries.
     */
    fun navControllers(activity: ComponentActivity): List<NavController> = controllersOn(activity.lifecycle)

    private fun controllersOn(lifecycle: Lifecycle): List<NavController> {
        val field = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
        val observers = (field.get(lifecycle) as Iterable<*>).map { (it as Map.Entry<*, *>).key!! }
        val controllers = observers.flatMap { observer ->
            observer.javaClass.declaredFields.filter { NavController::class.java.isAssignableFrom(it.type) }
                .map { it.isAccessible = true; it.get(observer) as NavController }
        }.distinct()
        return controllers.flatMap { c -> listOf(c) + c.currentBackStack.value.flatMap { controllersOn(it.lifecycle) } }
    }

    /** Navigates the controller whose graph holds [route] there, as a screen's direction does; false if none holds it yet. */
    fun navigate(activity: ComponentActivity, route: String): Boolean {
        val controller = navControllers(activity).firstOrNull { it.graph.findNode(route) != null } ?: return false
        controller.navigate(route)
        return true
    }
}

/**
 * The device's gallery (MediaStore "media" authority): each row a file under the app's cache, which the camera
 * copy (insert + openOutputStream) writes and the upload (openInputStream) reads. Robolectric serves the streams
 * registered for a row's uri (a ParcelFileDescriptor would need java.io opened to it).
 */
class Gallery : android.content.ContentProvider() {
    private val dir by lazy { java.io.File(context!!.cacheDir, "gallery").apply { mkdirs() } }
    private var rows = 0L
    override fun onCreate() = true
    override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri {
        val row = android.content.ContentUris.withAppendedId(uri, ++rows)
        val file = java.io.File(dir, "$rows.jpg").apply { createNewFile() }
        org.robolectric.Shadows.shadowOf(context!!.contentResolver).apply {
            registerOutputStreamSupplier(row) { java.io.FileOutputStream(file) }
            registerInputStreamSupplier(row) { java.io.FileInputStream(file) }
        }
        return row
    }
    override fun query(uri: android.net.Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun getType(uri: android.net.Uri) = "image/jpeg"
    override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: android.net.Uri, s: String?, a: Array<out String>?) = 0

    companion object {
        /** A JPEG of [w]×[h] pixels, as a phone's camera or gallery holds one. */
        fun jpeg(w: Int = 640, h: Int = 480): ByteArray = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }.toByteArray()

        /** Puts a photo into the gallery, as the user had taken it earlier; returns its uri. */
        fun add(context: Context, bytes: ByteArray = jpeg()): android.net.Uri {
            val uri = context.contentResolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, android.content.ContentValues())!!
            context.contentResolver.openOutputStream(uri)!!.use { it.write(bytes) }
            return uri
        }
    }
}

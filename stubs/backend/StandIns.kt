// Stands in for the developer's "switch contour" step: writes the settings through which the app picks
// its backend address (the contour switcher's saved debug contour), so tests and the run command point
// the app at the stand-in without touching code constants.
package standin.backend

import android.content.Context

object StandIns {
    /** SharedPreferences file and keys of com.ds.libs.contour_switcher.repository.ContourUrlSaver. */
    const val CONTOUR_PREFS = "contour_saver"
    const val KEY_URL = "url_pref_key"
    const val KEY_HOST = "host_pref_key"
    const val KEY_API = "api_pref_key"
    const val KEY_PROTOCOL = "protocol_pref_key"

    /**
     * Saves the stand-in as the debug contour. The contour switcher builds its URL from host, api and
     * protocol only (okhttp's HttpUrl.Builder.host accepts no port), so the stand-in listens on port 80 of
     * its own loopback address. Call before the first screen starts (before BaseUrl is first injected).
     */
    fun pointAppAt(context: Context, backend: Backend) {
        check(backend.port == 80) { "the app reaches only port 80 through its contour setting" }
        context.getSharedPreferences(CONTOUR_PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_URL, backend.baseUrl)
            .putString(KEY_HOST, backend.host)
            .putString(KEY_API, "api")
            .putString(KEY_PROTOCOL, "http")
            .commit()
    }
}

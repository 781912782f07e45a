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
     * protocol only (okhttp's HttpUrl.Builder.host accepts no port), so the app reaches
     * http://127.0.0.1/api/ on port 80: start the stand-in with `Backend.start(port = 80)` for the app.
     * The saved contour is read only when the switcher runs in debug mode (ContourSwitcherModule's
     * IS_DEBUG_BUILD). Call before the first screen starts (before BaseUrl is first injected).
     */
    fun pointAppAt(context: Context, backend: Backend, host: String = "127.0.0.1") {
        if (backend.port != 80) log("warning: the app can only reach port 80 through its contour setting; stand-in is on ${backend.port}")
        context.getSharedPreferences(CONTOUR_PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_URL, "http://$host/api/")
            .putString(KEY_HOST, host)
            .putString(KEY_API, "api")
            .putString(KEY_PROTOCOL, "http")
            .commit()
    }
}

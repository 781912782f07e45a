// Stands in for the services outside the lender API that the app calls: address / organisation /
// passport-unit suggestions (same paths as the public suggestions API), the content-service document
// list and files, the partner showcase for rejected clients, the card payment page, the self-update
// APK and static PDFs; plus the one-page PDF writer used for every document.
package standin.backend

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import ru.dc.network.response.chat.Data
import ru.dc.network.response.chat.MessagesResponse

/**
 * Answers the app's calls to the services outside the lender API from the Backend's data files and
 * its shared State. install registers each route on the Backend, and each handler reads the call
 * and returns a Reply or throws an ApiError. Suggestions are filtered from suggestions.json,
 * document files are one-page PDFs from Pdf.write, and the showcase needs a token that State
 * knows. A card payment takes two pages: the payment page links to the confirm, decline or abort
 * path, which settles the payment (or marks it cancelled) and redirects to the address the app
 * gave, or else to the bare outcome page.
 */
class OutsideRoutes(private val b: Backend) {
    private val s = b.state
    private val levels = listOf("region", "area", "city", "settlement", "street", "house")
    private fun json(e: JsonElement) = Reply.text(e.toString(), "application/json; charset=utf-8")
    private fun str(o: JsonElement?, key: String) = (o as? JsonObject)?.get(key)?.let { (it as? JsonPrimitive)?.content }.orEmpty()

    fun install() = with(b) {
        // Suggestions: POST .../suggestions/api/4_1/rs/suggest/{address,party,fms_unit}
        route("POST", ".*4_1/rs/suggest/address") { c, _ -> json(JsonObject(mapOf("suggestions" to JsonArray(address(c))))) }
        // The public suggestions API also takes a count for party and unit searches. Here count is
        // ignored, the query is matched anywhere in each whole serialized record, and at most 10
        // results come back.
        route("POST", ".*4_1/rs/suggest/(party|fms_unit)") { c, g ->
            val req = runCatching { JSON.parseToJsonElement(c.bodyText).jsonObject }.getOrElse { JsonObject(emptyMap()) }
            val q = str(req, "query").lowercase()
            val all = data.json("suggestions.json").jsonObject[g[0]]!!.jsonArray
            json(JsonObject(mapOf("suggestions" to JsonArray(all.filter { q.isBlank() || it.toString().lowercase().contains(q) }.take(10)))))
        }

        // Content service: document list and files.
        route("GET", "api/project/([^/]+)/files/?") { c, g ->
            val docs = data.json("content-docs.json").jsonArray.map { d ->
                JsonObject(d.jsonObject + ("link" to JsonPrimitive("api/project/${g[0]}/files/${str(d, "id")}.${str(d, "extension")}")))
            }
            json(JsonObject(mapOf("data" to JsonArray(docs))))
        }
        route("GET", "api/project/[^/]+/files/([^/]+)\\.pdf") { _, g ->
            val doc = data.json("content-docs.json").jsonArray.firstOrNull { str(it, "id") == g[0] }
            Reply(200, "application/pdf", Pdf.write(listOf(str(doc, "name").ifEmpty { "Dokument ${g[0]}" }, "Dokument servisa kontenta N ${g[0]}", "Data: ${str(doc, "date")}")))
        }

        // Partner showcase for rejected clients: GET <base url>?saleType=N with "Authorization: Bearer <token>".
        route("GET", "(api/?)?") { c, _ ->
            if (c.query["saleType"] == null) throw ApiError(404, "Не найдено")
            if (s.userByToken(c.bearer) == null) throw ApiError(401, "Нужна авторизация")
            json(data.json("showcase.json"))
        }

        // Card payment page: the buttons finish the payment and go to the addresses the app gave. The buttons'
        // own addresses name no outcome (a real page posts its form to the processor), so only the address
        // the app gave tells the app how the payment ended.
        val outcomes = mapOf("success" to "confirm", "fail" to "decline", "cancel" to "abort")
        route("GET", "pay/([^/]+)") { c, g ->
            if (g[0] in outcomes.keys) return@route Reply.text(page("Оплата: ${g[0]}", ""), "text/html; charset=utf-8")
            val p = s.payments[g[0]] ?: throw ApiError(404, "Платёж не найден")
            Reply.text(page("Оплата ${p.amount} ₽ по договору ${p.agreement.number}",
                listOf("success" to "Оплатить", "fail" to "Ошибка оплаты", "cancel" to "Отмена").joinToString("\n") { (r, t) ->
                    "<p><a id=\"$r\" href=\"${c.origin}/pay/${p.id}/${outcomes[r]}\">$t</a></p>"
                }), "text/html; charset=utf-8")
        }
        route("GET", "pay/([^/]+)/(confirm|decline|abort)") { c, g ->
            val p = s.payments[g[0]] ?: throw ApiError(404, "Платёж не найден")
            val r = outcomes.entries.first { it.value == g[1] }.key
            when (r) { "success" -> completePayment(s, p, true); "fail" -> completePayment(s, p, false); else -> p.state = "cancelled" }
            Reply.redirect(when (r) { "success" -> p.successUrl; "fail" -> p.failUrl; else -> p.cancelUrl } ?: "${c.origin}/pay/$r")
        }

        // The chat provider's messages method: POST chat/api/messages {"clientId": ...}.
        route("POST", "chat/api/messages") { c, _ ->
            val id = str(runCatching { JSON.parseToJsonElement(c.bodyText) }.getOrNull(), "clientId")
            Reply.json(MessagesResponse(true, listOf(Data(messages = s.chat[id].orEmpty().toList(), clientId = id))))
        }

        // Self-update APK (a small zip) and any static PDF link (e.g. sitefiles/...).
        route("GET", ".*\\.apk") { _, _ -> Reply(200, "application/vnd.android.package-archive", apk()) }
        route("GET", "(.*)\\.pdf") { _, g -> Reply(200, "application/pdf", Pdf.write(listOf("Dokument", g[0].substringAfterLast('/')))) }
    }

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>\n$body\n</body></html>"

    private fun apk(): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { z -> z.putNextEntry(ZipEntry("stand-in.txt")); z.write("stand-in update package".toByteArray()); z.closeEntry() }
    }.toByteArray()

    /** Address suggestions: stored regions/areas/cities/settlements/streets, computed houses. */
    private fun address(c: Call): List<JsonElement> {
        val req = runCatching { JSON.parseToJsonElement(c.bodyText).jsonObject }.getOrElse { JsonObject(emptyMap()) }
        val q = str(req, "query").trim().lowercase()
        val from = levels.indexOf(str(req["from_bound"], "value")).takeIf { it >= 0 } ?: 0
        val to = levels.indexOf(str(req["to_bound"], "value")).takeIf { it >= 0 } ?: levels.lastIndex
        val locations = (req["locations"] as? JsonArray).orEmpty().map { it.jsonObject }
        val count = (req["count"] as? JsonPrimitive)?.int ?: 10
        val all = b.data.json("suggestions.json").jsonObject["address"]!!.jsonArray
        fun matchesLocation(d: JsonObject) = locations.isEmpty() || locations.any { loc ->
            loc.all { (k, v) -> (v as? JsonPrimitive)?.content.isNullOrEmpty() || str(d, k) == (v as JsonPrimitive).content }
        }
        val stored = all.filter { e ->
            val d = e.jsonObject["data"]!!.jsonObject
            levels.indexOf(str(e, "level")) in from..to && matchesLocation(d) && (q.isEmpty() || str(e, "value").lowercase().contains(q))
        }.map { JsonObject(it.jsonObject - "level") }
        // The public API returns houses from its address register; here houses are made up on the
        // first matching street, using the typed digits or else the numbers 1 to 5.
        if (to < levels.indexOf("house")) return stored.take(count)
        // Houses: any number typed on a known street.
        val streets = all.filter { str(it, "level") == "street" && matchesLocation(it.jsonObject["data"]!!.jsonObject) }
        val numbers = digits(q).takeIf { it.isNotEmpty() }?.let { listOf(it) } ?: (1..5).map { it.toString() }
        return stored + streets.take(1).flatMap { st ->
            numbers.map { n ->
                val d = st.jsonObject["data"]!!.jsonObject
                buildJsonObject {
                    put("value", "${str(st, "value")}, д $n"); put("unrestricted_value", "${str(st, "unrestricted_value")}, д $n")
                    put("data", JsonObject(d + mapOf("house_type" to JsonPrimitive("д"), "house" to JsonPrimitive(n))))
                }
            }
        }.take(count)
    }
}

/** A one-page PDF written by hand (standard Helvetica; Cyrillic is transliterated). */
object Pdf {
    private val translit = mapOf(
        'а' to "a", 'б' to "b", 'в' to "v", 'г' to "g", 'д' to "d", 'е' to "e", 'ё' to "e", 'ж' to "zh", 'з' to "z", 'и' to "i",
        'й' to "y", 'к' to "k", 'л' to "l", 'м' to "m", 'н' to "n", 'о' to "o", 'п' to "p", 'р' to "r", 'с' to "s", 'т' to "t",
        'у' to "u", 'ф' to "f", 'х' to "kh", 'ц' to "ts", 'ч' to "ch", 'ш' to "sh", 'щ' to "sch", 'ъ' to "", 'ы' to "y", 'ь' to "",
        'э' to "e", 'ю' to "yu", 'я' to "ya",
    )
    private fun latin(s: String) = s.map { ch ->
        val t = translit[ch.lowercaseChar()]
        when { t == null -> if (ch.code in 32..126) ch.toString() else "?"; ch.isUpperCase() -> t.replaceFirstChar { it.uppercase() }; else -> t }
    }.joinToString("").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")

    fun write(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 ${if (i == 0) 16 else 11} Tf 50 ${790 - i * 22} Td (${latin(l)}) Tj ET" }.joinToString("\n")
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    /** A document for GET pdf/{base}: its text comes from the application / agreement it names. */
    fun document(base: String, q: Map<String, String>, s: State): ByteArray {
        val app = s.apps.firstOrNull { it.extId == q["extId"] || it.agreement?.extId == q["extId"] }
        val agr = app?.agreement ?: s.apps.mapNotNull { it.agreement }.firstOrNull { a -> a.addProducts.any { it.uuid == q["uuid"] } }
        val p = app?.let { a -> (a.decision as? Decision.Approve)?.products?.firstOrNull { it.productId == q["productId"] } ?: agr?.product }
        val lines = mutableListOf("Dokument: $base${q["template"]?.let { " / $it" } ?: ""}")
        app?.let { a ->
            lines += "Zayavka ${a.extId} ot ${a.createdAt.take(10)}"
            lines += "Klient: ${a.user.lastName} ${a.user.firstName} ${a.user.middleName}, tel. +${a.user.phone}"
            lines += "Summa: ${a.amount} rub., srok: ${a.period} dn."
        }
        p?.let { lines += "Produkt: ${it.productName ?: it.productId}, stavka ${it.percent}% v den" }
        agr?.let { a ->
            lines += "Dogovor ${a.number} ot ${a.dtStart}, vozvrat do ${a.dtEnd}"
            lines += "Osnovnoy dolg: ${a.bodyLeft} rub., protsenty: ${a.percentsLeft} rub., itogo: ${a.debt} rub."
            a.prolongations.forEachIndexed { i, (f, t) -> lines += "Prodlenie ${i + 1}: s $f po $t" }
            a.addProducts.forEach { lines += "Uslugi: ${it.name}, ${it.amount} rub." }
        }
        if (app == null && agr == null) lines += "Parametry: $q"
        return write(lines)
    }
}

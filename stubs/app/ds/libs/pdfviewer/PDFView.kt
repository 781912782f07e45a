// Stand-in for the PDF viewer view (a renderer, not served): reads the document from the stream
// and shows its page count and size as text instead of drawing the pages.
package ds.libs.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import java.io.InputStream

class PDFView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    inner class Configurator(private val stream: InputStream) {
        fun load() {
            val bytes = stream.use { it.readBytes() }
            val pages = Regex("/Type\\s*/Page[^s]").findAll(String(bytes, Charsets.ISO_8859_1)).count()
            text = "PDF: $pages стр., ${bytes.size} байт"
        }
    }

    fun fromStream(stream: InputStream) = Configurator(stream)
}

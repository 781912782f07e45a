package ru.dc.more

import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import ru.dc.offer.pdfShown

class ContentServiceDocsTest : MoreAppTest() {
    /** More → Documents lists the content service's documents; tapping one shows its PDF. */
    @Test
    fun listsDocumentsAndOpensOne() {
        signIn()
        val scenario = launch()
        click(text(R.string.more))
        tap(text(R.string.documents_title))
        waitFor("Общие условия договора займа")
        waitFor("Информация об условиях предоставления займов")
        click("Правила предоставления займов")
        val served = URL("http://${backend.host}:${backend.port}/api/project/ds_android/files/102.pdf").readBytes()
        assertEquals("PDF: 1 стр., ${served.size} байт", pdfShown(scenario, compose))
    }
}


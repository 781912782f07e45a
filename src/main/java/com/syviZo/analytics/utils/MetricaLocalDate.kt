package com.syviZo.analytics.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * @property date текущая дата (день, месяц, год) по текущей локали
 * @property time время сейчас
 */
class MetricaLocalDate() {
    private val sdfDate = SimpleDateFormat("dd.M.yyyy", Locale.getDefault())
    /**
     * "HH" is a 24-hour clock, so 14:05:09 prints as 14:05:09. "M" leaves the month
     * unpadded.
     */
    private val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * Both values are fixed when the object is built.
     */
    val date: String = sdfDate.format(Date())
    val time: String = sdfTime.format(Date())

}

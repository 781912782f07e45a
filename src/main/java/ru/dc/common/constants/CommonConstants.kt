/*
 * Shared compile-time constants for the app: input masks and lengths, date patterns, service and
 * store URLs, timeouts, delimiters, numeric defaults, flavor and package names, and span tags.
 * Several lengths below equal the count of '#' in a matching mask, so a mask and its length should
 * be changed together.
 */
package ru.dc.common.constants

/**
 * Twelve '#' marks, equal to INN_INPUT_LENGTH and MAX_INN_LENGTH.
 */
const val INN_MASK = "############"
/**
 * Eleven '#' marks in groups 3-3-3 2, equal to SNILS_INPUT_LENGTH.
 */
const val SNILS_MASK = "###-###-### ##"
/**
 * Ten '#' marks, equal to PASSPORT_INPUT_LENGTH.
 */
const val PASSPORT_MASK = "#### ######"
/**
 * Six '#' marks, the same count as PASSPORT_CODE_LENGTH.
 */
const val ISSUED_SUBDIVISION_MASK = "###-###"
/**
 * Eleven '#' marks, the first digit included, equal to PHONE_INPUT_LENGTH.
 */
const val PHONE_MASK = "+# (###) ###-##-##"
/**
 * Fixes the first digit to 7 (the same as PHONE_CODE), leaving ten '#' marks, equal to
 * VALIDATION_PHONE_INPUT_LENGTH.
 */
const val PHONE_MASK_WITH_SEVEN = "+7 (###) ###-##-##"
const val INN_INPUT_LENGTH = 12
const val SNILS_INPUT_LENGTH = 11
const val PASSPORT_INPUT_LENGTH = 10

const val CARD_TERM_GREATER_ZERO = 0

const val EMPTY_STRING = ""
const val NEW_LINE = "\n"
const val RUBLE = "\u20bd"         //"₽"
const val CALC_DAY = "дн."
const val MAX_INN_LENGTH = 12
const val MAX_SYMBOLS = 6
const val MONTH_INCOME = 500000
const val AT_LOAN_CENTER = 3

const val ONE_RUBBLE: Double = 1.0

const val LAST_FOUR_NUMBERS_CARD = 4

const val UNKNOWN_CHANNEL_ID = 0

/**
 * SERVER_DATE_FMT below is this pattern with the time part cut off; SIMPLE_DATE_FORMAT puts the
 * day first and uses dots.
 */
const val SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss"
const val SERVER_DATE_FMT = "yyyy-MM-dd"
const val SIMPLE_DATE_FORMAT = "dd.MM.yyyy"


const val SEND_CODE_ALERT_DIALOG_TEST_TAG = "send_code_alert_dialog_test_tag"

const val PROJECT_ID = "<CONTENT_SERVICE_PROJECT_ID>"
const val CONTENT_SERVICE_BASE_URL_DOCS = "https://contentservice.lender.example"
/**
 * Built from the base URL by a string template, so changing the base moves this URL too.
 */
const val CONTENT_SERVICE_URL_DOCS = "$CONTENT_SERVICE_BASE_URL_DOCS/api/project/ds_android/files"
const val APK_DOWNLOAD_URL = "https://lender.example/banner.apk"

const val FIREBASE_TAG = "Firebase"
const val FIREBASE_ADV_TAG = "Firebase Advertising"

const val APP_VERSION_NAME_KEY = "appVersionName"

const val NASH_STORE_MARKET_BROWSER_URI = "https://store.nashstore.ru/store/<NASH_STORE_APP_ID>"
/**
 * Ends in 'id=', so a package name such as GOOGLE_PACKAGE must be appended before use.
 */
const val PLAY_MARKET_APP_URI = "market://details?id="
/**
 * Unlike PLAY_MARKET_APP_URI, this link and the RuStore link already end in the GOOGLE_PACKAGE id.
 */
const val GOOGLE_PLAY_MARKET_BROWSER_URI = "http://play.google.com/store/apps/details?id=ru.dc"
const val RU_STORE_MARKET_BROWSER_URI = "https://www.rustore.ru/catalog/app/ru.dc"
const val APP_GALLERY_STORE_MARKET_BROWSER_URI = "https://appgallery.huawei.com/app/<APPGALLERY_APP_ID>"

/**
 * The number in each name is seconds: 5_000 ms here is 5 s, and 45_000 ms below is 45 s.
 */
const val TIME_INTERVAL_5: Long = 5_000 //milliseconds
const val TIME_INTERVAL_10: Long = 10_000 //milliseconds
const val TIME_INTERVAL_15: Long = 15_000 //milliseconds
const val TIME_INTERVAL_45: Long = 45_000 //milliseconds
const val STUB = "Stub!"
const val DEFAULT_MONEY_CHANNEL_ID = 1
const val SLIDER_START_POSITION = 2

const val SALE_TYPE_DEFAULT_VALUE = -1

/**
 * Each marker is a substring of the matching pay URL below, for example 'success' in SUCCESS_PAY.
 */
const val URL_CONTAINS_SUCCESS = "success"
const val URL_CONTAINS_FAIL = "fail"
const val URL_CONTAINS_CANCEL = "cancel"
const val SUCCESS_PAY = "https://lender.example/pay/success"
const val FAIL_PAY = "https://lender.example/pay/fail"
const val CANCEL_PAY = "https://lender.example/pay/cancel"

const val SUPPRESS_UNUSED = "unused"
const val EMPTY_SUM_STRING = "0.00"
const val MOSCOW_TIMEZONE = "Europe/Moscow"
/**
 * Written in the SERVER_DATE_PATTERN layout, so it parses with that pattern.
 */
const val DEFAULT_DATE_CHAT_CLOSED = "2000-08-27 09:39:07"
const val COMPLETE_LOAD = 100

const val AUTH = "Authorization"
const val DEFAULT_PERIOD = 17
const val DEFAULT_AMOUNT = 27000

const val PHONE_CODE = "7"
const val PATTERN_PHONE = "tel:"
/**
 * One more than VALIDATION_PHONE_INPUT_LENGTH, the same gap as between PHONE_MASK and
 * PHONE_MASK_WITH_SEVEN.
 */
const val PHONE_INPUT_LENGTH = 11
const val VALIDATION_PHONE_INPUT_LENGTH = 10
const val PASSPORT_CODE_LENGTH = 6
const val CODE_CORRECT_LENGTH = 6
const val SUM_INPUT_LENGTH = 9
const val DATE_INPUT_LENGTH = 8
const val ONE_SYMBOL = 1
const val PASSWORD_INPUT_LENGTH = 6
/**
 * Sixteen is the '#' count of the first four CARD_MASK groups; 19 is the mask's full '#' count.
 */
const val CARD_INPUT_MIN_LENGTH = 16
const val CARD_INPUT_LENGTH = 19

const val INSURANCE_POLICY_URL = "http://insurance.lender.example/osago"

/**
 * Русские окончания в единственном числе. Женский род
 * */
const val ONE_PENNY_FEMALE = " одна"

/**
 * Русские окончания в единственном числе. Мужской род
 * */
const val ONE_PENNY_MALE = " один"

/**
 * Русские окончания во множественном числе. Женский род
 * */
const val TWO_PENNY_FEMALE = " две"

/**
 * Русские окончания во множественном числе. Мужской род
 * */
const val TWO_PENNY_MALE = " два"

/**
 * Длительность анимации в кадрах
 * */
const val DURATION_TARGET = 180f

/**
 * Длительность анимации разворота
 * */
const val EXPAND_ANIMATION_DURATION = 250

/**
 * Разделители
 * */
const val HYPHEN = '-'
/**
 * String form of HYPHEN, for calls that take a String rather than a Char.
 */
const val DELIMITER = "-"
const val DOT = '.'
const val COMMA = ','
const val COMMA_WITH_SPACE = ", "
const val SPACE = " "
const val DEFAULT_POSTAL_CODE = "000000"
const val DEFAULT_TERM_DATE_61 = 61
const val DEFAULT_SUM = 10_000.0

const val HUAWEI_PACKAGE = "ru.dc.huawei"
const val GOOGLE_PACKAGE = "ru.dc"

/**
 * Строковое представление значения 0.0
 * */
const val DOUBLE_STRING = "0.0"

const val NASH_STORE_FLAVOR = "gmsNashStore"
const val GOOGLE_STORE_FLAVOR = "gmsGooglePlay"
const val RU_STORE_FLAVOR = "gmsRuStore"
const val HUAWEI_STORE_FLAVOR = "hmsAppGallery"

const val TRANSFER_TO_BANK_CARD = 1
const val PAYMENT_TOMORROW = 1

/**
 * Задержка раскрытия элементов
 * */
const val EXPANDED_ITEMS_DELAY = 80L

/**
 * Задержка смены заголовка
 * */
const val TITLE_CHANGER_DELAY = 250L

const val ONE_LINE = 1

const val PARSE_START_POSITION = 0

/**
 * Общие плейсхолдеры, связанные с номерами карт для всего приложения
 * */
const val CARD_MASK = "####-####-####-####-###"

/**
 * Общие плейсхолдеры, в основном связанные с INT и DOUBLE
 * */
const val DEFAULT_INT = 0
const val DEFAULT_DOUBLE = 0.0
const val DEFAULT_FLOAT = 0.0f
const val DEFAULT_LONG = 0L


/**
 * Константы для тегов спанов
 * */

/**
 * Для клика без перехода по ссылке
 * */
const val SPAN_CLICK_TAG = "click"
const val TAG_PHONE = "phone"
const val TAG_LINK = "link"

/**
 * Константы для google test-аккаунта
 * */
const val GOOGLE_TEST_USER_PHONE_PROD = "9000000000"
/**
 * Ten digits each, matching VALIDATION_PHONE_INPUT_LENGTH; PROD and RC differ only in the last
 * digit.
 */
const val GOOGLE_TEST_USER_PHONE_RC = "9000000001"

const val CONSENT_CH_CA_NEW = "consent_ch_ca_new"
const val CONSENT_CH_CA_REPEAT = "consent_ch_ca_repeat"
const val QUERY_NAME = "saleType"

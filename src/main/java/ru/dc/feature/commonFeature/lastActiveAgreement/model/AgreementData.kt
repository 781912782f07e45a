package ru.dc.feature.commonFeature.lastActiveAgreement.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AgreementData(
    val extId: String = "",
    val number: String = "",
    val amount: String = "", //Сумма соглашения
    val amountBody: String = "", //Сумма основного долга
    val amountProc: String = "", //Сумма процентов
    val amountFirstPayment: String = "",  //Размер ежемесячного платежа
    val amountBeforeRestructuring: String = "", //Сумма до реструктуризации
    val term: Int = 0, //Срок погашения в месяцах
    val gracePeriod: Int = 0, //	Льготный период (месяцев)
    val dtStart: String = "", //Дата выдачи
    val dtEnd: String = "", //Дата погашения
    val rate: String = "", //Процентная ставка
    val rateYear: Double = 0.0, //Процентная ставка годовая
    val ratePsk: String = "", //Среднерыночное значение полной стоимости потребительского кредита
    val debtODAmount: String = "", //Сумма основного долга в просрочке
    val amountProcOverdue: String = "", //Сумма процентов в просрочке
    val amountProcActual: String = "", //Сумма текущих начисленных процентов
    val graceAmount: String = "", //Сумма каникул
    val graceStartsAt: String = "",
    val autoRestructuring: Boolean = false, //Автоматическая реструктуризация
    val hasRsa: Boolean = false, //Признак возможности погасить
    val companyExtId: String = "", //uuid компании
    val companyTitle: String = "",
    val companyShortTitle: String = "", //Краткое название компании
    val rateGraceYear: String = "",
    val rateDelayYear: String = "", //Размер процентной ставки в случае просрочки исполнения обязательств, в процентах годовых
    val rateDelay: String = "",
    val repaymentStatus: Int = 0,
    val debtAmount: Double = 0.0, //Общая сумма задолженности
    val dateGraceEnd: String = "", //	Дата окончания льготного периода
    val hasGrace: Boolean = false, //Статус льготного периода
    val returnTerm: Int = 0,
    val signOfProlongation: Int = 0, //Возможность пролонгации(соглашение)
    val prolongationMinPayment: Float = 0.0f, //Минимальная сумма ежемесячного платежа при пролонгации
    val prolongation: String = "", //Дата последней пролонгации
    val type: Int = 0, //Тип соглашения
    val primaryExtId: String = "", //	ИД первичного соглашения
    val basedOnExtId: String = "", //	ИД основного соглашения
    val prolongationStep: Int = 0, //Шаг пролонгации
    val simplifiedProlongationStep: Int = 0,
    val projectId: String = "", //	Идентификатор проекта
    val amicableAgreement: Boolean = false,
    val paymentStep: Int = 0, //Необходимо ли заполнять поле "Сумма платежа, руб." на шаге "Создание графика платежей"
    val pdfAvailable: Boolean = false, //Возможность получить pdf
    val graphStatus: Int = 0,
    val amountGraph: Double = 0.0, //Ежемесячный платеж
    val advance: String = "0.0",
    val paymentScheduleMain: String = "",
    val paymentScheduleCurrent: String = "",
    val prolongationList: List<Prolongation> = emptyList(),
    val addAgreements: @Contextual Any? = null,
    val paymentSchedules: List<PaymentSchedule> = emptyList(),
    val currentRepaymentApplication: CurrentRepaymentApp? = null,
    val assignmentAgreement: String = "",
    val payoutStatus: String = "",
    val overdueNotice: OverdueNotice = OverdueNotice(),
    val debtLoadExceedNotification: Boolean = false,
    val paidServices: PaidServices = PaidServices(),
)

package ru.dc.common.storage.cachedata

import kotlinx.serialization.Serializable
import ru.dc.feature.appHistory.model.AppHistory
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementDataLocally
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmpInfo.model.OfferWMPInfo
import ru.dc.feature.commonFeature.payments.partials.model.PaymentsPartialsData
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.feature.correction.model.CorrectionArg
import ru.dc.feature.debtPay.model.PayUrl
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.model.InsuranceData
import ru.dc.feature.paymentWebView.model.data.PayWebViewArg
import ru.dc.feature.payments.makePayment.model.MakePaymentArg
import ru.dc.feature.registration.sixStep.model.UploadFileData
import ru.dc.feature.registration.thirdStep.model.ConsentChArg
import ru.dc.models.ContactDocsArg
import ru.dc.models.StatusWaitArg
import ru.dc.models.application.ApplicationData
import ru.dc.models.auth.AuthCodeArg
import ru.dc.models.earlyRepayment.PaymentArg
import ru.dc.models.officesCvz.OfficesApprovedData
import ru.dc.models.paymentWebView.PaymentWebViewArg
import ru.dc.models.pdf.PdfDataArg
import ru.dc.models.registration.FifthStepRegArg
import ru.dc.models.simplifiedProlongation.AmountProlongationArg
import ru.dc.models.statusAction.StatusActionArgument

// Класс для хранения кеша наших данных
@Serializable
@Suppress("UndocumentedPublicProperty")
data class CacheData(

    // Копия данных последней заявки
    val copyLastApplicationData: ApplicationData = ApplicationData(),

    // Данные по заявке
    val applicationData: ApplicationData = ApplicationData(),

    // Данные по договору
    val agreementDataLocally: AgreementDataLocally = AgreementDataLocally(),

    // Данные по оферте ВМП
    val offerWMPInfo: OfferWMPInfo = OfferWMPInfo(),

    // Данные по выбору оферты ВМП
    val offerWMP: OfferWMP = OfferWMP(),

    // История заявок
    val appHistory: AppHistory = AppHistory(),

    // Информация о частичных платежах
    val paymentsPartialsData: PaymentsPartialsData = PaymentsPartialsData(),

    // Фото кода
    val photoCodeCache: UploadFileData = UploadFileData(),

    // Фото паспорта
    val passportPhotoCache: UploadFileData = UploadFileData(),

    // Фото паспорта с регистрацией
    val passportRegPhotoCache: UploadFileData = UploadFileData(),

    // Фото паспорта после регистрации
    val passportAfterRegPhotoCache: UploadFileData = UploadFileData(),

    // Аругументы для выбора суммы платежа
    val makePaymentArgCache: MakePaymentArg = MakePaymentArg(),

    // Аругументы для выбора суммы платежа в ДДКК
    val paymentArgCache: PaymentArg = PaymentArg(),

    // Аругументы для экрана веб-оплаты по ДДКК
    val paymentWebViewArg: PaymentWebViewArg = PaymentWebViewArg(),

    // Аругументы для кеширования ссылки для скачивания pdf
    val pdfDataCache: PdfDataArg = PdfDataArg(),

    // Аругументы для добавления полиса страхования
    val insuranceAdvantagesArgCache: InsuranceAdvantagesArg = InsuranceAdvantagesArg(),

    // Данные для добавления полиса страхования
    val insuranceDataCache: InsuranceData = InsuranceData(),

    // Аругументы для перехода в 5 шаг при регистрации
    val fifthStepRegArgCache: FifthStepRegArg = FifthStepRegArg(),

    // Ссылка для перехода к оплате по ДЗ
    val payUrlData: PayUrl = PayUrl(),

    // Аругументы для перехода в вебвью при оплате по ДЗ
    val payWebViewArg: PayWebViewArg = PayWebViewArg(),

    // Данные по одобренным офисам
    val officesApprovedData: OfficesApprovedData = OfficesApprovedData(),

    // Данные для страницы статусов
    val statusActionArgument: StatusActionArgument = StatusActionArgument(),

    // Данные для страницы Ожидания
    val statusWaitArg: StatusWaitArg = StatusWaitArg(),

    // Данные для страницы ввода ПИН кода
    val authCodeArg: AuthCodeArg = AuthCodeArg(),

    // Данные для страницы Контакты
    val contactDocsArg: ContactDocsArg = ContactDocsArg(),

    // Аргументы для корректировки данных
    val correctionArg: CorrectionArg = CorrectionArg(),

    // Данные по ИНН
    val taxId: TaxIdModel = TaxIdModel(),

    // Аргументы суммы упрощённой пролонгации
    val amountProlongation: AmountProlongationArg = AmountProlongationArg(),

    // Данные согласия
    val consentChArg: ConsentChArg = ConsentChArg()
)

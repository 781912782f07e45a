/*
 * Renders FaqScreenContent inside DS2Theme with a fixed three-item FaqUiModel, so the screen can
 * be viewed in the Compose preview tool without any repository or network call. The model is built
 * inline on each preview render, and only the content composable is exercised, not any loading or
 * error state.
 */
package ru.dc.feature.faq.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.model.FaqUiModelItem
import ru.dc.feature.faq.ui.screens.FaqScreenContent

/**
 * Being private, it is reachable only through the preview tooling, not from app code.
 */
@Preview
@Composable
private fun FaqScreenPreview() {
    DS2Theme {
        // All three items share the same first argument and differ in the other two, so the
        // preview shows several entries that have one value in common.
        val model = FaqUiModel(
            listOf(
                FaqUiModelItem(
                    "Кто может стать Клиентом",
                    "Как стать заемщиком? Какие требования?",
                    "Микрозаймы предоставляются гражданам РФ, достигшим совершеннолетия, постоянно зарегистрированным в России. Микрозаймы предоставляются лицам, имеющим постоянное место работы."
                ),
                FaqUiModelItem(
                    "Кто может стать Клиентом",
                    "Можно ли взять заём, если я официально не трудоустроен?",
                    "Да, Вы можете получить займ. Вам необходимо будет предоставить контактный (рабочий) номер телефона для подтверждения Вашей занятости."
                ),
                FaqUiModelItem(
                    "Кто может стать Клиентом",
                    "Могу ли я взять заем, если работаю не официально",
                    "Да, Вы можете получить займ, если Вы являетесь индивидуальным предпринимателем или работаете без оформления юридического лица. При оформлении заявки необходимо сообщить контактный (рабочий) номер телефона, по которому смогут подтвердить Вашу занятость."
                )
            )
        )
        // The model is passed straight to the content composable, bypassing any state wrapper.
        FaqScreenContent(
            data = model
        )
    }
}

/*
 * Converts a FaqResponse into a FaqUiModel, replacing null fields with empty strings and dropping
 * any question that matches one excluded text.
 */
package ru.dc.feature.faq.mapper

import arrow.core.Either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.feature.faq.model.FaqUiModel
import ru.dc.feature.faq.model.FaqUiModelItem
import ru.dc.network.response.FaqResponse

/**
 * The filter below uses contains, so any title that includes this text is dropped, not only an
 * exact match.
 */
private const val EXCLUDE_ITEM_FROM_FAQ_LIST = "Что делать, если не получается оформить заявку на сайте?"

class FaqMapper @Inject constructor() : MapperExt<FaqResponse, FaqUiModel> {

    /**
     * This always returns Right: null data gives an empty faqList, and a null title becomes empty
     * and is kept. For example, three items where one title holds the excluded text give two.
     */
    override fun map(target: FaqResponse): Either<Failure, FaqUiModel> {
        return FaqUiModel(
            faqList = target.data?.map { faqItem ->
                FaqUiModelItem(
                    category = faqItem.category.orEmpty(),
                    title = faqItem.title.orEmpty(),
                    text = faqItem.text.orEmpty()
                )
            }?.filter { it.title.contains(EXCLUDE_ITEM_FROM_FAQ_LIST).not() } ?: emptyList()
        ).right()
    }
}

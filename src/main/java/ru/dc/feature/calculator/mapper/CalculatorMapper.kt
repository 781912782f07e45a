/*
 * Turns a calculator network response into a CalculatorModel, replacing null fields with empty
 * strings, zeros or false. Each non-null product gets a term slider from its period and a sum
 * slider from its sum. A product whose four slider bounds match an earlier one is dropped. Any
 * exception thrown while mapping comes back as a Left holding SafeMapperError.
 */
package ru.dc.feature.calculator.mapper

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.mapper.MapperExt
import ru.dc.common.mapper.wrapNullList
import ru.dc.error.SafeMapperError
import ru.dc.feature.calculator.model.data.CalcProductsItem
import ru.dc.feature.calculator.model.data.CalcSliderData
import ru.dc.feature.calculator.model.data.CalculatorModel
import ru.dc.network.response.calculator.CalculateWmpResponse
import ru.dc.network.response.calculator.ProductsItem

class CalculatorMapper @Inject constructor() : MapperExt<CalculateWmpResponse, CalculatorModel> {
    /**
     * Either.catch captures exceptions from the block, and mapLeft wraps them, so callers receive
     * a Failure instead of a throw.
     */
    override fun map(target: CalculateWmpResponse): Either<Failure, CalculatorModel> = Either.catch {
		// If data is null, the result is a model with an empty default product and no products.
		val calculated = target.data
		    ?.let {
				// distinctBy keeps the first product, in response order, for each slider key, so
				// an earlier product wins over a later one with identical ranges.
				CalculatorModel(
					defaultProduct = it.defaultProduct ?: "",
					defaultPeriod = it.defaultPeriod ?: 0,
					defaultSum = it.defaultSum ?: 0.0,
					products = it.products.wrapNullList().filterNotNull().asSequence().map { item ->
						CalcProductsItem(
							termSlider = buildTermSliderData(item),
							productId = item.productId ?: "",
							onMain = item.onMain ?: false,
							sumSlider = buildSumSliderData(item),
							dateEnd = item.dateEnd ?: "",
							title = item.title ?: "",
							priority = item.priority ?: 0,
							percent = item.percent ?: 0.0,
							productName = item.productName ?: "",
							hasGrace = item.hasGrace ?: false,
							rangeId = item.rangeId ?: 0,
							dateStart = item.dateStart ?: "",
							graceTerm = item.graceTerm ?: 0,
							defaultSum = item.defaultSum ?: 0.0,
							defaultTerm = item.defaultTerm ?: 0,
							availableOnline = item.availableOnline ?: false,
							extId = item.extId ?: "",
							availableOffline = item.availableOffline ?: false,
							gracePercent = item.gracePercent ?: 0.0,
							payments = item.payments ?: 0,
							periodDays = item.periodDays ?: 0,
							type = item.type ?: ""
						)
					}
						// Products with the same slider ranges are kept only once
						.distinctBy { item ->
							CalcProductsItemSelector(
								item.termSlider.min,
								item.termSlider.max,
								item.sumSlider.min,
								item.sumSlider.max
							)
						}
						.toList()
				)
			}
		    ?: CalculatorModel(defaultProduct = "", products = emptyList())

		calculated
	}
		.mapLeft { error -> SafeMapperError(error) }

    /**
     * Double bounds are narrowed to Float, and the slider starts at its minimum: min 1000.0, max
     * 30000.0, step 500 gives 1000f..30000f, stepping 500f, with currentValue 1000f. A missing sum
     * gives an all-zero slider.
     */
    private fun buildSumSliderData(item: ProductsItem): CalcSliderData {
        val min = item.sum?.min ?: 0.0
        val max = item.sum?.max ?: 0.0
        val step = item.sum?.step ?: 0

        return CalcSliderData(
            min = min.toFloat(),
            max = max.toFloat(),
            step = step.toFloat(),
            currentValue = min.toFloat()
        )
    }

    /**
     * Built from integer period bounds, so a missing period gives zeros and the slider starts at
     * the minimum term.
     */
    private fun buildTermSliderData(item: ProductsItem): CalcSliderData {
        val min = item.period?.min ?: 0
        val max = item.period?.max ?: 0
        val step = item.period?.step ?: 0

        return CalcSliderData(
            min = min.toFloat(),
            max = max.toFloat(),
            step = step.toFloat(),
            currentValue = min.toFloat()
        )
    }

    /**
     * Data class equality covers all four bounds, which makes this the key distinctBy compares.
     */
    data class CalcProductsItemSelector(
        val termSliderMin: Float,
        val termSliderMax: Float,
        val sumSliderMin: Float,
        val sumSliderMax: Float
    )
}

/*
 * Steps of a simplified prolongation, each paired with an integer state code.
 */
package ru.dc.models.simplifiedProlongation

enum class SimplifiedProlongationStep(val state: Int) {
    /**
     * NOT_SET uses -1, outside the 0 to 5 codes of the other steps.
     */
    NOT_SET(-1),
    NOT_START_STATE(0),
    START_STATE(1),
    BUS_REQUESTED_1C_PARAMS_FOR_OFFER_PROLONGATION(2),
    BUS_RECEIVED_1C_PARAMS_FOR_OFFER_PROLONGATION(3),
    PAYMENT_PROCESSING(4),
    PERCENTAGE_PAID(5),
}

/*
 * Holds one application entry of the history tree. Two entries are equal when their number, date,
 * extId, projectType and type all match. isOfflineProject is true only when projectType equals the
 * stored project id.
 */
package ru.dc.feature.appHistory.model.data

private const val EXTERNAL_PROJECT_ID = "2a775be8-0aee-4dea-b646-baa002828552"

class ApplicationHistory(
    val number: String = "",
    var date: String = "",
    val extId: String = "",
    var projectType: String = "",
    type: AppHistoryType = AppHistoryType.Application,
) : Entity(type = type) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            !is ApplicationHistory -> false

            else ->
                number == other.number &&
                    date == other.date &&
                    extId == other.extId &&
                    projectType == other.projectType &&
                    type == other.type
        }
    }

    /**
     * Hashes the same five fields that equals compares, so equal entries get equal hashes;
     * children and expanded affect neither.
     */
    override fun hashCode(): Int {
        return listOf(number, date, extId, projectType, type).hashCode()
    }

    val isOfflineProject: Boolean get() = projectType == EXTERNAL_PROJECT_ID
}

/*
 * Holds whether the policy has been accepted; a new instance starts unaccepted unless the flag is
 * passed.
 */
package ru.dc.feature.policy.model

data class PolicyModel(
    val isAcceptedPolicy: Boolean = false
)

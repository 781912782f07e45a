/*
 * Stateless singleton Failure that keeps the default error message resource.
 */
package com.ds.libs.refusedTrafficShowcase.error

object GetShowCaseDataError:Failure

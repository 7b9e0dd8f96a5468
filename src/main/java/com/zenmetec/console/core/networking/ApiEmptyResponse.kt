/*
 * Represents a response with no body by passing null to the ApiResponse constructor.
 */
package com.zenmetec.console.core.networking

class ApiEmptyResponse<Rezult>: ApiResponse<Rezult>(null)

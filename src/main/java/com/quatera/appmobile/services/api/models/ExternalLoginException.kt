package com.quatera.appmobile.services.api.models

/**
 * Exception type for external login failures, with no message or cause.
 */
class ExternalLoginException : Exception()

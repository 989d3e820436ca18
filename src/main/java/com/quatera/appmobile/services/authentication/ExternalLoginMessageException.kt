/*
 * A bare Exception subtype with no message, cause or extra fields.
 */
package com.quatera.appmobile.services.authentication

class ExternalLoginMessageException : Exception()

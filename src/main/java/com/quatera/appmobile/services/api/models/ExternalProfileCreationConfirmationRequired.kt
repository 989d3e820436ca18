/*
 * Exception type with no message, carrying nothing beyond its class.
 */
package com.quatera.appmobile.services.api.models

class ExternalProfileCreationConfirmationRequired : Exception()

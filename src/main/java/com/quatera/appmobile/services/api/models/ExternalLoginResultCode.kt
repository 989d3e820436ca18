/*
 * Numeric case values found in a login response; ExternalLoginResponse compares each code with its
 * case field.
 */
package com.quatera.appmobile.services.api.models

enum class ExternalLoginResultCode(val code: Int) {
    INVALID_REQUEST(0),
    COULD_NOT_LINK_PROFILE_TO_EXTERNAL(10),
    LINKED_PROFILE_TO_EXTERNAL(11),
    AUTHENTICATED(20),
    PROFILE_CREATED_AND_AUTHENTICATED(21),
    PROFILE_LINKED_AND_AUTHENTICATED(22),
    PROFILE_CREATION_CONFIRMATION_REQUIRED(23)

}

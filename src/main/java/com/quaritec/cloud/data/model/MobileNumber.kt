/*
 * A phone number kept as a dialling code and a number, both changeable.
 */
package com.quaritec.cloud.data.model

class MobileNumber(
    var code: String,
    var number: String
)

/*
 * Request class with no properties, created by ConfirmDeleteAccountRequest.toDeleteAccountRequest.
 */
package com.quaritec.cloud.api.account.request

class DeleteAccountRequest

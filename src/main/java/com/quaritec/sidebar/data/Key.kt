/*
 * Declares one top-level string constant, a key about accepted terms of service.
 */
package com.quaritec.sidebar.data

const val ACCEPTED_TERMS_OF_SERVICE = "accepted_terms_of_service"

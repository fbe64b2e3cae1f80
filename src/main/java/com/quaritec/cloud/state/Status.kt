/*
 * Declares the numeric result codes a GeneralResponse can carry, and turns a response's code into
 * a matching exception. statusMapper builds the exception from the response's code, title and
 * detail without throwing it, so the caller decides whether to throw, wrap or return it.
 */
package com.quaritec.cloud.state

import com.quaritec.cloud.shared.exception.AccessDeniedException
import com.quaritec.cloud.shared.exception.ConfirmationCodeLimitationException
import com.quaritec.cloud.shared.exception.ConflictScheduleException
import com.quaritec.cloud.shared.exception.EmptyCdcSnException
import com.quaritec.cloud.shared.exception.InvalidInputException
import com.quaritec.cloud.shared.exception.LinkAccountConflictException
import com.quaritec.cloud.shared.exception.NoStateRecordFoundException
import com.quaritec.cloud.shared.exception.OperationFailedException
import com.quaritec.cloud.shared.exception.UnverifiedUserException
import com.quaritec.cloud.shared.exception.UserConfirmException
import com.quaritec.cloud.shared.exception.UserExistException
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException
import com.quaritec.cloud.shared.response.GeneralResponse

/**
 * Generic success code
 */
internal const val SUCCESS = 1

/**
 * fail
 */
internal const val FAILED = 21000

/**
 * Invalid data format
 */
internal const val INPUT_INVALID = 31000

/**
 * User Exist
 */
internal const val USER_EXIST = 41000

/**
 * Unverified User
 */
internal const val USER_NOT_CONFIRM = 51000

/**
 * User Confirm
 */
internal const val USER_CONFIRM = 61000

/**
 * Link Account Conflict
 */
internal const val LINK_ACCOUNT_CONFLICT = 71000

/**
 * User Profile Not Existed
 */
internal const val USER_PROFILE_NOT_EXISTED = 81000

/**
 * Unauthorized Error
 */
internal const val ACCESS_DENIED = 91000

/**
 * CDC SN empty
 */
internal const val EMPTY_CDC_SN = 101000

/**
 * No state record found
 */
internal const val NO_STATE_RECORD_FOUND = 111000

/**
 * Conflict schedule
 */
internal const val CONFLICT_SCHEDULE = 121000

/**
 * Confirmation code limitation
 */
internal const val CONFIRMATION_CODE_LIMITATION = 131000


/**
 * Always returns a new exception, never null, even for SUCCESS, so a caller that only wants
 * failures must compare resultCode with SUCCESS before calling.
 */
internal fun statusMapper(response: GeneralResponse): Exception {
  // Each listed code maps to exactly one exception type, and every branch passes the response's
  // title, then its detail. For example, resultCode 131000 yields
  // ConfirmationCodeLimitationException(title, detail).
  return when (response.resultCode) {
    // FAILED and the else branch build the same OperationFailedException. A generic failure, an
    // unrecognised code and SUCCESS (1), which has no branch of its own, therefore all look alike
    // to the caller.
    FAILED -> OperationFailedException(response.title, response.detail)
    INPUT_INVALID -> InvalidInputException(response.title, response.detail)
    USER_EXIST -> UserExistException(response.title, response.detail)
    USER_NOT_CONFIRM -> UnverifiedUserException(response.title, response.detail)
    USER_CONFIRM -> UserConfirmException(response.title, response.detail)
    LINK_ACCOUNT_CONFLICT -> LinkAccountConflictException(response.title, response.detail)
    USER_PROFILE_NOT_EXISTED -> UserProfileNotExistedException(response.title, response.detail)
    ACCESS_DENIED -> AccessDeniedException(response.title, response.detail)
    EMPTY_CDC_SN -> EmptyCdcSnException(response.title, response.detail)
    NO_STATE_RECORD_FOUND -> NoStateRecordFoundException(response.title, response.detail)
    CONFLICT_SCHEDULE -> ConflictScheduleException(response.title, response.detail)
    CONFIRMATION_CODE_LIMITATION -> ConfirmationCodeLimitationException(
      response.title,
      response.detail
    )
    else -> OperationFailedException(response.title, response.detail)
  }
}

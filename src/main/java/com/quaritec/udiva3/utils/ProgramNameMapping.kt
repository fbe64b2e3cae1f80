/*
 * Parallel lookup tables indexed by program number, holding names, drawables and chair positions.
 * Index 0 is the manual program, 1 to 7 the auto programs and 8 to 19 the download programs, so
 * each table's size decides which indices it covers.
 */
package com.quaritec.udiva3.utils

import com.quaritec.udiva3.R

/**
 * 20 names: index 0 manual, 1 to 7 auto 1 to 7, 8 to 19 download 1 to 12.
 */
val PROGRAM_IDX_RES_ID_MAPPING = listOf(
    R.string.manual_program,
    R.string.auto_program_1,
    R.string.auto_program_2,
    R.string.auto_program_3,
    R.string.auto_program_4,
    R.string.auto_program_5,
    R.string.auto_program_6,
    R.string.auto_program_7,
    R.string.download_program_1,
    R.string.download_program_2,
    R.string.download_program_3,
    R.string.download_program_4,
    R.string.download_program_5,
    R.string.download_program_6,
    R.string.download_program_7,
    R.string.download_program_8,
    R.string.download_program_9,
    R.string.download_program_10,
    R.string.download_program_11,
    R.string.download_program_12
)

/**
 * Only 7 entries, indices 0 to 6, so indexing a download program or auto program 7 here is out of
 * bounds.
 */
val PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING = listOf(
    R.drawable.manual_program,
    R.drawable.signature,
    R.drawable.neck_shoulders,
    R.drawable.lumbar,
    R.drawable.spa,
    R.drawable.entertainment,
    R.drawable.sports_recovery
)

/**
 * 20 entries aligned with the name table; index 7 reuses the manual-program drawable.
 */
val ALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING = listOf(
    R.drawable.manual_program,
    R.drawable.signature,
    R.drawable.neck_shoulders,
    R.drawable.lumbar,
    R.drawable.spa,
    R.drawable.entertainment,
    R.drawable.sports_recovery,
    R.drawable.manual_program,
    R.drawable.immune_booster,
    R.drawable.nap,
    R.drawable.healthy_mum,
    R.drawable.gentle,
    R.drawable.shoulder_blades,
    R.drawable.detox,
    R.drawable.lumbar_delight,
    R.drawable.beautiful_mum,
    R.drawable.sweet_dreams,
    R.drawable.shoulder_care,
    R.drawable.deep_tissue,
    R.drawable.beauty
)

/**
 * Download programs only: entry i matches overall index i + 8, e.g. immune_booster sits at 0 here
 * and at 8 in the full table.
 */
val DOWNLOAD_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING = listOf(
    R.drawable.immune_booster,
    R.drawable.nap,
    R.drawable.healthy_mum,
    R.drawable.gentle,
    R.drawable.shoulder_blades,
    R.drawable.detox,
    R.drawable.lumbar_delight,
    R.drawable.beautiful_mum,
    R.drawable.sweet_dreams,
    R.drawable.shoulder_care,
    R.drawable.deep_tissue,
    R.drawable.beauty
)

/**
 * 21 entries, one more than the name table; index 0 and index 20 are both none.
 */
val CHAIR_POS_IDX_RES_ID_MAPPING = listOf(
    "none", "lounge", "lounge", "comfort", "lounge", "lounge", "lounge",
    "comfort", "lounge", "lounge", "comfort", "lounge", "comfort", "lounge",
    "lounge", "comfort", "lounge", "lounge", "lounge", "lounge", "none",
)

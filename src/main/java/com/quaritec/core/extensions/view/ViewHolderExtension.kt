/*
 * Lets a RecyclerView holder reach its row view's Context directly.
 */
package com.quaritec.core.extensions.view

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.context(): Context = itemView.context

/*
 * One-line helpers that fetch a child through ViewHolder.getView, so the lookup is cached, and
 * then apply a single setter to it.
 */
@file:JvmName("ViewHolderKt")

package com.ixsavo.module_base.view.dialog.base

import android.view.View
import android.widget.TextView

fun ViewHolder.setText(viewId: Int, textId: Int) = getView<TextView>(viewId).setText(textId)

fun ViewHolder.setText(viewId: Int, text: CharSequence) = getView<TextView>(viewId).setText(text)

/**
 * colorId is passed straight to setTextColor and setBackgroundColor as the color value itself.
 * textId in setText is read as a string resource.
 */
fun ViewHolder.setTextColor(viewId: Int, colorId: Int) = getView<TextView>(viewId).setTextColor(colorId)

fun ViewHolder.setOnClickListener(viewId: Int, clickListener: View.OnClickListener?) = getView<View>(viewId).setOnClickListener(clickListener)

fun ViewHolder.setBackgroundResource(viewId: Int, resId: Int) = getView<View>(viewId).setBackgroundResource(resId)

fun ViewHolder.setBackgroundColor(viewId: Int, colorId: Int) = getView<View>(viewId).setBackgroundColor(colorId)

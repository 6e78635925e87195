/*
 * Stand-in for SwipeMenuItem.setTextPadding of the SwipeRecyclerView build the app was written
 * against; the served com.yanzhenjie.recyclerview:x:1.3.2 lays out a menu item's icon and text
 * itself and has no such setter, so the item keeps the library's own spacing.
 */
package com.yanzhenjie.recyclerview

fun SwipeMenuItem.setTextPadding(padding: Int): SwipeMenuItem = this

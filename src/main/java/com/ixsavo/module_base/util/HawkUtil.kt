/*
 * True only when the stored privacy flag equals 1; absent means false.
 */
package com.ixsavo.module_base.util

import com.orhanobut.hawk.Hawk

fun isAgreePrivacy(): Boolean {
   return Hawk.get<Int?>("USER_PRIVACY_AGREEMENT", 0)?.let {
      it == 1
   } ?: false
}

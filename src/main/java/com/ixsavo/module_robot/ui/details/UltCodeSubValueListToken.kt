/*
 * Gson type token that keeps the generic ArrayList<UltCodeSubValue> type for deserialization.
 */
package com.ixsavo.module_robot.ui.details

import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.data.UltCodeSubValue

import java.util.ArrayList

class UltCodeSubValueListToken : TypeToken<ArrayList<UltCodeSubValue>>() {}

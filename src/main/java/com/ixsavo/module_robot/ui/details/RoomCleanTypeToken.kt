/*
 * Gson type token that keeps the nested ArrayList<ArrayList<RoomCleanValue>> type despite generic
 * erasure.
 */
package com.ixsavo.module_robot.ui.details

import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.data.RoomCleanValue

import java.util.ArrayList

class RoomCleanTypeToken : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>() {}

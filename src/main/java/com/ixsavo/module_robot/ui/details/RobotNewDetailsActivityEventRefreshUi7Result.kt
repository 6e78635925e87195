/*
 * Gives Gson the generic type list of lists of RoomCleanValue, which type erasure would otherwise
 * lose.
 */
package com.ixsavo.module_robot.ui.details

import com.google.gson.reflect.TypeToken
import com.ixsavo.module_base.data.RoomCleanValue

import java.util.ArrayList

private class RobotNewDetailsActivityEventRefreshUi7Result : TypeToken<ArrayList<ArrayList<RoomCleanValue>>>()

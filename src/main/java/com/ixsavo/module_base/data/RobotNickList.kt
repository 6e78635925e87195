/*
 * Holds a nullable mutable list of strings and gets equality and copy from being a data class.
 */
package com.ixsavo.module_base.data

import java.util.ArrayList

data class RobotNickList(
    var list:ArrayList<String>?
)

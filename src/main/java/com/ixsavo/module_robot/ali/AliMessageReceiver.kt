/*
 * Declares mutable top-level message text and timing values that any code can read or overwrite.
 */
package com.ixsavo.module_robot.ali

var msgStr: String = ""
var nowTime = 0L//当前时间
var refreshTime = 100

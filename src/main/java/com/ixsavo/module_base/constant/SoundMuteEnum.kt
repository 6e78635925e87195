package com.ixsavo.module_base.constant

/**
 * num holds the raw setting value: 0 is closed and 1 is open.
 */
enum class SoundMuteEnum(val num: Int) {//人声播报 0 关闭 1 打开
    CLOSE(0),
    OPEN(1);
}

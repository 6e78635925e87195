package com.ixsavo.module_base.constant

/**
 * Base-station kinds told apart by getBaseStationType.
 */
enum class ProductType {
    P101,
    P102,
    P103,
    P104,
    S01,
    UNKONOWN
}

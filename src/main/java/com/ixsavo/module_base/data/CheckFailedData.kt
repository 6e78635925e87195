/*
 * Declares an empty class with no fields or behavior.
 */
package com.ixsavo.module_base.data

class CheckFailedData {
}

/*
 * Wraps a replaceable list of BatchUserAvatarBean entries as its only field.
 */
package com.ixsavo.module_base.data

data class BatchUserBean(
    var data: List<BatchUserAvatarBean>,
)

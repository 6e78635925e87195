package com.ixsavo.module_base.view

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty before/after callbacks; users override only onTextChanged.
 */
abstract class DefaultTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

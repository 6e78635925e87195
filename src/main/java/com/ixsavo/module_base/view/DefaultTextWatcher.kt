package com.ixsavo.module_base.view

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher with empty callbacks; users override only onTextChanged.
 */
abstract class DefaultTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

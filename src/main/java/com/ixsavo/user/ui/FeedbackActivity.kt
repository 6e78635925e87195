/*
 * Runs a feedback form with three text fields: topic, contact and content. Watchers on those
 * fields keep a character counter and the submit button's background current. A click on the
 * submit view runs a chain of checks and, if they all pass, builds a FeedBackAdd and passes it to
 * RequestLoginViewModel.addFeedback. createObserver then reacts to addFeedbackDataState: on
 * success it shows a toast and closes the screen, and on failure it shows the returned message.
 * The type field both picks the screen title and goes into the request.
 */
package com.ixsavo.user.ui

import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.data.FeedBackAdd
import com.ixsavo.module_base.ext.Text
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.ValidatorUtil
import com.ixsavo.module_base.util.getUserId
import com.ixsavo.module_base.util.getUserToken
import com.ixsavo.module_base.util.isAgreePrivacy
import com.ixsavo.module_base.view.ActionBar
import com.ixsavo.module_base.view.DefaultTextWatcher
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentFeedbackBinding
import com.ixsavo.user.ui.viewmodel.request.RequestLoginViewModel
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class FeedbackActivity : BaseActivity1<UserViewModel, FragmentFeedbackBinding>() {

    // Filled from the intent extra "FIRSTTAG"
    @JvmField
    var visibility: Int = 8

    // Filled from the intent extra "SECENDTAG"
    @JvmField
    var type: Int = 1

    /**
     * Activity-scoped; addFeedback is called on it in the submit handler, and its
     * addFeedbackDataState is observed in createObserver.
     */
    private val requestLoginViewModel: RequestLoginViewModel by viewModels()

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pads the view mViewBind.ll below the status bar and switches the status bar to dark
        // icons.
        ImmersionBar.with(this).titleBar(mViewBind.ll)
            .statusBarDarkFont(true)
            .init()
        // The ?. skips the call when no ActionBar with this id is in the layout.
        findViewById<ActionBar>(R.id.mActionBar)?.setRedPointVisibility(visibility)

        mViewBind.run {
            mActionBar.setLeftClick {
                finish()
            }
        }

        // For example, type 3 gets the second title, while 0, 2 or any value other than 1 and 3
        // falls to the else title.
        when (type) {
            1 -> {
                findViewById<ActionBar>(R.id.mActionBar)?.setTitleText(ELContext.getContext().getString(R.string.resource_d52b52155f3ad2e2ff4df9ebf3d73356))
            }
            3 -> {
                findViewById<ActionBar>(R.id.mActionBar)?.setTitleText(ELContext.getContext().getString(R.string.resource_8ef2ea3b7772d0271b2f3ea112307fd2))
            }
            else -> {
                findViewById<ActionBar>(R.id.mActionBar)?.setTitleText(ELContext.getContext().getString(R.string.resource_3c95faa2ba3e422414b6e14ca5521cd5))
            }
        }

        // Registers all field listeners and the submit click once the title is set.
        initEvent()
    }


    override fun createObserver() {
        super.createObserver()

        requestLoginViewModel.addFeedbackDataState.observe(this) {
            // On success the toast is shown before finish(), so it still appears after the screen
            // closes.
            if (it.isSucces()) {
                toast(ELContext.getContext().getString(R.string.resource_e351c808bda35acfc6e2677f5a5cf86e))
                finish()
            } else {
                toast(it.message)
            }
        }
    }


    fun initEvent() {
        // Updates the counter; for example, 201 typed characters show "201/200" in the highlight
        // color.
        findViewById<EditText>(R.id.content)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Character counter, highlighted once the 200 limit is exceeded
                findViewById<AppCompatTextView>(R.id.accout)?.let {
                    it.text = "${findViewById<EditText>(R.id.content)?.Text()?.length.toString()}/200"
                }

                // The check is strictly greater, so exactly 200 characters keep the normal color.
                if (findViewById<EditText>(R.id.content)?.Text()?.length!! > 200) {
                    findViewById<AppCompatTextView>(R.id.accout)?.let {
                        it.setTextColor(getColor(R.color.color_FFFF4849))
                    }
                } else {
                    findViewById<AppCompatTextView>(R.id.accout)?.let {
                        it.setTextColor(getColor(R.color.color_FF888888))
                    }
                }

                // All three fields are read again on every edit, so the button looks ready only
                // while none of them is blank. Only the background changes; the click handler
                // still runs its own checks.
                val topic = findViewById<EditText>(R.id.topic).Text()
                val phone = findViewById<EditText>(R.id.contact).Text()
                val content = findViewById<EditText>(R.id.content).Text()
                if (topic.isNullOrBlank() || phone.isNullOrBlank() || content.isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_pressed_half)
                } else {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_normal)
                }
            }
        })

        // A tap anywhere in the container opens the keyboard on the content field.
        findViewById<ConstraintLayout>(R.id.editTextLl)?.click {
            KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.content))
        }

        // The same readiness check is attached to each field, so an edit to any one of them
        // updates the button.
        findViewById<EditText>(R.id.topic)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val topic = findViewById<EditText>(R.id.topic).Text()
                val phone = findViewById<EditText>(R.id.contact).Text()
                val content = findViewById<EditText>(R.id.content).Text()
                if (topic.isNullOrBlank() || phone.isNullOrBlank() || content.isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_pressed_half)
                } else {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_normal)
                }
            }
        })

        // Content therefore has two watchers, and both run on each edit; this one only repeats the
        // readiness check.
        findViewById<EditText>(R.id.content)?.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val topic = findViewById<EditText>(R.id.topic).Text()
                val phone = findViewById<EditText>(R.id.contact).Text()
                val content = findViewById<EditText>(R.id.content).Text()
                if (topic.isNullOrBlank() || phone.isNullOrBlank() || content.isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_pressed_half)
                } else {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_normal)
                }
            }
        })

        findViewById<EditText>(R.id.contact)?.addTextChangedListener(object :
            DefaultTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                val topic = findViewById<EditText>(R.id.topic).Text()
                val phone = findViewById<EditText>(R.id.contact).Text()
                val content = findViewById<EditText>(R.id.content).Text()
                if (topic.isNullOrBlank() || phone.isNullOrBlank() || content.isNullOrBlank()) {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_pressed_half)
                } else {
                    findViewById<AppCompatTextView>(R.id.okk).setBackgroundResource(R.drawable.shape_normal)
                }
            }
        })

        // The checks run in a fixed order: topic, content minimum length, contact present, contact
        // format, content maximum length, then privacy consent. The first failure shows its toast
        // and stops the submit.
        findViewById<AppCompatTextView>(R.id.okk)?.click {
            val topic = findViewById<EditText>(R.id.topic).Text()
            if (topic.isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_b2d4ec9be0a4cabc920634c43c829d5a))
                return@click
            }

            // length() counts raw characters, including spaces; 10 characters are rejected and 11
            // pass.
            if (findViewById<EditText>(R.id.content).length() < 11) {
                toast(ELContext.getContext().getString(R.string.resource_73093d6de7d8b3e01f5cac8ab32d112c))
                return@click
            }

            val contact = findViewById<EditText>(R.id.contact).Text()
            if (contact.isNullOrBlank()) {
                toast(ELContext.getContext().getString(R.string.resource_8201762df4f7f270900e85d1f82dc9fc))
                return@click
            }

            // The trimmed contact must pass as either an email or a mobile number; the empty
            // branch just lets it through.
            if (ValidatorUtil.isEmail(contact.trim().toString()) || ValidatorUtil.isMobile(contact.trim().toString())) {
            } else {
                toast(ELContext.getContext().getString(R.string.resource_8201762df4f7f270900e85d1f82dc9fd))
                return@click
            }
            // Uses the same 200 limit as the counter, so 201 characters are rejected here.
            if (findViewById<EditText>(R.id.content).length() > 200) {
                toast(ELContext.getContext().getString(R.string.resource_8d9780009faabb10dcc9db49194202dd))
                return@click
            }

            if (!isAgreePrivacy()) {
                toast(ELContext.getContext().getString(R.string.resource_1cf371cecccebbd95a61da12730f75bf))
                return@click
            }

            // Both values must be non-null; if either is null the click ends here with no toast
            // and no request.
            val token = getUserToken()
            val userId = com.ixsavo.module_base.util.getUserId()
            if (token != null && userId != null) {
                // Arguments go in the order content, contact, topic, token, type and userId.
                // Contact and topic are sent as typed, untrimmed.
                val feedBackAdd = FeedBackAdd(
                    findViewById<EditText>(R.id.content).Text(),
                    findViewById<EditText>(R.id.contact).text.toString(),
                    findViewById<EditText>(R.id.topic)?.text.toString(),
                    token,
                    type,
                    userId
                )
                // The result comes back through the addFeedbackDataState observer set up in
                // createObserver.
                requestLoginViewModel.addFeedback(feedBackAdd)
            }
        }
    }
}

/*
 * Stands in for the removed kotlin-android-extensions plugin: the synthetic view properties of
 * layout fragment_international_send_code, each a findViewById of its id on the activity showing
 * the layout.
 */
package kotlinx.android.synthetic.main.fragment_international_send_code

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixsavo.user.R

/**
 * Each property runs findViewById on every read, while the kotlin-android-extensions plugin keeps
 * a per-activity cache and looks each id up only once.
 */
val Activity.mClear: AppCompatImageView get() = findViewById(R.id.mClear)
val Activity.mLoginLl: LinearLayout get() = findViewById(R.id.mLoginLl)
val Activity.mLoginTypeIv: AppCompatImageView get() = findViewById(R.id.mLoginTypeIv)
val Activity.mNext: TextView get() = findViewById(R.id.mNext)
val Activity.mPrivacy: TextView get() = findViewById(R.id.mPrivacy)
val Activity.mSmsClear: AppCompatImageView get() = findViewById(R.id.mSmsClear)
val Activity.mUserAgreement: TextView get() = findViewById(R.id.mUserAgreement)
val Activity.mUserName: EditText get() = findViewById(R.id.mUserName)
val Activity.mUserPrivacy: LinearLayout get() = findViewById(R.id.mUserPrivacy)
val Activity.mUserPrivacyIv: ImageView get() = findViewById(R.id.mUserPrivacyIv)
val Activity.select_email: AppCompatTextView get() = findViewById(R.id.select_email)
val Activity.send_code: AppCompatTextView get() = findViewById(R.id.send_code)
val Activity.send_code_email: AppCompatTextView get() = findViewById(R.id.send_code_email)
val Activity.sendCodeSelectRegionOutside: AppCompatTextView get() = findViewById(R.id.sendCodeSelectRegionOutside)
val Activity.smsCode: EditText get() = findViewById(R.id.smsCode)

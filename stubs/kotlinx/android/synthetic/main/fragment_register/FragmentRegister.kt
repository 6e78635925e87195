/*
 * Stands in for the removed kotlin-android-extensions plugin: the synthetic view properties of
 * layout fragment_register, each a findViewById of its id on the activity showing the layout.
 */
package kotlinx.android.synthetic.main.fragment_register

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ixsavo.user.R

val Activity.back: FrameLayout get() = findViewById(R.id.back)
val Activity.mAgainEye: ImageView get() = findViewById(R.id.mAgainEye)
val Activity.mEye: ImageView get() = findViewById(R.id.mEye)
val Activity.mNext: TextView get() = findViewById(R.id.mNext)
val Activity.mPwd: EditText get() = findViewById(R.id.mPwd)
val Activity.mPwdAgain: EditText get() = findViewById(R.id.mPwdAgain)
val Activity.mPwdAgainClear: ImageView get() = findViewById(R.id.mPwdAgainClear)
val Activity.mPwdAgainline: View get() = findViewById(R.id.mPwdAgainline)
val Activity.mPwdClear: ImageView get() = findViewById(R.id.mPwdClear)
val Activity.mPwdline: View get() = findViewById(R.id.mPwdline)
val Activity.tips: TextView get() = findViewById(R.id.tips)

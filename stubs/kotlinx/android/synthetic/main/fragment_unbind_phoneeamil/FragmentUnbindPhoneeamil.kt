/*
 * Stands in for the removed kotlin-android-extensions plugin: the synthetic view properties of
 * layout fragment_unbind_phoneeamil, each a findViewById of its id on the activity showing the layout.
 */
package kotlinx.android.synthetic.main.fragment_unbind_phoneeamil

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.ixsavo.user.R

val Activity.back: FrameLayout get() = findViewById(R.id.back)
val Activity.mActionBar: TextView get() = findViewById(R.id.mActionBar)
val Activity.mBind: TextView get() = findViewById(R.id.mBind)
val Activity.mBindUserName: AppCompatImageView get() = findViewById(R.id.mBindUserName)
val Activity.mClear: AppCompatImageView get() = findViewById(R.id.mClear)
val Activity.mSmsCode: EditText get() = findViewById(R.id.mSmsCode)
val Activity.mUserName: EditText get() = findViewById(R.id.mUserName)
val Activity.tips: TextView get() = findViewById(R.id.tips)

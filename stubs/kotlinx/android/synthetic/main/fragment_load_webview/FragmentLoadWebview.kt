/*
 * Stands in for the removed kotlin-android-extensions plugin: the synthetic view properties that
 * LoadWebViewActivity reads from fragment_load_webview.
 */
package kotlinx.android.synthetic.main.fragment_load_webview

import android.app.Activity

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.ixsavo.user.R

val Activity.mBackToolbar: Toolbar
    get() = findViewById(R.id.mBackToolbar)

val Activity.mTitleTv: AppCompatTextView
    get() = findViewById(R.id.mTitleTv)

val Activity.mWebBack: AppCompatImageView
    get() = findViewById(R.id.mWebBack)

val Activity.mWebView: WebView
    get() = findViewById(R.id.mWebView)

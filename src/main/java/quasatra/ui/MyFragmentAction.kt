/*
 * Shows the after-sales entry of the profile screen only when the stored language is Locale.CHINA
 * and the user's area code is 86, and makes a click on it open the after-sales screen.
 */
package quasatra.ui

import android.app.Activity
import android.view.View

import com.orhanobut.hawk.Hawk
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.userInfo
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.databinding.FragmentMyNewBinding

import java.util.Locale

object MyFragmentAction {

    fun initAfterSales(mViewBind: FragmentMyNewBinding,activity:Activity) {
        val language = Hawk.get<Locale>("LANGUAGE")
        val info = userInfo
        if(language == Locale.CHINA) {
            if (info?.userInfo?.areaCode == 86){
                mViewBind.mAfterSales.visibility = View.VISIBLE
            }else{
                mViewBind.mAfterSales.visibility = View.GONE
            }
        }else{
            mViewBind.mAfterSales.visibility = View.GONE
        }

        // The click handler is attached even while the entry is hidden.
        mViewBind.mAfterSales.click {
            JumpUtils.JumpActivity(activity,"/User/AfterSalesActivity")
        }

    }
}

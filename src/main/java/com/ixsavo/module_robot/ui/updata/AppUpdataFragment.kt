/*
 * Shows the app's update screen: a pull-to-refresh triggers a version check, and the result
 * decides between a details panel with a download progress bar and an empty state. The view
 * model's checkVersionCallBack delivers the server version, which compareTo weighs segment by
 * segment against the installed version name. The update itself is delegated to UpdateAction,
 * which this fragment feeds with the stored download URL, registers text and progress callbacks
 * on, and forwards onResume and onDestroy to.
 */
package com.ixsavo.module_robot.ui.updata

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixsavo.module_base.ext.getAppVersionName
import com.ixsavo.module_base.ext.init
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.fragment.BaseFragment
import com.ixsavo.module_base.util.ToastUtil
import com.ixsavo.module_robot.ELContext
import com.ixsavo.module_robot.R
import com.ixsavo.module_robot.databinding.FragmentAppUpdataBinding
import com.ixsavo.module_robot.ui.adapter.AppUpdataAdapter
import com.ixsavo.module_robot.viewmodel.request.RequestUpdataViewModel
import galvenix.ui.updata.UpdateAction
import java.text.DecimalFormat

class AppUpdataFragment : BaseFragment<RequestUpdataViewModel, FragmentAppUpdataBinding>() {

    // Download URL of the latest version
    private var mUrl: String? = null
    private val appUpdataAdapter: AppUpdataAdapter by lazy {
        AppUpdataAdapter(arrayListOf())
    }

    /**
     * autoRefresh fires the refresh callback registered in initView, so the first visible load
     * runs checkVersion.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.mSmartRefreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every refresh, manual or automatic, issues a new checkVersion; the observer ends it with
        // finishRefresh.
        mDatabind.mSmartRefreshLayout.init {
            requestUpdataViewModel.checkVersion()
        }
        initEvent()
    }

    private val requestUpdataViewModel: RequestUpdataViewModel by viewModels()


    private fun initEvent() {
        mDatabind.progressHorizontal.click {
            UpdateAction.updateAction(requireActivity(), mUrl)
        }
        // Displays the product of the two values with two decimals, e.g. 12.3 shows as "12.30".
        mDatabind.progressHorizontal.setUpdateTextListener { progress, textSizePadding ->
            DecimalFormat("0.00").format(progress * textSizePadding)
        }
        // The first callback writes status text; the second animates the bar to 100.
        UpdateAction.setListener(
            {
                mDatabind.mUpdataTv.text = it
            },
            {
                mDatabind.progressHorizontal.setProgress(100, 7000, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
            }
        )
    }

    override fun createObserver() {
        super.createObserver()
        requestUpdataViewModel.checkVersionCallBack.observe(viewLifecycleOwner) { resultState ->
            mDatabind.mSmartRefreshLayout.finishRefresh()
            // A successful response with null data falls to the else branch and shows the empty
            // state without a toast.
            if (resultState.isSuccess && resultState.data != null) {

                // Parse failures land in the catch and show the empty state: a non-numeric segment
                // in toInt, a null installed version name on the !! here, or a null server version
                // on the !! in compareTo.
                try {
                    val versionName = resultState.data?.versionName?.split(".")
                    val appVersionName = mActivity.getAppVersionName()?.split(".")!!.toList()
                    if (compareTo(appVersionName, versionName)) {
                        mDatabind.mData.visibility = View.VISIBLE
                        mDatabind.mEmpty.visibility = View.GONE
                        mDatabind.progressHorizontal.visibility = View.VISIBLE
                        mDatabind.mCurrenVersion.text = ELContext.getContext().getString(R.string.resource_b9098433bf179a24ac464d3e4f9fb6bf) + mActivity.getAppVersionName()
                        mDatabind.mUpdataversion.text = ELContext.getContext().getString(R.string.resource_38d0aef0cdf03e211ce7a7f4c07e75d6) + resultState.data?.versionName
                        val versionTips = resultState.data?.versionTips
                        if (!versionTips.isNullOrEmpty()) {
                            // Only the first tip is used; without tips mUrl keeps its earlier
                            // value, possibly null, which a later click passes on.
                            mUrl = versionTips[0]?.updateUrl
                            mDatabind.mBody.text = versionTips[0]?.languageDec ?: ""
                            mDatabind.title.text = versionTips[0]?.languageTitle ?: ""
                        }
                    } else {
                        mDatabind.mData.visibility = View.GONE
                        mDatabind.mEmpty.visibility = View.VISIBLE
                        mDatabind.progressHorizontal.visibility = View.GONE
                    }


                } catch (e: Exception) {
                    mDatabind.mData.visibility = View.GONE
                    mDatabind.mEmpty.visibility = View.VISIBLE
                    mDatabind.progressHorizontal.visibility = View.GONE
                }

            } else {
                if (!resultState.isSuccess) {
                    ToastUtil.showTextToas(mActivity, resultState.errorMsg)
                }
                mDatabind.mData.visibility = View.GONE
                mDatabind.mEmpty.visibility = View.VISIBLE
                mDatabind.progressHorizontal.visibility = View.GONE
            }
        }

    }

    /**
     * Returns true only when child, the server version, is greater at its first differing segment.
     * Iteration follows child's length, and a missing installed segment counts as 0. Example:
     * installed 1.2 against server 1.2.1 gives 0 < 1 at index 2, so true. Equal 1.2.3 values reach
     * the last index and return false, as does an empty child.
     */
    fun compareTo(compareList: List<String>?, child: List<String>?): Boolean {
        var result = false
        val indices = child?.indices!!
        for (j in indices) {
            if ((compareList?.getOrNull(j)?.toInt() ?: 0) > (child?.get(j)?.toInt() ?: 0)) {
                //当前版本大，不更新
                result = false
                break
            }
            if ((compareList?.getOrNull(j)?.toInt() ?: 0) < (child?.get(j)?.toInt() ?: 0)) {
                //当前版本小，更新
                result = true
                break
            }
            // Equal segments continue only before the last index; equality at the last index means
            // the versions match.
            if ((compareList?.getOrNull(j)?.toInt() ?: 0) == (child?.get(j)?.toInt() ?: 0) && j != indices.last) {
                continue
            } else {
                result = false
                break
            }
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        UpdateAction.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        UpdateAction.onDestroy()
    }

    companion object {
        /**
         * Stores cid in the arguments bundle under the key "cid".
         */
        fun newInstance(cid: Int): AppUpdataFragment {
            val args = Bundle()
            args.putInt("cid", cid)
            val fragment = AppUpdataFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

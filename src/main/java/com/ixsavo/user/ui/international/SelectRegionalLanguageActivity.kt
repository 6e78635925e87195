/*
 * Lets the user choose a region, and shows the display language, before login. On start it looks
 * up the device's country in the IoTSmart country list and stores the match, or a China default,
 * in Hawk under REGION and CODE. On each resume it sets the language label from Hawk's LANGUAGE,
 * or from the system language on first use. Tapping the region row asks for location permission,
 * checks that location services are on, then opens the SDK country picker, whose choice goes
 * through updateRegion. The next button turns REGION into SELECT_REGION, opens the matching login
 * screen and finishes this one.
 */
package com.ixsavo.user.ui.international

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.aliyun.iot.aep.sdk.IoTSmart
import com.aliyun.iot.aep.sdk.IoTSmart.Country
import com.gyf.immersionbar.ImmersionBar
import com.orhanobut.hawk.Hawk
import com.permissionx.guolindev.PermissionX
import com.ixsavo.module_base.activity.BaseActivity1
import com.ixsavo.module_base.ext.view.click
import com.ixsavo.module_base.util.goToLocationSettings
import com.ixsavo.module_base.util.isLocationEnabled
import com.ixsavo.module_base.view.OneTextDialog
import com.ixsavo.module_robot.view.CustomDialogFragment
import com.ixsavo.router.JumpUtils
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentSelectRegionLanguageBinding
import com.ixsavo.user.ui.LoginActivity
import com.ixsavo.user.ui.viewmodel.state.LoginViewModel
import java.util.Locale

class SelectRegionalLanguageActivity :
    BaseActivity1<LoginViewModel, FragmentSelectRegionLanguageBinding>() {

    /**
     * Display name of the chosen region, set by updateRegion or updateRegionAndLanguage before any
     * label code reads it.
     */
    private lateinit var country: String
    /**
     * Display name of the language, set in onResume before initialLanguage reads it.
     */
    private lateinit var language: String

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Click handlers are attached once here, because initView runs when the screen is created.
        initEvent()
    }

    override fun initData() {
        // The default locale's country code, such as "US", is what the SDK list is matched
        // against; when it is empty, the first configured locale is used instead.
        var country = Locale.getDefault().country
        if (country.isEmpty()) {
            val uc = resources.configuration.locales[0] // 获取第一个用户首选语言环境
            country = uc.country
        }
        // The lookup is asynchronous, so the region label stays unset until onSucess runs.
        IoTSmart.getCountryList(object : IoTSmart.ICountryListGetCallBack {
            override fun onSucess(countrys: MutableList<Country>?) {
                // Inside the lambda, country still means the device code, because the new val is
                // not in scope in its own initializer. For device "US", this keeps only the
                // entries whose domainAbbreviation is "US".
                val country = countrys?.filter {
                    it.domainAbbreviation.equals(country)
                }
                // A null list from the SDK leaves the region label and the Hawk values untouched.
                if (country != null) {
                    if (country.isNotEmpty()) {
                        // When several entries share the code, only the first is used.
                        updateRegion(country[0])
                    } else {
                        // With no match, the region falls back to China, with domain CN and
                        // dialing code 86.
                        val defaultCountry = Country()
                        defaultCountry.areaName = ELContext.getContext()
                            .getString(R.string.resource_china)
                        defaultCountry.domainAbbreviation = "CN"
                        defaultCountry.code = "86"
                        updateRegion(defaultCountry)
                    }
                }
            }

            // Failures are ignored, so REGION and CODE keep whatever values they had before.
            override fun onFail(p0: String?, p1: Int, p2: String?) {

            }

        })

    }

    /**
     * For a null country, the region becomes the China name and the language becomes Chinese. Any
     * other area name maps to English.
     */
    private fun updateRegionAndLanguage(country: Country?) {
        this.country = country?.areaName
            ?: ELContext.getContext().getString(R.string.resource_china)
        language = if (this.country == ELContext.getContext()
                .getString(R.string.resource_china)
        ) {
            ELContext.getContext().getString(R.string.resource_chinese)
        } else {
            ELContext.getContext().getString(R.string.resource_english)
        }

        initialRegionAndLanguage()
    }

    /**
     * 更新区域
     */
    internal fun updateRegion(country: Country?) {
        // A null country shows the China name, but REGION and CODE are then stored as null.
        this.country = country?.areaName
            ?: ELContext.getContext().getString(R.string.resource_china)
        // The next button reads REGION. A missing value there makes it fall back to the locale's
        // country.
        Hawk.put("REGION", country?.domainAbbreviation)
        // The dialing code arrives as a string such as "86" and is stored as the Int 86.
        val code = country?.code?.toInt()
        Hawk.put("CODE", code)

        // Only the region label is refreshed; the language label keeps the value onResume set.
        initialRegion()
    }

    // 更新国家区域信息
    private fun initialRegionAndLanguage() {
        val tvRegion = findViewById<AppCompatTextView>(R.id.region)
        tvRegion.text = country

        val tvLanguage = findViewById<AppCompatTextView>(R.id.local)
        tvLanguage.text = language
    }

    private fun initialRegion() {
        val tvRegion = findViewById<AppCompatTextView>(R.id.region)
        tvRegion.text = country
    }

    private fun initialLanguage() {
        val tvLanguage = findViewById<AppCompatTextView>(R.id.local)
        tvLanguage.text = language
    }


    fun initEvent() {
        val linearLayout = findViewById<RelativeLayout>(R.id.linearLayout)
        linearLayout?.click {
            // The dialog has to be confirmed before location permission is requested.
            OneTextDialog.Builder(this)
                .yes(ELContext.getContext().getString(R.string.change_region_message_get))
                .title(getString(R.string.change_region_tip))
                .message(getString(R.string.change_region_message))
                .setNegativeButton {
                    it.dismiss()
                }
                .setPositiveButton { it, _ ->
                    it.dismiss()
                    initPermissionX()
                }
                .build()?.show()
        }

        val linearLayout2 = findViewById<RelativeLayout>(R.id.linearLayout2)
        linearLayout2?.click {
            JumpUtils.JumpActivity(_mActivity, "/User/LanguageFragment")
        }

        val next = findViewById<AppCompatTextView>(R.id.next)
        next?.click {
            // Hawk returns null when REGION was never written, for example if the country lookup
            // failed.
            var region = Hawk.get<String>("REGION")
            if (region == null) {
                region = Locale.getDefault().country
            }
            // Exact code match: "CN" and "KO" go to LoginActivity. The CN branch stores the string
            // CHINA, while the KO branch stores the Locale.KOREA object. Any other code, such as
            // "US", stores OTHERS and goes to InternationalLoginActivity.
            if (region == "CN") {
                Hawk.put("SELECT_REGION", "CHINA")
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else if (region == "KO") {
                Hawk.put("SELECT_REGION", Locale.KOREA)
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            } else {
                Hawk.put("SELECT_REGION", "OTHERS")
                val intent = Intent(this, InternationalLoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }
            // Finishing removes this screen from the back stack after the login screen starts.
            finish()
        }

    }

    override fun onResume() {
        super.onResume()

        // onResume also runs when the user returns from the language route, so the label picks up
        // a language chosen there.
        val locale = Hawk.get<Locale>("LANGUAGE")
        if (locale != null) {
            // Matching uses Locale equality, so only those three exact locales get their own
            // names. Any other locale, including one with the same language but a different
            // country, shows English.
            language = when (locale) {
                Locale.CHINA -> ELContext.getContext().getString(R.string.resource_chinese)
                Locale.KOREA -> ELContext.getContext().getString(R.string.resource_korea)
                Locale.JAPANESE -> ELContext.getContext().getString(R.string.resource_japanese)
                else -> ELContext.getContext().getString(R.string.resource_english)
            }
        } else {
            // On first use, the language comes from the system language code; it is saved to Hawk
            // and passed to IoTSmart. For example, "fr" becomes English, Locale.US and "en".
            when (Locale.getDefault().language) {
                "zh" -> {
                    language = ELContext.getContext().getString(R.string.resource_chinese)
                    Hawk.put("LANGUAGE", Locale.CHINA)
                    IoTSmart.setLanguage("zh")
                }

                "ko" -> {
                    language = ELContext.getContext().getString(R.string.resource_korea)
                    Hawk.put("LANGUAGE", Locale.KOREA)
                    IoTSmart.setLanguage("ko")
                }

                "ja" -> {
                    language = ELContext.getContext().getString(R.string.resource_japanese)
                    Hawk.put("LANGUAGE", Locale.JAPANESE)
                    IoTSmart.setLanguage("ja")
                }

                else -> {
                    language = ELContext.getContext().getString(R.string.resource_english)
                    Hawk.put("LANGUAGE", Locale.US)
                    IoTSmart.setLanguage("en")
                }
            }

        }
        // Runs on every resume, so the label follows Hawk's LANGUAGE.
        initialLanguage()
    }

    internal fun initPermissionX() {
        // Both fine and coarse location are requested; a reason dialog is shown before the system
        // prompt.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .explainReasonBeforeRequest()
            .setDialogTintColor(Color.parseColor("#1972e8"), Color.parseColor("#8ab6f5"))
            .onExplainRequestReason { scope, deniedList, beforeRequest ->
                scope.showRequestReasonDialog(
                    deniedList, com.ixsavo.module_base.ext.getString(R.string.permission_get_area),
                    com.ixsavo.module_robot.ELContext.getContext()
                        .getString(com.ixsavo.module_robot.R.string.resource_906c72ea22f3954c1291b57337083635),
                    com.ixsavo.module_robot.ELContext.getContext()
                        .getString(com.ixsavo.module_robot.R.string.resource_f737abc2b51798d285f512590b0d7d36)
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    CustomDialogFragment(
                        com.ixsavo.module_robot.ELContext.getContext()
                            .getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c),
                        deniedList
                    )
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Permission alone is not enough; location services must also be switched on
                    // before the picker opens.
                    checkLocationPermission()
                } else {
                    // Any denied permission closes the screen, without moving on to a login
                    // screen.
                    finish()
                }
            }
    }

    //检查当前手机的位置信息是否已经开启
    private fun checkLocationPermission() {
        if (isLocationEnabled(contentResolver)) {
            // The picked country is stored through updateRegion, exactly like the automatic
            // lookup.
            IoTSmart.showCountryList { country ->
                updateRegion(country)
            }
        } else {
            // The dialog's action opens the device location settings. The region is left unchanged
            // until the user taps the row again.
            val dialog = CustomDialogFragment(
                com.ixsavo.module_robot.ELContext.getContext()
                    .getString(com.ixsavo.module_robot.R.string.resource_ead1c2e93faa2b73e618b74232240c9c),
                arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                {
                    goToLocationSettings(this)
                }
            )

            dialog.show(supportFragmentManager, "bindDeviceWifi")
        }
    }
}

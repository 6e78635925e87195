/*
 * A BaseFragment1 screen using UserViewModel and FragmentVoicepasswordBinding; newInstance creates
 * it with no arguments, and initView leaves the view as the layout defines it.
 */
package quasatra.ui

import android.os.Bundle
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.user.databinding.FragmentVoicepasswordBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel

class VoicePasswordActivity : BaseFragment1<UserViewModel, FragmentVoicepasswordBinding>() {
    companion object {
        fun newInstance(): VoicePasswordActivity {
            return VoicePasswordActivity();
        }
    }

    override fun initView(savedInstanceState: Bundle?) {



    }
}

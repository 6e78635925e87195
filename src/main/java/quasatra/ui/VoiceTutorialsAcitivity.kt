/*
 * Shows a fixed grid of voice tutorial cards. Each card is a VoiceBean that pairs a string
 * resource with an image and is drawn by a ZAdapter into the cell layout. initView sets up the
 * two-column grid with scrolling turned off and creates the adapter. initData then fills the list
 * and submits it. The adapter is null until initView runs, so initData only shows items if it is
 * called after initView.
 */
package quasatra.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.ixsavo.module_base.data.VoiceBean
import com.ixsavo.module_base.fragment.BaseFragment1
import com.ixsavo.module_base.view.CustomGridLayoutManager
import com.ixsavo.module_base.weigt.recyclerview.ZAdapter
import com.ixsavo.user.ELContext
import com.ixsavo.user.R
import com.ixsavo.user.databinding.FragmentVoicetutorialsBinding
import com.ixsavo.user.ui.viewmodel.state.UserViewModel
import kotlinx.android.synthetic.main.fragment_voicetutorials.*

class VoiceTutorialsAcitivity : BaseFragment1<UserViewModel, FragmentVoicetutorialsBinding>() {
    companion object {
        fun newInstance(): VoiceTutorialsAcitivity {
            return VoiceTutorialsAcitivity();
        }
    }

    var adapter:ZAdapter<VoiceBean>?=null

    override fun initView(savedInstanceState: Bundle?) {
        val manager = CustomGridLayoutManager(context, 2)
        manager.setScrollEnabled(false)
        mRecyclerView.layoutManager = manager
        adapter = providerAdapter()
        mRecyclerView.adapter = adapter
    }

    // The list is shared between initData and the adapter; calling initData again appends another
    // six items instead of replacing them.
    val list = mutableListOf<VoiceBean>()
    override fun initData() {
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_8c90bb046c0e749568d88316e341ccdf), R.mipmap.tmjl_voice_1))
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_609240b81ec1ffee35a11e542e04ce1f), R.mipmap.tmjl_voice_2))
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_3c5c733950b1008440fca5dd9ca4d036), R.mipmap.tmjl_voice_3))
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_c2493dd235ebd25638e79c7aca150efa), R.mipmap.tmjl_voice_4))
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_5a5f22ef5135657b27192a6a67fffe8e), R.mipmap.tmjl_voice_5))
        // The sixth entry reuses the first image with a different text.
        list.add(VoiceBean(ELContext.getContext().getString(R.string.resource_4cad8c49227e6eaf5810b713c2c8b50e), R.mipmap.tmjl_voice_1))
        adapter?.submitList(list)
    }

    private fun providerAdapter() =
        ZAdapter<VoiceBean>(R.layout.cell_voice_item){ itemView, position, item ->
            itemView.findViewById<TextView>(R.id.mVoiceTv).text = item.description
            // The adapter supplies item and position for each cell; only description and resId are
            // used.
            itemView.findViewById<ImageView>(R.id.mVoiceIv).setImageResource(item.resId)
        }
}
